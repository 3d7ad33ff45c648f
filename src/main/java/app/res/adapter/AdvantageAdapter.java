/*
 * Shows a list of strings in a RecyclerView, one text row per string. onCreateViewHolder inflates
 * the row layout, the holder finds its text view once, and onBindViewHolder then sets the text for
 * position i.
 */
package app.res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutResources;
import app.ids.ViewIds;

import java.util.List;

public class AdvantageAdapter extends RecyclerView.Adapter<AdvantageAdapter.AdvantageHolder> {
    /**
     * Kept as passed in rather than copied, so the count and the text follow the caller's list. It
     * must be non-null by the time the RecyclerView asks for the count.
     */
    private List<String> items = null;
    // -1 means the default item layout is used
    private int selectedLayout = -1;

    public AdvantageAdapter(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AdvantageHolder advantageHolder, final int i) {
        advantageHolder.title.setText(items.get(i));
    }

    @Override
    public AdvantageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int layout = LayoutResources.item_advantage;
        if (selectedLayout != -1) {
            layout = selectedLayout;
        }
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        return new AdvantageHolder(v);
    }

    static class AdvantageHolder extends RecyclerView.ViewHolder {

        AppCompatTextView title;

        public AdvantageHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per inflated row and reused on every rebind of that
            // holder.
            title = itemView.findViewById(ViewIds.advantage);
        }

    }
}

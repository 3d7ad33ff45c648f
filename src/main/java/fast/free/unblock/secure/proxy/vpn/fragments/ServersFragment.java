/*
 * Shows a dialog list filled asynchronously by the VPN SDK's country lookup: codes become display
 * names, and a tap stores the matching code and signals the host through the fragment result API.
 * The names list and the codes list share indexes, which is how a row position maps back to a
 * code. getSelectedCountry reads the same preferences file, so callers see a pick once the tap has
 * saved it.
 */
package fast.free.unblock.secure.proxy.vpn.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.anchorfree.sdk.j6;

import fast.free.unblock.secure.proxy.vpn.R;

import g.a.i.m.b;
import g.a.i.p.o_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lists the VPN backend's countries by name in the device locale. A pick is stored as the
 * selected country, reported as a fragment result under TAG, and closes the list.
 */
public class ServersFragment extends DialogFragment {

    /**
     * Also the fragment result key; a listener must register under this exact string to hear a
     * pick.
     */
    public static final String TAG = ServersFragment.class.getSimpleName();
    private static final String PREFS = "servers";
    private static final String SELECTED_COUNTRY = "selected_country";

    public static ServersFragment newInstance() {
        return new ServersFragment();
    }

    /**
     * The stored ISO country code, or null when none was picked.
     */
    public static String getSelectedCountry(Context context) {
        // Null default lets callers tell "never picked" apart from a stored code.
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(SELECTED_COUNTRY, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root must be a ListView, or this cast throws ClassCastException.
        final ListView list = (ListView) inflater.inflate(R.layout.fragment_servers, container, false);
        j6.a().a().getCountries(new b<List<String>>() {
            @Override
            public void a(final List<String> codes) {
                List<String> names = new ArrayList<>();
                for (String code : codes) {
                    // An empty language plus a region code gives a Locale whose display country is
                    // named in the device's default locale, e.g. "DE" shows as "Germany" on an
                    // English device; a code with no known name shows as the code itself.
                    names.add(new Locale("", code).getDisplayCountry());
                }
                list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, names));
                list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position indexes the codes list the SDK returned, which lines up with
                        // names entry for entry.
                        requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                                .putString(SELECTED_COUNTRY, codes.get(position)).apply();
                        // The empty bundle carries nothing; listeners read the stored code again
                        // through getSelectedCountry.
                        getParentFragmentManager().setFragmentResult(TAG, new Bundle());
                        dismiss();
                    }
                });
            }

            @Override
            public void a(o_2 e) {
                // On failure the list stays empty and the dialog stays open; the toast is the only
                // report.
                Toast.makeText(list.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        return list;
    }
}

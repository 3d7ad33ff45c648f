/*
 * Inflates native_template into itself and keeps its headline and body text views, which
 * setNativeAd fills from an ad; setStyles changes only the background colour.
 */
package fast.free.unblock.secure.proxy.vpn.nativeTemplete;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Shows a native ad's headline and body, in the colours of the styles last set.
 */
public class TemplateView extends FrameLayout {

    private TextView headlineView;
    private TextView bodyView;

    public TemplateView(Context context) {
        super(context);
        init(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * attachToRoot true puts the layout inside this frame so findViewById searches it; without
     * ad_headline or ad_body the fields stay null and setNativeAd throws.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.native_template, this, true);
        headlineView = findViewById(R.id.ad_headline);
        bodyView = findViewById(R.id.ad_body);
    }

    public void setStyles(NativeTemplateStyle styles) {
        setBackgroundColor(styles.getBackgroundColor());
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
        // A null headline or body leaves that view empty instead of keeping the previous ad's
        // text.
        headlineView.setText(nativeAd.getHeadline());
        bodyView.setText(nativeAd.getBody());
    }
}

/*
 * Looks up each required view of the main layout by id, casts it and writes it into UIActivity's
 * package-visible fields, then wires five views to UIActivity handlers through debouncing
 * listeners. The constructor runs once, against a source view that already holds the layout.
 * unbind() clears every field and listener the constructor set and may run only once. Between the
 * two calls the target may read its fields and receive clicks.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import fast.free.unblock.secure.proxy.vpn.R;
import fast.free.unblock.secure.proxy.vpn.nativeTemplete.TemplateView;

/**
 * Binds the main screen's views to UIActivity's fields and its five click handlers. ButterKnife
 * finds this class for MainActivity by walking up to UIActivity.
 */
public class UIActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here to detect a second call.
     */
    private UIActivity target;

    /**
     * The five clicked views are kept so unbind() can remove their listeners; goPro, shareApp and
     * regionButton have no field on the target, so these are their only references.
     */
    private View connectButton;
    private View drawerOpener;
    private View goPro;
    private View shareApp;
    private View regionButton;

    public UIActivity_ViewBinding(final UIActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if the id is missing or the view has the wrong type,
        // so a layout change fails here at bind time, not later as a null field.
        target.templateView = Utils.findRequiredViewAsType(source, R.id.adview, "field 'templateView'", TemplateView.class);
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connectionStateTextView, "field 'connectionStateTextView'", TextView.class);
        target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selectedServerTextView, "field 'selectedServerTextView'", TextView.class);
        target.vpn_connection_time = Utils.findRequiredViewAsType(source, R.id.vpn_connection_time, "field 'vpn_connection_time'", TextView.class);
        target.vpn_connection_time_text = Utils.findRequiredViewAsType(source, R.id.vpn_connection_time_text, "field 'vpn_connection_time_text'", TextView.class);
        // A view that is both a field and a click target is found once, cast into the field, and
        // kept for its listener; the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.vpn_connect_btn, "field 'vpn_connect_btn' and method 'onConnectBtnClick'");
        target.vpn_connect_btn = Utils.castView(view, R.id.vpn_connect_btn, "field 'vpn_connect_btn'", ImageView.class);
        connectButton = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives before its
        // re-enable, posted after the previous click, has run, so a quick double tap calls
        // onConnectBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConnectBtnClick(p0);
            }
        });
        target.vpn_connection_state = Utils.findRequiredViewAsType(source, R.id.vpn_connection_state, "field 'vpn_connection_state'", LottieAnimationView.class);
        target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed_textview, "field 'uploading_speed_textview'", TextView.class);
        target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed_textview, "field 'downloading_speed_textview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.Drawer_opener_image, "field 'Drawer_opener_image' and method 'OpenDrawer'");
        target.Drawer_opener_image = Utils.castView(view, R.id.Drawer_opener_image, "field 'Drawer_opener_image'", ImageView.class);
        drawerOpener = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OpenDrawer(p0);
            }
        });
        target.speedTest = Utils.findRequiredViewAsType(source, R.id.speedTest, "field 'speedTest'", LottieAnimationView.class);
        target.connection_details_block = Utils.findRequiredViewAsType(source, R.id.connection_details_block, "field 'connection_details_block'", LinearLayout.class);

        // These three views are only click targets, so they are found without a cast and nothing
        // is written to the target.
        view = Utils.findRequiredView(source, R.id.go_pro, "method 'go_pro_click'");
        goPro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go_pro_click();
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app, "method 'shareAppClick'");
        shareApp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareAppClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.region_btn, "method 'showRegionDialog'");
        regionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showRegionDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled first while the clearing below still reaches the
        // activity.
        UIActivity target = this.target;
        // Unbinding twice throws. The target is dropped before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, UIActivity code that reads these fields gets null, so it must not run after
        // unbind.
        target.templateView = null;
        target.connectionStateTextView = null;
        target.selectedServerTextView = null;
        target.vpn_connection_time = null;
        target.vpn_connection_time_text = null;
        target.vpn_connect_btn = null;
        target.vpn_connection_state = null;
        target.uploading_speed_textview = null;
        target.downloading_speed_textview = null;
        target.Drawer_opener_image = null;
        target.speedTest = null;
        target.connection_details_block = null;

        // Each stored view is non-null here because the constructor either set all five or threw;
        // removing the listeners stops a late click from calling into the target.
        connectButton.setOnClickListener(null);
        connectButton = null;
        drawerOpener.setOnClickListener(null);
        drawerOpener = null;
        goPro.setOnClickListener(null);
        goPro = null;
        shareApp.setOnClickListener(null);
        shareApp = null;
        regionButton.setOnClickListener(null);
        regionButton = null;
    }
}

/*
 * Connects the fields of a SpeedTest instance to the views of its layout and later releases them.
 * The constructor looks up each view by id in the given source view and casts it to the field's
 * type. unbind() drops every reference and may succeed only once per binding.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import fast.free.unblock.secure.proxy.vpn.R;

public class SpeedTest_ViewBinding  implements Unbinder {
    /**
     * Held only until unbind(); null afterwards marks this binding as cleared.
     */
    private SpeedTest target;

    public SpeedTest_ViewBinding(SpeedTest target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent from source or the view has another type,
        // so a layout change shows up here rather than as a null field later.
        target.tvUploadSpeed= Utils.findRequiredViewAsType(source, R.id.tv_uploadSpeed, "field 'tvUploadSpeed'", TextView.class);
        target.tvDownloadSpeed = Utils.findRequiredViewAsType(source, R.id.tv_downloadSpeed, "field 'tvDownloadSpeed'", TextView.class);
        target.percentTxt = Utils.findRequiredViewAsType(source, R.id.percentTxt, "field 'percentTxt'", TextView.class);
        target.speed_identification = Utils.findRequiredViewAsType(source, R.id.speed_identification, "field 'speed_identification'", TextView.class);
        target.activity_name = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activity_name'", TextView.class);
        target.download_text = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'download_text'", TextView.class);
        target.upload_text = Utils.findRequiredViewAsType(source, R.id.upload_text, "field 'upload_text'", TextView.class);
        target.start_btn = Utils.findRequiredViewAsType(source, R.id.start_btn, "field 'start_btn'", RelativeLayout.class);
        target.speed_test_animation = Utils.findRequiredViewAsType(source, R.id.speed_test_animation, "field 'speed_test_animation'", RelativeLayout.class);
        target.finish_activity = Utils.findRequiredViewAsType(source, R.id.finish_activity, "field 'finish_activity'", ImageView.class);
        target.upload_icon = Utils.findRequiredViewAsType(source, R.id.upload_icon, "field 'upload_icon'", ImageView.class);
        target.download_icon = Utils.findRequiredViewAsType(source, R.id.download_icon, "field 'download_icon'", ImageView.class);
        // Field name and id differ here: loading_bar is filled from R.id.vpn_speed_test.
        target.loading_bar = Utils.findRequiredViewAsType(source, R.id.vpn_speed_test, "field 'loading_bar'", LottieAnimationView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        SpeedTest target = this.target;
        // Reading target and clearing it before the fields are nulled makes a second unbind()
        // throw instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;


        // Once unbound, every bound field of the activity reads null, so code that runs after
        // unbind() must not touch these views.
        target.tvUploadSpeed= null;
        target.tvDownloadSpeed = null;
        target.percentTxt = null;
        target.speed_identification = null;
        target.activity_name = null;
        target.download_text = null;
        target.upload_text = null;
        target.start_btn = null;
        target.speed_test_animation = null;
        target.finish_activity = null;
        target.upload_icon = null;
        target.download_icon = null;
        target.loading_bar = null;

    }
}

/*
 * Binds and releases the parent layout of a SplashActivity. The constructor fills the field from
 * the source view, and unbind() clears it once, throwing if called again.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fast.free.unblock.secure.proxy.vpn.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SplashActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.parent = null;
    }
}

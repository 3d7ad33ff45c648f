/*
 * A mutable on/off flag holder that starts disabled and has no synchronization.
 */
package fast.free.unblock.secure.proxy.vpn;

public class ToggleState {
    private boolean enabled = false;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

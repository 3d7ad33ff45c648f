package fast.free.unblock.secure.proxy.vpn.nativeTemplete;

import android.graphics.Color;

/**
 * Look of a TemplateView. The builder gives the default one: a white background.
 */
public class NativeTemplateStyle {

    private final int backgroundColor;

    private NativeTemplateStyle(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(Color.WHITE);
        }
    }
}

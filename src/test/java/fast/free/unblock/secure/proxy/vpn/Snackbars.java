package fast.free.unblock.secure.proxy.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;

/**
 * The material library holds a snackbar that waits behind another one only weakly, so a garbage
 * collection before its turn loses it at random. Tests that read a snackbar make it the only one
 * by then: reset drops the snackbar an earlier test left current in the library's singleton (its
 * timeout never ran), and turns on a spoken-feedback service, as a screen reader does, so that
 * snackbars show and hide without animation.
 */
public final class Snackbars {

    public static void reset() throws ReflectiveOperationException {
        Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        AccessibilityServiceInfo reader = new AccessibilityServiceInfo();
        reader.feedbackType = AccessibilityServiceInfo.FEEDBACK_SPOKEN;
        AccessibilityManager accessibility = RuntimeEnvironment.getApplication().getSystemService(AccessibilityManager.class);
        shadowOf(accessibility).setEnabledAccessibilityServiceList(Collections.singletonList(reader));
    }
}

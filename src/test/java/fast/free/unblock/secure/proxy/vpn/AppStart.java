/*
 * Runs the start-up path and reports by printing, not by asserting. The splash screen is set up
 * and the main looper idled until it has handed off, and the activity it started is rebuilt from
 * the captured intent. The test fails only when the splash screen starts nothing. Otherwise it
 * prints the visible text views of the main screen with their resource names.
 */
package fast.free.unblock.secure.proxy.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fast.free.unblock.secure.proxy.vpn.activity.MainActivity;
import fast.free.unblock.secure.proxy.vpn.activity.SplashActivity;

/**
 * Starts the app in its host, Robolectric: MainApplication comes from the manifest, SplashActivity
 * logs in and opens the main screen, whose visible texts are printed. Run with
 * `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // A device has an ANDROID_ID; Robolectric leaves it unset.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-0001");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent the splash screen passed to startActivity;
        // Robolectric does not launch that activity by itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened: "
                + (next == null ? "nothing" : next.getComponent().getClassName()));
        if (next == null) throw new AssertionError("the main screen did not open");
        // Building from the captured intent gives MainActivity whatever extras the splash screen
        // put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Main screen shows:");
        print(main.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Returning here for a hidden view also skips its whole subtree, so children of a GONE
        // container are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A view with an id prints as its entry name, a colon and its text; a view without one
            // prints the text alone.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

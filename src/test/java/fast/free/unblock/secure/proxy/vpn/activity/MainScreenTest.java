/*
 * Drives the main screen through the VPN connection cycle: connecting by touch, the traffic
 * refresh loop, the disconnect confirmation, picking a server country, a refused connect without
 * login, and the rate dialog. setUp marks the user as a subscriber so no interstitial comes
 * between a tap and the toggle. It also resets j6, whose state is static, before and after each
 * test. Tests that connect call logIn first. The tap helper clicks only a view that is shown and
 * then idles the main looper, so the screen has updated before it is read.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.anchorfree.partner.api.d.a;
import com.anchorfree.partner.api.i.f_2;
import com.anchorfree.sdk.j6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.google.android.material.navigation.NavigationView;

import fast.free.unblock.secure.proxy.vpn.R;
import fast.free.unblock.secure.proxy.vpn.fragments.ServersFragment;

import app.billing.subscription.SubscriptionConfig;

import g.a.i.m.b;
import g.a.i.p.o_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // A subscriber gets no interstitial before the toggle.
        SubscriptionConfig.purchased = true;
        j6.reset();
    }

    @After
    public void tearDown() {
        SubscriptionConfig.purchased = false;
        j6.reset();
    }

    /** Logs in the way SplashActivity does before it opens the main screen. */
    static void logIn() {
        // The success callback ignores its result and the error callback throws, so a failed login
        // fails the calling test at once; AdsTest calls this as well.
        j6.a().a().a(a.c(), new b<f_2>() {
            @Override
            public void a(f_2 result) {
            }

            @Override
            public void a(o_2 error) {
                throw new AssertionError(error);
            }
        });
    }

    /**
     * Unlike tap, this does not idle the main looper after setup.
     */
    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * isShown is false when the view or any ancestor is hidden or detached, so a button inside a
     * hidden container fails the test instead of being clicked.
     */
    private static void tap(MainActivity activity, int id) {
        // A user taps only what the screen shows.
        assertTrue(activity.findViewById(id).isShown());
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int imageRes(MainActivity activity) {
        // getCreatedFromResId gives the resource id the button's current drawable was loaded from,
        // which the tests compare with R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(R.id.vpn_connect_btn)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapConnectsAndRefreshesWhileConnected() {
        logIn();
        MainActivity activity = launch();

        // A finger on the button's word, drawn over its centre, reaches the button.
        View button = activity.findViewById(R.id.vpn_connect_btn);
        // Window coordinates of the button's top-left corner; adding half the size gives its
        // centre, so a 200-pixel-wide button at x 40 is touched at x 140.
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f;
        float y = at[1] + button.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        // The event goes to the decor view rather than the button, so it reaches whichever view
        // lies under that point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN at the same point, which makes a plain tap, well short
        // of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VPNState.CONNECTED, j6.getState());
        assertEquals("Connected", text(activity, R.id.vpn_connection_time));
        assertEquals("Connected", text(activity, R.id.connectionStateTextView));
        assertEquals(R.drawable.ic_vpn_connected, imageRes(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_ripple).getVisibility());

        // The loop shows the traffic of the connection on its next 10-second round.
        j6.recordTraffic(1536, 3 * 1024 * 1024);
        // Advancing the looper clock by 10 seconds reaches the loop's next round.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("1.5 KiB", text(activity, R.id.downloading_speed_textview));
        assertEquals("3.0 MiB", text(activity, R.id.uploading_speed_textview));
    }

    @Test
    public void disconnectAsksFirstAndCancelKeepsTheConnection() {
        logIn();
        MainActivity activity = launch();
        // The first tap connects directly, because the subscriber sees no interstitial.
        tap(activity, R.id.vpn_connect_btn);

        // A tap while connected opens a confirmation instead of disconnecting.
        tap(activity, R.id.vpn_connect_btn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirmation", shadowOf(confirm).getTitle().toString());
        assertEquals("Disconnect", confirm.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Cancel leaves the connection up.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VPNState.CONNECTED, j6.getState());

        tap(activity, R.id.vpn_connect_btn);
        confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(VPNState.IDLE, j6.getState());
        assertEquals("Not Connected", text(activity, R.id.vpn_connection_time));
        assertEquals(R.drawable.ic_connect_vpn, imageRes(activity));
        // Disconnecting also resets both traffic counters.
        assertEquals("0 B", text(activity, R.id.downloading_speed_textview));
        assertEquals("0 B", text(activity, R.id.uploading_speed_textview));
    }

    @Test
    public void pickedCountryIsShownAndUsedByTheNextConnect() {
        logIn();
        MainActivity activity = launch();
        // No country has been picked yet.
        assertEquals("UNKNOWN", text(activity, R.id.selectedServerTextView));

        // The drawer's "upgrade" item opens the list too.
        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_upgrade, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment servers = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG);
        assertNotNull(servers);
        // The list is dismissed so that the region button below opens its own.
        servers.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        tap(activity, R.id.region_btn);
        servers = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG);
        ListView list = (ListView) servers.getView();
        // Index of the Germany row, -1 until found; the loop keeps the last match.
        int germany = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if ("Germany".equals(list.getItemAtPosition(i))) germany = i;
        }
        assertTrue(list.getCount() >= 5);
        // Clicks by position with no row view; the id argument repeats the position.
        list.performItemClick(null, germany, germany);
        shadowOf(Looper.getMainLooper()).idle();

        // A pick closes the list dialog.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ServersFragment.TAG));
        assertEquals("Germany", text(activity, R.id.selectedServerTextView));
        tap(activity, R.id.vpn_connect_btn);
        // The next connect uses the picked country's code, DE for Germany.
        assertEquals("DE", j6.getCountry());
    }

    @Test
    public void refusedConnectIsToldAndNotShownAsConnected() {
        // No login, as when the splash screen's sign-in failed.
        MainActivity activity = launch();

        // The connect attempt is refused and the refusal is reported in a toast.
        tap(activity, R.id.vpn_connect_btn);

        assertEquals("Not logged in", ShadowToast.getTextOfLatestToast());
        assertEquals(VPNState.IDLE, j6.getState());
        assertEquals("Not Connected", text(activity, R.id.vpn_connection_time));
        assertEquals(View.GONE, activity.findViewById(R.id.vpn_connection_state).getVisibility());
    }

    @Test
    public void rateDialogAppearsOnEveryFourthStart() {
        // The start count carries over between activities within one test, so the first three
        // launches show no dialog and the fourth shows the rate dialog.
        for (int start = 1; start <= 3; start++) {
            launch();
            assertNull(ShadowDialog.getLatestDialog());
        }
        launch();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertNotNull(rate.findViewById(R.id.dialog_rating_rating_bar));
    }
}

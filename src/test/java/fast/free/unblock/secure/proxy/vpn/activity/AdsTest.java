/*
 * Runs the main screen as a non-subscriber against the ad SDK. It checks the native ad's
 * visibility and body text, and the interstitial that comes between a tap on the connect button
 * and the VPN toggle. MobileAds and j6 hold static state, so both are reset before and after every
 * test and the purchased flag is cleared. setUp also logs in, because without a login a connect is
 * refused. The interstitial appears as an AlertDialog whose message carries the admob_interstitial
 * string, and pressing its positive button counts as closing the ad.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.anchorfree.sdk.j6;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.billing.subscription.SubscriptionConfig;
import fast.free.unblock.secure.proxy.vpn.R;

/**
 * The native ad and the interstitial that non-subscribers see on the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
        // Only non-subscribers are shown ads, so the flag must start false.
        SubscriptionConfig.purchased = false;
        MobileAds.reset();
        j6.reset();
        // Logged in as SplashActivity leaves it before the main screen opens.
        MainScreenTest.logIn();
    }

    @After
    public void tearDown() {
        SubscriptionConfig.purchased = false;
        MobileAds.reset();
        j6.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the latest dialog is the interstitial before closing it, then idles so the work
     * queued by the close has run.
     */
    private static void tapConnectAndCloseAd(MainActivity activity) {
        activity.findViewById(R.id.vpn_connect_btn).performClick();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ad).getMessage().toString()
                .contains(activity.getString(R.string.admob_interstitial)));
        ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void nativeAdShowsForNonSubscribersOnly() {
        MainActivity free = launch();
        assertEquals(View.VISIBLE, free.findViewById(R.id.adview).getVisibility());
        assertTrue(text(free, R.id.ad_body).contains(free.getString(R.string.admob_native_advance)));

        // The flag changes after the first screen already exists, so a fresh launch is needed to
        // see its effect.
        SubscriptionConfig.purchased = true;
        assertEquals(View.GONE, launch().findViewById(R.id.adview).getVisibility());
    }

    @Test
    public void closingTheInterstitialTogglesTheVpn() {
        MainActivity activity = launch();

        tapConnectAndCloseAd(activity);
        assertEquals("Connected", text(activity, R.id.vpn_connection_time));

        // The closed ad requested a new one, which shows on the next tap; no confirmation follows.
        tapConnectAndCloseAd(activity);
        assertEquals("Not Connected", text(activity, R.id.vpn_connection_time));
    }

    @Test
    public void requestsBeforeInitialiseFailAndTheTapConnectsDirectly() {
        // create() alone runs onCreate, which sends the ad requests, and stops before start.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // The requests sent in onCreate are answered by an SDK that is not initialised.
        MobileAds.reset();
        MainActivity activity = controller.start().resume().visible().get();
        idle();
        // The first entry logged under the Helper tag is the failure of a request made before the
        // SDK was initialised.
        assertEquals("onAdFailedToLoad: 0", ShadowLog.getLogsForTag("Helper").get(0).msg);
        assertEquals("", text(activity, R.id.ad_body));

        activity.findViewById(R.id.vpn_connect_btn).performClick();
        idle();
        // No ad is loaded, so no dialog appears at all and the single tap connects.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Connected", text(activity, R.id.vpn_connection_time));
    }
}

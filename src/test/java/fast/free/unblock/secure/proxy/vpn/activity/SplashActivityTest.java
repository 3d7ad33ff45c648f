/*
 * Robolectric tests of SplashActivity working against the in-memory j6 VPN SDK and BillingClient.
 * Those keep their state in statics that outlive a test, so setUp and tearDown reset them. Each
 * launch builds the activity and drains the main looper, where billing answers are posted. The
 * tests cover a normal start that logs in and opens MainActivity, a bought subscription being
 * detected, and the retry snackbar after a failed login.
 */
package fast.free.unblock.secure.proxy.vpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.anchorfree.sdk.j6;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import app.billing.subscription.SubscriptionConfig;
import fast.free.unblock.secure.proxy.vpn.Snackbars;
import billing.processor.subscription.activities.SubscriptionsActivity;
import metrics.core.client.events.SubscriptionTracker;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        Snackbars.reset();
        // A fixed device id, so every run sees the same value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-0001");
        SubscriptionConfig.purchased = false;
        SubscriptionTracker.sentEvents.clear();
        j6.reset();
        BillingClient.reset();
    }

    @After
    public void tearDown() {
        // Repeated after the test so classes that run later start with no purchase, no login and
        // an OK billing setup.
        SubscriptionConfig.purchased = false;
        j6.reset();
        BillingClient.reset();
    }

    private SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Billing setup and query answers are posted to the main looper, so the splash only reacts
        // to them after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void opensTrackLogInAndOpenTheMainScreen() {
        SplashActivity first = launch();
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // j6.a().a() is the partner backend, which reports a login only after client info with a
        // non-empty host and carrier id was set.
        assertTrue(j6.a().a().isLoggedIn());
        assertFalse(SubscriptionConfig.purchased);

        // Each launch sends one event: "First open" on the first launch and "Open" on the second.
        launch();
        assertEquals(Arrays.asList("First open", "Open"), SubscriptionTracker.sentEvents);
    }

    @Test
    public void aSubscriberIsMarkedPurchased() {
        // Buy the yearly plan through the subscriptions screen, then start afresh.
        BillingClient.addPurchase("securevpn.premium.year");
        SubscriptionsActivity plans = Robolectric.buildActivity(SubscriptionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        plans.findViewById(app.ids.ViewIds.yearBtn).performClick();
        // The purchase reaches the purchases listener through the main looper, so it needs this
        // idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so the assertion below shows that the splash itself finds the owned purchase
        // through the purchases query.
        SubscriptionConfig.purchased = false;

        launch();
        assertTrue(SubscriptionConfig.purchased);
    }

    @Test
    public void aFailedLoginOffersTryAgain() {
        // Billing that never answers keeps the splash open while "Logging in" times out.
        BillingClient.setSetupCode(3);
        SplashActivity splash = launch();
        // Advances the looper clock by 3 s so work delayed by that much runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // While this is set, every backend login answers with an error.
        j6.refuseLogins(true);
        splash.onAuthRetry();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = splash.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Authentication Error, Please try again.", message.getText().toString());
        // Still shown 10 s later, so the snackbar stays until its action is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(message.isShown());

        // Logins and billing are healthy again before the action is pressed, so the retry can
        // reach MainActivity.
        j6.refuseLogins(false);
        BillingClient.setSetupCode(0);
        TextView action = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Try again", action.getText().toString());
        action.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

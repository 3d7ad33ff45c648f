/*
 * Robolectric tests of the subscription offers: the main screen's timed switch to the trial or
 * promotion screen, the promo button's visibility, the discount calculation, and splash-screen
 * billing errors. Offer timing is driven by two timestamps in the subscription preferences file,
 * which setMarks writes as now minus an age. Each test then builds an activity and advances the
 * main looper so delayed work runs. BillingClient and SubscriptionConfig.purchased are shared
 * static state, so both are reset before and after every test.
 */
package app.billing.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;

import billing.processor.subscription.activities.PromotionActivity;
import billing.processor.subscription.activities.TrialSubscriptionActivity;
import fast.free.unblock.secure.proxy.vpn.R;
import fast.free.unblock.secure.proxy.vpn.Snackbars;
import fast.free.unblock.secure.proxy.vpn.activity.MainActivity;
import fast.free.unblock.secure.proxy.vpn.activity.SplashActivity;

/** When the offers show themselves, the saving rule, billing setup errors. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionRulesTest {
    /**
     * Milliseconds; ages below are built from these, e.g. 5 * DAY + HOUR = 435,600,000 ms.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws ReflectiveOperationException {
        Snackbars.reset();
        // Gives every test the same fixed ANDROID_ID.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "test-device");
        // resetStore is also the @After method; calling it here makes each test start unpurchased
        // and with billing reset.
        resetStore();
    }

    @After
    public void resetStore() {
        BillingClient.reset();
        SubscriptionConfig.purchased = false;
    }

    @Test
    public void mainScreenOpensTrialWhenTrialMarkIsFiveDaysOld() {
        // Trial mark 5 days 1 hour old, promotion mark 1 day old: the trial screen is expected,
        // and its mark must be rewritten to now or later.
        long now = setMarks(5 * DAY + HOUR, DAY);
        assertEquals(TrialSubscriptionActivity.class.getName(), startedAfter3s());
        assertTrue(prefs().getLong("SUBSCRIPTION_TRIAL_DIALOG_PREF", 0) >= now);
    }

    @Test
    public void mainScreenOpensPromotionWhenPromotionMarkIsThirtyDaysOld() {
        // Both marks are old here, and the test expects the promotion, not the trial, with the
        // promotion mark rewritten.
        long now = setMarks(5 * DAY + HOUR, 30 * DAY + HOUR);
        assertEquals(PromotionActivity.class.getName(), startedAfter3s());
        assertTrue(prefs().getLong("SUBSCRIPTION_DIALOG_PREF", 0) >= now);
    }

    @Test
    public void subscriberSeesNoOffer() {
        // A purchase suppresses both offers even with both marks 30 days old.
        SubscriptionConfig.purchased = true;
        setMarks(30 * DAY + HOUR, 30 * DAY + HOUR);
        assertNull(startedAfter3s());
    }

    @Test
    public void promoButtonShowsOnlyToNonSubscriberInsidePromotionWindow() {
        // A promotion mark 1 hour old counts as inside the window and one 2 days old as outside;
        // purchased is set back to false before that last check.
        setMarks(DAY, HOUR);
        assertEquals(View.VISIBLE, promoButtonVisibility());
        SubscriptionConfig.purchased = true;
        assertEquals(View.GONE, promoButtonVisibility());
        SubscriptionConfig.purchased = false;
        setMarks(DAY, 2 * DAY);
        assertEquals(View.GONE, promoButtonVisibility());
    }

    @Test
    public void noSavingShownWithoutMonthPlanOrWhenYearCostsMore() {
        // Twelve months at $9.99 is $119.88, less than the $130.00 year, so no saving is expected;
        // with only the year plan there is no month price to compare. The second argument matches
        // the year plan's position in each list.
        SkuDetails month = new SkuDetails("securevpn.premium.month", "$9.99", 9990000, "USD");
        SkuDetails dearYear = new SkuDetails("securevpn.premium.year", "$130.00", 130000000, "USD");
        assertNull(PriceFormatter.discountPercent(Arrays.asList(month, dearYear), 1, 12, context));
        assertNull(PriceFormatter.discountPercent(Collections.singletonList(dearYear), 0, 12, context));
    }

    @Test
    public void splashShowsBillingErrorWithTryAgainOnlyForSetupCodes2And6() {
        // Code 3 leaves the splash waiting, while its "Logging in" snackbar times out.
        BillingClient.setSetupCode(3);
        SplashActivity splash = (SplashActivity) launchSplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(snackbar(splash, com.google.android.material.R.id.snackbar_text));
        // No started activity means the splash neither moved on nor gave up while setup code 3 was
        // pending.
        assertNull(shadowOf(splash).getNextStartedActivity());

        BillingClient.setSetupCode(2);
        // restartBilling reruns setup on the same activity, now with code 2; idle() runs only
        // tasks already due, enough for the error snackbar.
        splash.restartBilling();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.billing_auth_error_message),
                snackbar(splash, com.google.android.material.R.id.snackbar_text));
        // The action label is compared as a literal, not through a string resource.
        assertEquals("Try again", snackbar(splash, com.google.android.material.R.id.snackbar_action));
    }

    private long setMarks(long trialAge, long promotionAge) {
        // Marks are epoch milliseconds; the returned now lets callers check that a mark was
        // rewritten to the present or later.
        long now = Calendar.getInstance().getTimeInMillis();
        prefs().edit().putLong("SUBSCRIPTION_TRIAL_DIALOG_PREF", now - trialAge)
                .putLong("SUBSCRIPTION_DIALOG_PREF", now - promotionAge).commit();
        return now;
    }

    private SharedPreferences prefs() {
        // Must be the same file the subscription code reads, or the marks set here would not be
        // seen.
        return context.getSharedPreferences("fast.free.unblock.secure.proxy.vpn.subscription", Context.MODE_PRIVATE);
    }

    /**
     * Returns the class name of the first activity MainActivity started within 3 s of main-looper
     * time, or null if none started.
     */
    private String startedAfter3s() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private int promoButtonVisibility() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short idle lets work posted during startup run before the button's visibility is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return main.findViewById(R.id.promoBtn).getVisibility();
    }

    private Activity launchSplash() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances 1 s so the work the splash posts at start runs before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private static String snackbar(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Null when no view has that id, e.g. no snackbar is showing.
        return view == null ? null : view.getText().toString();
    }
}

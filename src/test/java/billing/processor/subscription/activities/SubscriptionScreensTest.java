/*
 * Drives the plans, trial and promotion screens under Robolectric. It checks the texts they build
 * from the billing catalogue, the bold and struck-through price spans, and what a purchase click
 * does. BillingClient, the purchased flag in SubscriptionConfig and the snackbar manager are
 * static state, so resetStore clears them around every test. Tests that need a purchase or a
 * failing acknowledgement set it on BillingClient before they click or launch. Each launch and
 * each click idles the main looper, so posted work has run before views are read.
 */
package billing.processor.subscription.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

import app.billing.subscription.SubscriptionConfig;
import fast.free.unblock.secure.proxy.vpn.Snackbars;
import app.ids.ViewIds;

/** The three subscription screens against the billing stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {

    /**
     * Runs both before and after each test, so neither a leftover purchase nor a current snackbar
     * from this class reaches the next test, in this class or another.
     */
    @Before
    @After
    public void resetStore() throws ReflectiveOperationException {
        Snackbars.reset();
        BillingClient.reset();
        SubscriptionConfig.purchased = false;
    }

    @Test
    public void plansShowCataloguePrices() {
        SubscriptionsActivity activity = launch(SubscriptionsActivity.class);
        RecyclerView advantages = activity.findViewById(ViewIds.advantagesList);
        assertEquals("No ads", ((TextView) advantages.getChildAt(0)).getText().toString());
        TextView month = activity.findViewById(ViewIds.monthPriceTV);
        assertEquals("$9.99 / month", month.getText().toString());
        // spanned returns the text under the first StyleSpan, so this checks that only the price
        // is styled and the " / month" suffix is not.
        assertEquals("$9.99", spanned(month, StyleSpan.class));
        assertEquals("$59.99 / year", text(activity, ViewIds.yearPriceTV));
        // 59.99 / 12 = 4.999…, which the screen shows as $5.00 per month.
        assertEquals("$5.00 / month", text(activity, ViewIds.yearPerMonthTV));
        // 9.99 against 59.99 / 12 saves 49.96 %, shown truncated
        assertEquals("Save 49%", text(activity, ViewIds.yearPercentTV));
        assertEquals("3 days free, then $7.99 / month. Cancel any time.", text(activity, ViewIds.trialInfoTV));
        assertTrue(activity.findViewById(ViewIds.monthBtn).hasOnClickListeners());
        assertTrue(activity.findViewById(ViewIds.yearBtn).hasOnClickListeners());
    }

    @Test
    public void storeAnswersUnpaidUntilATestAddsAPurchase() {
        SubscriptionsActivity activity = launch(SubscriptionsActivity.class);
        // The store holds no purchase yet, so this click must change nothing; that proves the
        // success below depends on addPurchase.
        click(activity, ViewIds.monthBtn);
        assertFalse(SubscriptionConfig.purchased);
        assertFalse(activity.isFinishing());

        BillingClient.addPurchase("securevpn.premium.month");
        click(activity, ViewIds.monthBtn);
        assertTrue(SubscriptionConfig.purchased);
        assertTrue(activity.isFinishing());
        // snackbarText returns null when the snackbar text view is not visible, so this also
        // checks that the snackbar is on screen.
        assertEquals("Congratulations! Payment success.", snackbarText(activity));
    }

    @Test
    public void acknowledgeErrorShowsPaymentError() {
        // The acknowledge code and the purchase are set before launch, so the store is configured
        // before the screen exists.
        BillingClient.setAcknowledgeCode(6);
        BillingClient.addPurchase("securevpn.premium.year");
        SubscriptionsActivity activity = launch(SubscriptionsActivity.class);
        click(activity, ViewIds.yearBtn);
        // The purchase is present, but an acknowledge code of 6 keeps the flag false and leads to
        // the payment-error snackbar instead.
        assertFalse(SubscriptionConfig.purchased);
        assertEquals("Payment error.", snackbarText(activity));
    }

    @Test
    public void trialScreenShowsTrialPriceAndBuysTrialPlan() {
        // The trial product is added first, so a single click on the trial button completes the
        // purchase.
        BillingClient.addPurchase("securevpn.premium.trial.month");
        TrialSubscriptionActivity activity = launch(TrialSubscriptionActivity.class);
        TextView header = activity.findViewById(ViewIds.trialTV);
        assertEquals(View.VISIBLE, header.getVisibility());
        assertEquals("Try Premium free for 3 days, then $7.99 / month", header.getText().toString());
        assertEquals("$7.99", spanned(header, StyleSpan.class));
        click(activity, ViewIds.trialBtn);
        assertTrue(SubscriptionConfig.purchased);
    }

    @Test
    public void promotionShowsOfferAndCountsDownItsWindow() {
        // The promotion mark is an hour old: 23 hours of the 24-hour window are left
        long hourAgo = Calendar.getInstance().getTimeInMillis() - 3600000L;
        // commit writes synchronously, so the mark is stored under this file and key before the
        // activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("fast.free.unblock.secure.proxy.vpn.subscription",
                Context.MODE_PRIVATE).edit().putLong("SUBSCRIPTION_DIALOG_PREF", hourAgo).commit();
        PromotionActivity activity = launch(PromotionActivity.class);
        TextView header = activity.findViewById(ViewIds.headerTV);
        assertEquals("$4.99 / month instead of $9.99", header.getText().toString());
        assertEquals("$4.99", spanned(header, StyleSpan.class));
        assertEquals("$9.99", spanned(header, StrikethroughSpan.class));

        TextView timer = activity.findViewById(ViewIds.timerTV);
        long left = seconds(timer);
        // The bounds allow up to 90 seconds of drift below 23 hours: 22*3600 + 59*60 - 30 = 82710
        // and 23*3600 = 82800.
        assertTrue(left > 22 * 3600 + 59 * 60 - 30 && left < 23 * 3600);
        // Advancing the main looper's clock by 2 seconds must tick the countdown down by exactly
        // 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(left - 2, seconds(timer));
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle then runs
     * whatever those steps posted.
     */
    private static <T extends Activity> T launch(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns null for a hidden view, so comparing with an expected string also checks that
        // the view is visible.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static String spanned(TextView view, Class<?> type) {
        Spanned text = (Spanned) view.getText();
        // Takes the first span of the given type; with none the array is empty, the index throws
        // and the test fails.
        Object span = text.getSpans(0, text.length(), type)[0];
        return text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
    }

    private static String snackbarText(Activity activity) {
        return text(activity, com.google.android.material.R.id.snackbar_text);
    }

    private static long seconds(TextView timer) {
        // Reads the text as hours:minutes:seconds, so "22:59:58" gives 22*3600 + 59*60 + 58 =
        // 82798.
        String[] parts = timer.getText().toString().split(":");
        return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
    }
}

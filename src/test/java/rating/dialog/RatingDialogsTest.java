/*
 * Robolectric tests of RatingDialogs hosted by a plain Activity. Automatic prompts come through
 * showRateDialog, and the first appears on the fourth call. A rating is made by setting the stars
 * and tapping the positive button. 7 stars open a feedback dialog that sends its text by mail, and
 * 8 stars open the store page. After mail is sent or the store is opened, eight further calls show
 * no prompt, while the drawer entry point still shows the dialog.
 */
package rating.dialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.kikt.view.CustomRatingBar;

import fast.free.unblock.secure.proxy.vpn.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A new activity per test, so each test's dialogs and started intents start empty.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** "rate" from the drawer: picks the stars and taps the positive button. */
    private void rate(float stars) {
        // The true flag shows the dialog even after prompting has stopped, as the second rate(7)
        // in the feedback test relies on.
        RatingDialogs.showRateDialogIfNeeded(activity, true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomRatingBar) dialog.findViewById(RatingIds.dialog_rating_rating_bar)).setStars(stars);
        dialog.findViewById(RatingIds.dialog_rating_button_positive).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Eight more starts bring no prompt. */
    private void assertPromptStopped() {
        Dialog last = ShadowDialog.getLatestDialog();
        // Eight calls span two full four-call cycles, so a prompt that was still active would have
        // shown a new dialog.
        for (int i = 0; i < 8; i++) {
            RatingDialogs.showRateDialog(activity);
        }
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    @Test
    public void lowRatingAsksForFeedbackAndMailsIt() {
        rate(7);
        Dialog feedback = ShadowDialog.getLatestDialog();
        EditText field = feedback.findViewById(RatingIds.dialog_rating_feedback);
        View submit = feedback.findViewById(RatingIds.dialog_rating_button_feedback_submit);

        // "slow" is refused with a toast and the dialog stays open.
        field.setText("slow");
        submit.performClick();
        assertEquals("Please explain the issue", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());

        field.setText("It drops every hour");
        // With activity checking on, a mailto intent that no activity handles fails to start,
        // which gives the "No email app found." toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        submit.performClick();
        assertEquals("No email app found.", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        shadowOf(activity.getApplication()).checkActivities(false);
        // Turns checking off and drops any start recorded by the failed attempt, so the next
        // started activity is the mail intent.
        shadowOf(activity).clearNextStartedActivities();

        submit.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + activity.getString(R.string.developer_email), mail.getDataString());
        assertEquals("It drops every hour", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());
        assertPromptStopped();

        // A second rating through the drawer entry point still gives the feedback dialog, whose
        // cancel button just closes it.
        rate(7);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(RatingIds.dialog_rating_button_feedback_cancel).performClick();
        assertFalse(again.isShowing());
    }

    @Test
    public void everyFourthStartPromptsUntilAHighRatingOpensTheStore() {
        for (int i = 0; i < 3; i++) {
            RatingDialogs.showRateDialog(activity);
        }
        // Nothing is shown on the first three starts.
        assertNull(ShadowDialog.getLatestDialog());
        RatingDialogs.showRateDialog(activity);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(RatingIds.dialog_rating_button_negative).performClick();
        assertFalse(prompt.isShowing());
        // The negative button only closes the prompt and opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        rate(8);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // 8 stars open this app's store page through a market URI.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertPromptStopped();
    }
}

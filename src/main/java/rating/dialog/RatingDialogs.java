/*
 * Builds a two-stage rating prompt from plain Dialogs. showRateDialogIfNeeded asks RatingPrefs
 * whether to prompt, unless it is forced, and opens the rate-us dialog. On the positive button,
 * high star counts go to RatingActions.openRatingPage and low ones chain to a feedback dialog. The
 * done flag in RatingPrefs is set only after openRatingPage or sendFeedback returns, and from then
 * on the unforced path never prompts.
 */
package rating.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.kikt.view.CustomRatingBar;

public class RatingDialogs {

    /**
     * Every dialog built here ignores the back key and outside touches and has a transparent
     * window background, so the layout alone sets the visible shape and the buttons the caller
     * wires are the only way to close it.
     */
    private static Dialog createDialog(int layout, Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    public static void showRateDialogIfNeeded(Context context, Boolean always) {
        // When always is true, the || short-circuits, so the counter is neither read nor advanced;
        // always is unboxed, so passing null throws NullPointerException.
        if (always || RatingPrefs.shouldShowRateDialog(context))
            showRateUsDialog(context);
    }

    public static void showRateDialog(Context context) {
        // Passing false routes every call through the counter in shouldShowRateDialog.
        showRateDialogIfNeeded(context, false);
    }

    private static void showFeedbackDialog(final Context context) {
        final Dialog dialog = createDialog(RatingLayouts.dialog_feedback, context);
        final EditText feedbackField = dialog.findViewById(RatingIds.dialog_rating_feedback);

        dialog.findViewById(RatingIds.dialog_rating_button_feedback_submit)
                .setOnClickListener(new View.OnClickListener() {
                    // The length check counts raw characters with no trimming, so ten spaces pass
                    // while nine letters are rejected.
                    @Override
                    public void onClick(View v) {
                        // Feedback must be at least 10 characters long
                        if (feedbackField.getText().toString().isEmpty()
                                || feedbackField.getText().toString().length() < 10) {
                            UserMessages.show(context, "Please explain the issue");
                            return;
                        }

                        // setRateDone and the dismiss run only if sendFeedback returns normally. On
                        // any exception the dialog stays open and the prompt keeps coming back.
                        try {
                            RatingActions.sendFeedback(context, feedbackField.getText().toString());
                            RatingPrefs.setRateDone(context, true);
                            dialog.dismiss();
                        } catch (ActivityNotFoundException anfe) {
                            UserMessages.show(context, "No email app found.");
                        } catch (Exception e) {
                            UserMessages.show(context, "Network Error");
                        }
                    }
                });

        dialog.findViewById(RatingIds.dialog_rating_button_feedback_cancel)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    private static void showRateUsDialog(final Context context) {
        final Dialog dialog = createDialog(RatingLayouts.dialod_rateus_layout, context);
        final CustomRatingBar ratingBar = dialog.findViewById(RatingIds.dialog_rating_rating_bar);

        dialog.findViewById(RatingIds.dialog_rating_button_positive).setOnClickListener(new View.OnClickListener() {
            // With the threshold below 8 stars, 7.5 leads to the feedback dialog and 8 leads to
            // the rating page; in the low branch this dialog is dismissed before the feedback
            // dialog opens.
            @Override
            public void onClick(View v) {
                // Low ratings ask for feedback, high ones open the rating page
                if (ratingBar.getStars() < 8f) {
                    dialog.dismiss();
                    showFeedbackDialog(context);
                } else {
                    RatingActions.openRatingPage(context);
                    // Runs only after openRatingPage returns; if that call throws, the done flag
                    // stays false.
                    RatingPrefs.setRateDone(context, true);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(RatingIds.dialog_rating_button_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here leaves the preferences untouched, so later unforced calls keep
                // cycling the counter.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}

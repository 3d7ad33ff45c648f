/*
 * Six id constants, each a plain copy of the matching R.id field; an id removed from R must be
 * removed here too, or this class stops compiling.
 */
package rating.dialog;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Views of the rating dialogs, taken from the app's R class.
 */
public final class RatingIds {
    public static final int dialog_rating_rating_bar = R.id.dialog_rating_rating_bar;
    public static final int dialog_rating_button_positive = R.id.dialog_rating_button_positive;
    public static final int dialog_rating_button_negative = R.id.dialog_rating_button_negative;
    public static final int dialog_rating_feedback = R.id.dialog_rating_feedback;
    public static final int dialog_rating_button_feedback_submit = R.id.dialog_rating_button_feedback_submit;
    public static final int dialog_rating_button_feedback_cancel = R.id.dialog_rating_button_feedback_cancel;
}

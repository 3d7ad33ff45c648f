package rating.dialog;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * Layouts of the rating dialogs, taken from the app's R class.
 */
public final class RatingLayouts {
    public static final int dialog_feedback = R.layout.dialog_feedback;
    public static final int dialod_rateus_layout = R.layout.dialod_rateus_layout;
}

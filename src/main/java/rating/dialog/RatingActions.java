package rating.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fast.free.unblock.secure.proxy.vpn.R;

/**
 * What the rating dialogs start outside the app: a mail to the developer and the store page.
 */
public final class RatingActions {

    /**
     * SENDTO with a mailto: URI reaches mail apps only. Throws ActivityNotFoundException when none
     * is installed; the caller reports that.
     */
    static void sendFeedback(Context context, String text) {
        String email = context.getString(R.string.developer_email);
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.rate_feedback_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Opens the store app on this package, or the store's web page when no store app is there.
     */
    static void openRatingPage(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}

/*
 * Keeps the rating prompt state in one private preferences file: a done flag that stops all
 * prompts, and a counter that shouldShowRateDialog cycles from 1 to 4. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package rating.dialog;

import android.content.Context;
import android.content.SharedPreferences;

public class RatingPrefs {
    private static final String RATE_APP_DONE_DIALOG_PREF = "RATE_APP_DONE_DIALOG_PREF";
    private static final String RATE_APP_COUNTER_DIALOG_PREF = "RATE_APP_COUNTER_DIALOG_PREF";

    static void setRateDone(Context context, boolean done) {
        RatingPrefs.getPreferences(context).edit()
                .putBoolean(RATE_APP_DONE_DIALOG_PREF, done)
                .apply();
    }

    static void setRateCounter(SharedPreferences sharedPreferences, int count) {
        sharedPreferences.edit().
                putInt(RATE_APP_COUNTER_DIALOG_PREF, count).
                apply();
    }

    // Returns true on every fourth call until the app has been rated
    static boolean shouldShowRateDialog(Context context) {
        SharedPreferences sharedPreferences = getPreferences(context);
        boolean ratingDone = sharedPreferences.getBoolean(RATE_APP_DONE_DIALOG_PREF, false);
        if (ratingDone)
            return false;

        // A missing key reads as 1. The first three calls see 1, 2 and 3, store 2, 3 and 4, and
        // return false; the fourth sees 4, resets the counter to 1 and returns true.
        int count = sharedPreferences.getInt(RATE_APP_COUNTER_DIALOG_PREF, 1);
        if (count < 4) {
            setRateCounter(sharedPreferences, count + 1);
            return false;
        }

        setRateCounter(sharedPreferences, 1);
        return true;
    }

    static SharedPreferences getPreferences(Context context) {
        // Renaming this file loses the stored done flag and counter.
        return context.getSharedPreferences("fast.free.unblock.secure.proxy.vpn.rating", Context.MODE_PRIVATE);
    }
}

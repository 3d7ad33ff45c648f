/*
 * Stores two millisecond timestamps in a private SharedPreferences file: one for the promotion
 * dialog and one for the trial dialog. SubscriptionUtils reads these values, seeds them when they
 * are missing, and resets them to schedule prompts.
 */
package app.billing.subscription;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class SubscriptionPrefs {
    private static final String SUBSCRIPTION_DIALOG_PREF = "SUBSCRIPTION_DIALOG_PREF";
    private static final String SUBSCRIPTION_TRIAL_DIALOG_PREF = "SUBSCRIPTION_TRIAL_DIALOG_PREF";

    static Long getDialogShownTime(Context context) {
        // A value of 0 means nothing has been stored yet, and callers check for a value greater
        // than 0.
        return getPrefs(context).getLong(SUBSCRIPTION_DIALOG_PREF, 0);
    }

    static void setDialogShownTime(Context context, Calendar calendar) {
        // apply writes to disk asynchronously, but reads in the same process see the new value
        // right away.
        getPrefs(context).edit().putLong(SUBSCRIPTION_DIALOG_PREF, calendar.getTimeInMillis()).apply();
    }

    static Long getTrialDialogShownTime(Context context) {
        return getPrefs(context).getLong(SUBSCRIPTION_TRIAL_DIALOG_PREF, 0);
    }

    static void setTrialDialogShownTime(Context context, Calendar calendar) {
        getPrefs(context).edit().putLong(SUBSCRIPTION_TRIAL_DIALOG_PREF, calendar.getTimeInMillis()).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        String prefsName = "fast.free.unblock.secure.proxy.vpn.subscription";
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }
}

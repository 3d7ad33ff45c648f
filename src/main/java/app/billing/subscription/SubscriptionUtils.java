/*
 * Decides which subscription prompt is due by comparing the current time with two stored
 * timestamps. The promotion becomes due 30 days after its timestamp and the trial 5 days after its
 * own, and the promotion wins when both are due. Reading a missing timestamp stores a seed value,
 * so the first check changes the preferences. The mark methods reset a timestamp to the current
 * time when a prompt is scheduled, which restarts that interval.
 */
package app.billing.subscription;

import android.content.Context;

import app.billing.BillingManager;

import java.util.Calendar;

public class SubscriptionUtils {

    public static boolean isTrialWindowOpen(Context context) {
        // True only while now is within 24 hours after the stored promotion timestamp. A freshly
        // seeded value (now minus 30 days plus 24 hours) puts the end of that window 28 days in
        // the past, so the result is false.
        Calendar expiresAt = getFirstLaunchCalendar(context);
        add24Hours(expiresAt);
        return Calendar.getInstance().before(expiresAt);
    }

    public static boolean isSubscribed(BillingManager billing) {
        // True if the manager reports any one of the four product IDs as subscribed.
        return billing.isSubscribed("securevpn.premium.month") ||
                billing.isSubscribed("securevpn.premium.year") ||
                billing.isSubscribed("securevpn.premium.trial.month") ||
                billing.isSubscribed("securevpn.premium.promo.month");
    }

    public static SubscriptionConfig.SubscriptionState getSubscriptionState(Context context) {
        // The trial calendar is read first, then the promotion calendar, and the current time is
        // taken last.
        Calendar trialScheduleAt = getTrialStartCalendar(context);
        add5Days(trialScheduleAt);
        Calendar promotionScheduleAt = getFirstLaunchCalendar(context);
        add30Days(promotionScheduleAt);
        Calendar now = Calendar.getInstance();
        // Example with empty preferences at time T: the trial timestamp is seeded to T-5d, so the
        // trial is due at T, and the promotion is seeded to T-30d+24h, so it is due at T+24h. The
        // first call therefore returns TRIAL, and PROMO takes over once a day has passed.
        if (now.after(promotionScheduleAt)) {
            return SubscriptionConfig.SubscriptionState.PROMO;
        } else if (now.after(trialScheduleAt)) {
            return SubscriptionConfig.SubscriptionState.TRIAL;
        } else {
            return SubscriptionConfig.SubscriptionState.NONE;
        }
    }

    private static Calendar getTrialStartCalendar(Context context) {
        Calendar calendar = Calendar.getInstance();
        Long markedTime = SubscriptionPrefs.getTrialDialogShownTime(context);
        // Seeding five days back makes the trial due on the very next check.
        if (markedTime > 0) {
            calendar.setTimeInMillis(markedTime);
        } else {
            subtract5Days(calendar);
            SubscriptionPrefs.setTrialDialogShownTime(context, calendar);
        }
        return calendar;
    }

    private static Calendar getFirstLaunchCalendar(Context context) {
        Calendar calendar = Calendar.getInstance();
        Long markedTime = SubscriptionPrefs.getDialogShownTime(context);
        if (markedTime > 0) {
            calendar.setTimeInMillis(markedTime);
        } else {
            // Seeding 30 days back plus 24 hours makes the promotion due one day after the first
            // check.
            subtract30Days(calendar);
            add24Hours(calendar);
            SubscriptionPrefs.setDialogShownTime(context, calendar);
        }
        return calendar;
    }

    private static void add24Hours(Calendar calendar) {
        // Adding 24 to the HOUR field carries over into the following day as needed.
        calendar.add(Calendar.HOUR, 24);
    }

    private static void subtract5Days(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_YEAR, -5);
    }

    private static void subtract30Days(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_YEAR, -30);
    }

    private static void add5Days(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_YEAR, 5);
    }

    private static void add30Days(Calendar calendar) {
        calendar.add(Calendar.DAY_OF_YEAR, 30);
    }

    /**
     * Called when a promotion is scheduled; the next promotion becomes due 30 days after this
     * moment.
     */
    public static void markDialogShown(Context context) {
        SubscriptionPrefs.setDialogShownTime(context, Calendar.getInstance());
    }

    public static void markTrialDialogShown(Context context) {
        SubscriptionPrefs.setTrialDialogShownTime(context, Calendar.getInstance());
    }

    /**
     * Returns null until a promotion timestamp exists, and otherwise that timestamp plus 24 hours.
     * Unlike the other readers, it never seeds the preference.
     */
    public static Calendar getTrialExpiry(Context context) {
        Calendar expiry = null;
        Calendar calendar = Calendar.getInstance();
        Long markedTime = SubscriptionPrefs.getDialogShownTime(context);
        if (markedTime > 0) {
            calendar.setTimeInMillis(markedTime);
            calendar.add(Calendar.HOUR, 24);
            expiry = calendar;
        }
        return expiry;
    }
}

/*
 * Static helpers that each launch one of three subscription screens by building an explicit Intent
 * for that screen's activity class and starting it from the given Context.
 */
package app.billing.navigation;

import android.content.Context;
import android.content.Intent;

import billing.processor.subscription.activities.PromotionActivity;
import billing.processor.subscription.activities.SubscriptionsActivity;
import billing.processor.subscription.activities.TrialSubscriptionActivity;

public class SubscriptionNavigator {

    /**
     * No flags or extras are set, so the opened screen receives no data from the caller and
     * decides what to show on its own.
     */
    public static void openSubscriptions(Context context) {
        Intent openSubscriptionsIntent = new Intent(context, SubscriptionsActivity.class);
        context.startActivity(openSubscriptionsIntent);
    }

    public static void openTrialSubscription(Context context) {
        Intent openTrialSubscriptionIntent = new Intent(context, TrialSubscriptionActivity.class);
        context.startActivity(openTrialSubscriptionIntent);
    }

    public static void openPromotion(Context context) {
        Intent openPromotionIntent = new Intent(context, PromotionActivity.class);
        context.startActivity(openPromotionIntent);
    }
}

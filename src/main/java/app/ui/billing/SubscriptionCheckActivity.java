/*
 * A base screen that may open a subscription offer three seconds after it is created. If no
 * purchase has been recorded in this process, it asks SubscriptionUtils which prompt is due and
 * uses DelayedTimer to schedule the trial or promotion screen.
 */
package app.ui.billing;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.navigation.SubscriptionNavigator;
import app.billing.subscription.DelayedTimer;
import app.billing.subscription.SubscriptionConfig;
import app.billing.subscription.SubscriptionUtils;

public  abstract  class SubscriptionCheckActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showPromoIfDue();
    }

    protected void showPromoIfDue() {
        // The flag reflects only billing results already delivered in this process, so before that
        // the check runs as if nothing was purchased.
        if (!SubscriptionConfig.purchased) {
            switch (SubscriptionUtils.getSubscriptionState(this)) {
                case TRIAL:
                    new DelayedTimer(new DelayedTimer.OnFinishedListener() {
                        public void onFinished() {
                            SubscriptionNavigator.openTrialSubscription(SubscriptionCheckActivity.this);
                        }
                    }).start();
                    // The timestamp is recorded when the timer starts, not when the screen opens,
                    // which pushes the next trial prompt five days out.
                    SubscriptionUtils.markTrialDialogShown(this);
                    break;
                case PROMO:
                    new DelayedTimer(new DelayedTimer.OnFinishedListener() {
                        public void onFinished() {
                            SubscriptionNavigator.openPromotion(SubscriptionCheckActivity.this);
                        }
                    }).start();
                    // Recording now restarts the 30-day promotion interval at the moment of
                    // scheduling.
                    SubscriptionUtils.markDialogShown(this);
                    break;
                default:
                    break;
            }
        }
    }
}

/*
 * Floating button that opens the promotion screen and shows itself only while nothing has been
 * purchased and the trial window is open.
 */
package billing.processor.subscription.external.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.billing.navigation.SubscriptionNavigator;
import app.billing.subscription.SubscriptionConfig;
import app.billing.subscription.SubscriptionUtils;

public class PromoButton extends FloatingActionButton {

    public PromoButton(Context context) {
        super(context);
    }

    public PromoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PromoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Checked on every measure pass, so visibility follows SubscriptionConfig.purchased and
        // the trial window whenever the button is re-measured, not only when it is created.
        if (SubscriptionConfig.purchased || !SubscriptionUtils.isTrialWindowOpen(getContext())) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }

        // Set again on each measure, replacing any listener attached from outside.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscriptionNavigator.openPromotion(getContext());
            }
        });
    }
}

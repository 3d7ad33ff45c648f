/*
 * Button that opens the subscriptions screen through SubscriptionNavigator when clicked.
 */
package billing.processor.subscription.external.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.billing.navigation.SubscriptionNavigator;

public class SubscriptionButton extends AppCompatButton {

    public SubscriptionButton(Context context) {
        super(context);
    }

    public SubscriptionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscriptionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The listener is installed during measuring, so the button does not open the
        // subscriptions screen until its first measure pass. Every later pass replaces any
        // listener set from outside with this one.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubscriptionNavigator.openSubscriptions(getContext());
            }
        });
    }
}

/*
 * Trial offer screen that binds a text and a trial button. When billing delivers the plans, it
 * finds the trial SKU, shows a header built from it and makes the button purchase that plan. The
 * close button finishes the activity, and status and empty-list callbacks are ignored.
 */
package billing.processor.subscription.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.android.billingclient.api.SkuDetails;

import app.ids.LayoutResources;
import app.ids.ViewIds;
import app.billing.subscription.PriceFormatter;

import java.util.List;

public class TrialSubscriptionActivity extends BaseSubscriptionActivity {

    private View closeButton;
    private AppCompatTextView trialText;
    private AppCompatButton trialButton;

    @Override
    protected View findRootView() {
        return findViewById(ViewIds.rootView);
    }

    @Override
    public void onSubscriptionsLoaded(List<SkuDetails> list) {
        SkuDetails trialSubscription = null;

        // If the trial SKU occurs more than once, the last match is kept. If it is missing, null
        // reaches formatTrialHeader and the purchase call unchanged.
        for (SkuDetails subscription : list) {
            if (subscription.getSku().equals("securevpn.premium.trial.month")) {
                trialSubscription = subscription;
            }
        }

        trialText.setVisibility(View.VISIBLE);
        trialText.setText(PriceFormatter.formatTrialHeader(trialSubscription, this));

        // Copied to a final local because the anonymous listener cannot capture the reassigned
        // loop variable.
        final SkuDetails trialSubscriptionFinal = trialSubscription;

        trialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingManager.purchase(trialSubscriptionFinal);
            }
        });
    }

    @Override
    public void onStatus(String status) {

    }

    @Override
    public void onSubscriptionsEmpty() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout comes first, since bindViews looks its views up in it.
        setContentView(LayoutResources.activity_subscription_trial);

        bindViews();
    }

    private void bindViews() {
        trialText = findViewById(ViewIds.trialTV);
        trialButton = findViewById(ViewIds.trialBtn);
        closeButton = findViewById(ViewIds.closeBtn);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}

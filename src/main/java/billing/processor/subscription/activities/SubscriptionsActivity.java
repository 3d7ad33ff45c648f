/*
 * Full subscription screen offering monthly, yearly and trial plans. onCreate sets the layout,
 * publishes a SubscriptionContent through a static field and binds the views. When billing
 * delivers the plans, each one is routed by SKU to its own section, which replaces its progress
 * indicator with prices and wires its button to buy that exact plan. SKUs outside the three known
 * ones are ignored. A month or year section whose SKU never arrives keeps its progress bar and
 * gets no click listener.
 */
package billing.processor.subscription.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;

import app.ids.LayoutIds;
import app.ids.LayoutResources;
import app.ids.ViewIds;
import app.res.adapter.AdvantageAdapter;
import app.billing.subscription.PriceFormatter;

import deeplink.core.content.SubscriptionContent;
import deeplink.core.data.meta.ContentExtras;

import java.util.Arrays;
import java.util.List;

public class SubscriptionsActivity extends BaseSubscriptionActivity {

    /**
     * Static, so it is shared by every instance and outlives the activity; each onCreate replaces
     * it with a new instance.
     */
    public static SubscriptionContent content;

    private View closeButton;
    private ProgressBar monthProgress;
    private ProgressBar yearProgress;
    private View monthPriceLayout;
    private View yearPriceLayout;
    private View monthButton;
    private View yearButton;
    private RecyclerView advantagesList;
    private AdvantageAdapter advantagesAdapter;

    private AppCompatTextView monthPriceText;
    private AppCompatTextView yearPriceText;
    private AppCompatTextView yearPerMonthText;
    private AppCompatTextView yearPercentText;
    private AppCompatTextView trialInfoText;
    private AppCompatButton trialButton;

    @Override
    protected View findRootView() {
        return findViewById(ViewIds.rootView);
    }

    @Override
    public void onSubscriptionsLoaded(List<SkuDetails> list) {
        // Index-based, so showPlan can hand both the list and the position to
        // PriceFormatter.discountPercent.
        for (int i = 0; i < list.size(); i++) {
            showPlan(list, i);
        }
    }

    private void showPlan(final List<SkuDetails> list, int position) {
        // Final so the click listeners below can capture it; each listener buys the plan object it
        // was created with.
        final SkuDetails subscription = list.get(position);

        switch (subscription.getSku()) {
            case "securevpn.premium.month": {
                // formatMonthlyPrice gets 1 for this plan and 12 for the yearly one, which is the
                // only difference between the two calls.
                monthPriceText.setText(PriceFormatter.formatMonthlyPrice(subscription, 1, this));
                monthProgress.setVisibility(View.GONE);
                monthPriceLayout.setVisibility(View.VISIBLE);
                // The button has no listener until this SKU arrives, so a click before then does
                // nothing.
                monthButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billingManager.purchase(subscription);
                    }
                });
                break;
            }

            case "securevpn.premium.year": {
                yearPriceText.setText(PriceFormatter.formatYearlyPrice(subscription, this));
                yearPerMonthText.setText(PriceFormatter.formatMonthlyPrice(subscription, 12, this));
                yearProgress.setVisibility(View.GONE);

                // A null result means no percentage is available, and the percentage text is
                // hidden in that case.
                String percent = PriceFormatter.discountPercent(list, position, 12, this);

                if (percent != null) {
                    yearPercentText.setVisibility(View.VISIBLE);
                    yearPercentText.setText(percent);
                } else {
                    yearPercentText.setVisibility(View.GONE);
                }

                yearPriceLayout.setVisibility(View.VISIBLE);

                yearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billingManager.purchase(subscription);
                    }
                });
                break;
            }

            case "securevpn.premium.trial.month": {
                // The trial section has no progress bar; its info text is only made visible when
                // this SKU arrives.
                trialInfoText.setVisibility(View.VISIBLE);
                trialInfoText.setText(PriceFormatter.formatTrialPerYear(subscription, this));

                trialButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        billingManager.purchase(subscription);
                    }
                });
                break;
            }
        }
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

        setContentView(LayoutResources.activity_subscription);

        // Filled with fixed values and stored in the static field before binding, so the field is
        // set whenever this screen has been created.
        SubscriptionContent content = new SubscriptionContent();

        content.setId("content/12345");
        content.setTitle("My Content Title");
        content.setDescription("My Content Description");
        content.setIdVisibility(SubscriptionContent.ContentVisibility.PUBLIC);
        content.setDescriptionVisibility(SubscriptionContent.ContentVisibility.PUBLIC);

        ContentExtras extra = new ContentExtras();
        extra.put("key1", "value1");
        content.setExtras(extra);

        SubscriptionsActivity.content = content;

        // Views are bound after setContentView because findViewById searches the layout set above.
        bindViews();
    }

    private void bindViews() {
        advantagesList = findViewById(ViewIds.advantagesList);
        monthPriceText = findViewById(ViewIds.monthPriceTV);
        yearPriceText = findViewById(ViewIds.yearPriceTV);
        yearPerMonthText = findViewById(ViewIds.yearPerMonthTV);
        yearPercentText = findViewById(ViewIds.yearPercentTV);
        trialInfoText = findViewById(ViewIds.trialInfoTV);

        monthPriceLayout = findViewById(ViewIds.monthPriceLayout);
        yearPriceLayout = findViewById(ViewIds.yearPriceLayout);

        monthProgress = findViewById(ViewIds.monthProgress);
        yearProgress = findViewById(ViewIds.yearProgress);
        trialButton = findViewById(ViewIds.trialBtn);
        monthButton = findViewById(ViewIds.monthBtn);
        yearButton = findViewById(ViewIds.yearBtn);
        closeButton = findViewById(ViewIds.closeBtn);

        setupAdvantages();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupAdvantages() {
        // Each string of the advantages array becomes one row in a vertical list.
        String[] advantages = getResources().getStringArray(LayoutIds.advantage_list);

        advantagesAdapter = new AdvantageAdapter(Arrays.asList(advantages));

        advantagesList.setLayoutManager(new LinearLayoutManager(this));
        advantagesList.setHasFixedSize(true);
        advantagesList.setAdapter(advantagesAdapter);
    }
}

/*
 * Promotional paywall that offers a promo monthly plan against the regular monthly one. After the
 * layout is bound, it lists the advantages from a string array, and it starts a countdown to the
 * trial expiry if an expiry exists and the trial window is open. When billing delivers the plans,
 * it picks out the regular monthly and promo monthly SKUs and swaps the progress bar for a header
 * built from both prices. It also makes the trial button buy the promo plan. The close button just
 * finishes the activity.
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
import app.billing.subscription.SubscriptionUtils;

import ir.samanjafari.easycountdowntimer.EasyCountDownTextview;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PromotionActivity extends BaseSubscriptionActivity {

    private View closeButton;
    private ProgressBar progressBar;
    private EasyCountDownTextview timerText;
    private AdvantageAdapter advantagesAdapter;
    private RecyclerView advantagesList;
    private AppCompatTextView headerText;
    private AppCompatButton trialButton;

    @Override
    protected View findRootView() {
        return findViewById(ViewIds.rootView);
    }

    @Override
    public void onSubscriptionsLoaded(List<SkuDetails> list) {
        SkuDetails monthSubscription = null;

        SkuDetails promoSubscription = null;

        // Scans every plan, and if a SKU occurs more than once, the last one wins. Either variable
        // stays null when the list lacks that SKU, and the null is passed on as is.
        for (SkuDetails subscription : list) {
            if (subscription.getSku().equals("securevpn.premium.month")) {
                monthSubscription = subscription;

                // A match on the monthly SKU cannot also match the promo SKU, so the second test
                // is skipped.
                continue;
            }

            if (subscription.getSku().equals("securevpn.premium.promo.month")) {
                promoSubscription = subscription;
            }
        }

        // The progress bar is hidden only here, so it stays up until the plans arrive.
        progressBar.setVisibility(View.GONE);

        headerText.setVisibility(View.VISIBLE);
        headerText.setText(PriceFormatter.formatPromoHeader(monthSubscription, promoSubscription, this));

        // The anonymous listener can only capture effectively final locals, and promoSubscription
        // is reassigned inside the loop.
        final SkuDetails promoSubscriptionFinal = promoSubscription;

        trialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingManager.purchase(promoSubscriptionFinal);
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

        // The layout must be set before bindViews, because findViewById searches the content view;
        // super.onCreate has already started the billing connection.
        setContentView(LayoutResources.activity_promotion);

        bindViews();

        setupTimer();
    }

    private void setupTimer() {
        Calendar trialExpiry = SubscriptionUtils.getTrialExpiry(this);

        if ((trialExpiry != null) && SubscriptionUtils.isTrialWindowOpen(this)) {
            Calendar instance = Calendar.getInstance();

            // Remaining time in milliseconds, split below into hours, minutes and seconds by
            // subtracting each larger unit first. For 5,430,000 ms, hour = 1, leaving 1,830,000
            // ms, so minute = 30, leaving 30,000 ms, so second = 30. Hours are not wrapped at 24,
            // so 30 hours left gives hour = 30.
            long timeDifference = trialExpiry.getTimeInMillis() - instance.getTimeInMillis();

            long hour = TimeUnit.MILLISECONDS.toHours(timeDifference);
            long minute = TimeUnit.MILLISECONDS.toMinutes(timeDifference - TimeUnit.HOURS.toMillis(hour));
            long second = TimeUnit.MILLISECONDS.toSeconds(timeDifference - TimeUnit.HOURS.toMillis(hour) - TimeUnit.MINUTES.toMillis(minute));

            timerText.a(0, (int) hour, (int) minute, (int) second);
            timerText.a();
        }
    }

    private void bindViews() {
        advantagesList = findViewById(ViewIds.advantagesList);
        headerText = findViewById(ViewIds.headerTV);

        trialButton = findViewById(ViewIds.trialBtn);
        closeButton = findViewById(ViewIds.closeBtn);

        timerText = findViewById(ViewIds.timerTV);
        progressBar = findViewById(ViewIds.progress);

        setupAdvantages();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupAdvantages() {
        // Each string in the advantages array becomes one row of a vertical list.
        String[] advantages = getResources().getStringArray(LayoutIds.advantage_list);

        advantagesAdapter = new AdvantageAdapter(Arrays.asList(advantages));

        advantagesList.setLayoutManager(new LinearLayoutManager(this));
        advantagesList.setHasFixedSize(true);
        advantagesList.setAdapter(advantagesAdapter);
    }

}

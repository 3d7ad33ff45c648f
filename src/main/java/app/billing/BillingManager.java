package app.billing;

import android.app.Activity;

import billing.processor.subscription.activities.SubscriptionsActivity;

import app.billing.subscription.SubscriptionConfig;

import com.android.billingclient.api.a;
import com.android.billingclient.api.b;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.e_2;
import com.android.billingclient.api.f_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;

import metrics.core.client.events.SubscriptionTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every setter below keeps only its first listener. Later calls are ignored, so a listener cannot
 * be replaced or cleared.
 */
public class BillingManager implements i_2, e_2 {
    private c_2 billingClient;
    private List<String> skus;
    private List<SkuDetails> purchases;
    private boolean loaded;
    private Activity activity;
    private StatusListener statusListener;
    private PurchaseListener successListener;
    private SubscriptionsListener purchaseListener;

    public BillingManager(Activity activity) {
        this.activity = activity;
        c_2.a builder = c_2.a(activity);
        builder.a(this);
        builder.b();
        billingClient = builder.a();
        // The list is copied, so later changes to SubscriptionConfig.SKUS are not seen here.
        this.skus = new ArrayList<>(SubscriptionConfig.SKUS);
    }

    public void setStatusListener(StatusListener statusListener) {
        if (this.statusListener == null) this.statusListener = statusListener;
    }

    public void setSubscriptionsListener(SubscriptionsListener listener) {
        if (this.purchaseListener == null) this.purchaseListener = listener;
    }

    public void setPurchaseListener(PurchaseListener successListener) {
        if (this.successListener == null) this.successListener = successListener;
    }

    /**
     * Returns false when the query code is not 0, when the list is null or empty, or when skus is
     * null.
     */
    public boolean isSubscribed(String product) {
        boolean status = false;
        if (skus != null) {
            h_2.a response = billingClient.a("subs");
            if (response.c() == 0) {
                List<h_2> purchases = response.b();
                if (purchases != null) {
                    // Only the first owned subscription is compared
                    Iterator<h_2> iterator = purchases.iterator();
                    if (iterator.hasNext() && iterator.next().e().equals(product)) {
                        status = true;
                    }
                }
            }
        }
        return status;
    }

    /**
     * The status listener must be set before this call. The connection callback calls it without a
     * null check.
     */
    public void connect() {
        billingClient.a(this);
    }

    @Override
    public void a() {

    }

    @Override
    public void a(g_2 result) {
        if (result.b() == 0) {
            statusListener.onStatus("done");
            k_2.a builder = k_2.c();
            builder.a(skus);
            builder.a("subs");
            billingClient.a(builder.a(), new l_2() {
                @Override
                public void a(g_2 result, List<SkuDetails> list) {
                    // purchases and loaded are stored before any listener runs, even when no
                    // listener is set.
                    purchases = list;
                    loaded = true;
                    if (purchaseListener != null) {
                        if (list != null && list.size() > 0)
                            purchaseListener.onSubscriptionsLoaded(list);
                        else
                            purchaseListener.onSubscriptionsEmpty();
                    }
                }
            });
        } else if (result.b() == 2 || result.b() == 6) {
            // Only codes 2 and 6 report "error". Any other non-zero code leaves the status
            // listener uncalled.
            statusListener.onStatus("error");
        }
    }

    @Override
    public void a(g_2 result, List<h_2> list) {
        // Each purchase in the list is passed on, and acknowledge itself skips those whose state
        // is not 1.
        if (result.b() == 0 && list != null) {
            for (h_2 purchase : list) {
                acknowledge(purchase);
            }
        } else {
            // Other response codes are not handled
            result.b();
        }
    }

    /**
     * Returns an empty string when the client check fails or the code is not in the switch. Codes
     * 1, 2, 3 and 6 call the status listener, so it must be set before this.
     */
    public String purchase(SkuDetails skuDetails) {
        String message = "";
        if (billingClient.a()) {
            f_2.a p = f_2.i();
            p.a(skuDetails);
            f_2 flowParams = p.a();
            int responseCode = billingClient.a(activity, flowParams).b();
            switch (responseCode) {
                case 0:
                    // Tracking is sent only for code 0, and only when
                    // SubscriptionsActivity.content is non-null.
                    if (SubscriptionsActivity.content != null) {
                        SubscriptionTracker subscriptionTracker = new SubscriptionTracker(skuDetails.getSku());
                        subscriptionTracker.setContent(SubscriptionsActivity.content);
                        subscriptionTracker.send(activity.getBaseContext());
                    }
                    message = "Subscribed Successfully";
                    break;
                case 1:
                    statusListener.onStatus("Request Canceled");
                    message = "Request Canceled";
                    break;
                case 4:
                    message = "Item not available";
                    break;
                case 3:
                    statusListener.onStatus("Billing not supported for type of request");
                    message = "Billing not supported for type of request";
                    break;
                case 6:
                    statusListener.onStatus("Error completing request");
                    message = "Error completing request";
                    break;
                case -1:
                    message = "Play Store service is not connected now";
                    break;
                case 2:
                    statusListener.onStatus("Network error.");
                    message = "Network Connection down";
                    break;
                case 7:
                    message = "Selected item is already owned";
                    break;
                case -2:
                    message = "Error processing request.";
                    break;
                case -3:
                    message = "Timeout";
                    break;
                default:
                    break;
            }
        }
        return message;
    }

    void acknowledge(final h_2 purchase) {
        if (purchase.b() == 1) {
            a.a_2 p = a.b();
            p.a(purchase.c());
            a acknowledgePurchaseParams = p.a();
            billingClient.a(acknowledgePurchaseParams, new b() {
                @Override
                public void a(g_2 response) {
                    // Without a success listener the result is dropped, and
                    // SubscriptionConfig.purchased is not set either.
                    if (successListener != null) {
                        switch (response.b()) {
                            case 0:
                                SubscriptionConfig.purchased = true;
                                successListener.onSuccess();
                                break;
                            // Code 1 is deliberately silent: neither onSuccess nor onError runs.
                            case 1:

                                break;
                            default:
                                successListener.onError(response.a());
                                break;
                        }
                    }
                }
            });
        }
    }

    public interface SubscriptionsListener {
        void onSubscriptionsLoaded(List<SkuDetails> subscriptions);

        void onSubscriptionsEmpty();
    }

    public interface StatusListener {
        void onStatus(String status);
    }

    public interface PurchaseListener {
        void onSuccess();

        void onError(String message);
    }
}

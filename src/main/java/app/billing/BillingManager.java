/*
 * Wraps a Play Billing client for subscription SKUs. The constructor builds the client with this
 * object as its purchase listener and copies the SKU ids from SubscriptionConfig. connect starts
 * the service connection, and the setup callback reports a status and then loads SKU details
 * asynchronously. purchase launches the billing flow for one SkuDetails and turns the launch
 * response code into a message, while purchase updates arrive in onPurchasesUpdated and each one
 * is acknowledged. The status listener is called with no null check, so it must be set before
 * connect or purchase run.
 */
package app.billing;

import android.app.Activity;

import billing.processor.subscription.activities.SubscriptionsActivity;

import app.billing.subscription.SubscriptionConfig;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import metrics.core.client.events.SubscriptionTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    private BillingClient billingClient;
    /**
     * A copy of SubscriptionConfig.SKUS taken at construction, so later changes to that source do
     * not reach the SKU details query.
     */
    private List<String> skus;
    /**
     * Written together with loaded when SKU details arrive, and may still be null after that if
     * the query returned no list.
     */
    private List<SkuDetails> subscriptions;
    private boolean loaded;
    /**
     * Used to launch the billing flow and as the source of the context for the tracking event.
     */
    private Activity activity;
    private StatusListener statusListener;
    private PurchaseListener purchaseListener;
    private SubscriptionsListener subscriptionsListener;

    public BillingManager(Activity activity) {
        this.activity = activity;
        BillingClient.Builder builder = BillingClient.newBuilder(activity);
        builder.setListener(this);
        // Pending purchases have to be enabled before build, because the library does not build a
        // client without them.
        builder.enablePendingPurchases();
        billingClient = builder.build();
        this.skus = new ArrayList<>(SubscriptionConfig.SKUS);
    }

    public void setStatusListener(StatusListener statusListener) {
        // Only the first non-null listener is kept and later calls are ignored; passing null
        // leaves the slot open for a later call.
        if (this.statusListener == null) this.statusListener = statusListener;
    }

    public void setSubscriptionsListener(SubscriptionsListener listener) {
        // The same first-set-wins rule as setStatusListener.
        if (this.subscriptionsListener == null) this.subscriptionsListener = listener;
    }

    public void setPurchaseListener(PurchaseListener purchaseListener) {
        if (this.purchaseListener == null) this.purchaseListener = purchaseListener;
    }

    /**
     * Returns true only when the purchase query succeeds with code 0 and the first returned
     * purchase has the given SKU. For example, with owned purchases A then B, asking for B gives
     * false.
     */
    public boolean isSubscribed(String product) {
        boolean status = false;
        if (skus != null) {
            // A synchronous query of the client's owned subscriptions; any non-zero code simply
            // yields false.
            Purchase.PurchasesResult response = billingClient.queryPurchases("subs");
            if (response.getResponseCode() == 0) {
                List<Purchase> purchases = response.getPurchasesList();
                if (purchases != null) {
                    // Only the first owned subscription is compared
                    Iterator<Purchase> iterator = purchases.iterator();
                    if (iterator.hasNext() && iterator.next().getSku().equals(product)) {
                        status = true;
                    }
                }
            }
        }
        return status;
    }

    public void connect() {
        // The result arrives later in onBillingSetupFinished or onBillingServiceDisconnected on
        // this object.
        billingClient.startConnection(this);
    }

    /**
     * A dropped connection is not retried here; connect has to be called again to get a ready
     * client.
     */
    @Override
    public void onBillingServiceDisconnected() {

    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only code 0 starts the SKU query. Codes 2 and 6 report "error", and any other code
        // leaves the status listener uncalled.
        if (result.getResponseCode() == 0) {
            statusListener.onStatus("done");
            SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
            builder.setSkusList(skus);
            builder.setType("subs");
            // The query's own result code is not checked; the list is stored and routed to the
            // listener whatever it holds.
            billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                    // subscriptions and loaded are stored before any listener runs, even when no
                    // listener is set.
                    subscriptions = list;
                    loaded = true;
                    if (subscriptionsListener != null) {
                        // Exactly one of the two callbacks runs per response, and null and empty
                        // lists both count as empty.
                        if (list != null && list.size() > 0)
                            subscriptionsListener.onSubscriptionsLoaded(list);
                        else
                            subscriptionsListener.onSubscriptionsEmpty();
                    }
                }
            });
        } else if (result.getResponseCode() == 2 || result.getResponseCode() == 6) {
            statusListener.onStatus("error");
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> list) {
        // A null list or any non-zero code acknowledges nothing.
        if (result.getResponseCode() == 0 && list != null) {
            for (Purchase purchase : list) {
                acknowledge(purchase);
            }
        } else {
            // Other response codes are not handled
        }
    }

    /**
     * Returns a message for the launch result, or an empty string when the client is not ready or
     * the code has no case. The final purchase outcome arrives separately through
     * onPurchasesUpdated.
     */
    public String purchase(SkuDetails skuDetails) {
        String message = "";
        if (billingClient.isReady()) {
            BillingFlowParams.Builder p = BillingFlowParams.newBuilder();
            p.setSkuDetails(skuDetails);
            BillingFlowParams flowParams = p.build();
            int responseCode = billingClient.launchBillingFlow(activity, flowParams).getResponseCode();
            switch (responseCode) {
                case 0:
                    // The tracking event is sent only when SubscriptionsActivity.content is set;
                    // the returned message is the same either way.
                    if (SubscriptionsActivity.content != null) {
                        SubscriptionTracker subscriptionTracker = new SubscriptionTracker(skuDetails.getSku());
                        subscriptionTracker.setContent(SubscriptionsActivity.content);
                        subscriptionTracker.send(activity.getBaseContext());
                    }
                    message = "Subscribed Successfully";
                    break;
                // Codes 1, 3, 6 and 2 also go to the status listener; the other codes only set the
                // returned message.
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

    /**
     * Only purchases whose state equals 1 are acknowledged. Any other state is skipped and
     * triggers no callback.
     */
    void acknowledge(final Purchase purchase) {
        if (purchase.getPurchaseState() == 1) {
            AcknowledgePurchaseParams.Builder p = AcknowledgePurchaseParams.newBuilder();
            p.setPurchaseToken(purchase.getPurchaseToken());
            AcknowledgePurchaseParams acknowledgePurchaseParams = p.build();
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult response) {
                    // Without a purchase listener the result is dropped, and
                    // SubscriptionConfig.purchased is not set either.
                    if (purchaseListener != null) {
                        switch (response.getResponseCode()) {
                            // The flag is set before onSuccess runs, so the listener already sees
                            // SubscriptionConfig.purchased as true.
                            case 0:
                                SubscriptionConfig.purchased = true;
                                purchaseListener.onSuccess();
                                break;
                            // Code 1 is ignored without a callback; every other non-zero code goes
                            // to onError with the library's debug message.
                            case 1:

                                break;
                            default:
                                purchaseListener.onError(response.getDebugMessage());
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Receives the outcome of the SKU details query, but only if it is set before the response
     * arrives.
     */
    public interface SubscriptionsListener {
        void onSubscriptionsLoaded(List<SkuDetails> subscriptions);

        void onSubscriptionsEmpty();
    }

    /**
     * Gets "done" or "error" from setup, and short texts from some purchase launch results.
     */
    public interface StatusListener {
        void onStatus(String status);
    }

    /**
     * Told the result of acknowledging a purchase whose state is 1.
     */
    public interface PurchaseListener {
        void onSuccess();

        void onError(String message);
    }
}

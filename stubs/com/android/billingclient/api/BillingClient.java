// Stand-in for the billing library's client: a store in memory that reaches no network. It sells
// the subscriptions ("subs") listed in billing-catalogue.txt (sku, price text, price in micros,
// currency). Setup answers code 0; answers arrive on the main looper, as a store's do.
// The store is unpaid: a billing flow ends at once in user-cancelled (the flow's result has code
// 1, the purchases listener hears nothing), unless a test called addPurchase for that SKU; then
// the flow answers 0 and the purchase arrives through the purchases listener. Bought purchases are
// owned from then on (purchases query) and acknowledging them answers 0.
// Test hooks: addPurchase, setSetupCode, setAcknowledgeCode, reset (statics outlive one test).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private static final List<String> waitingPurchases = new ArrayList<>();
    private static final List<Purchase> owned = new ArrayList<>();
    private static int setupCode = 0;
    private static int acknowledgeCode = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: the next billing flow for this SKU ends in a purchase. */
    public static void addPurchase(String sku) {
        waitingPurchases.add(sku);
    }

    /** Test hook: setup answers this code from now on (0 = OK, 2 = network, 6 = error, ...). */
    public static void setSetupCode(int code) {
        setupCode = code;
    }

    /** Test hook: acknowledging answers this code from now on (0 = OK). */
    public static void setAcknowledgeCode(int code) {
        acknowledgeCode = code;
    }

    /** Test hook: back to a store that connects, owns nothing and sells nothing. */
    public static void reset() {
        waitingPurchases.clear();
        owned.clear();
        setupCode = 0;
        acknowledgeCode = 0;
    }

    public Purchase.PurchasesResult queryPurchases(String type) {
        if (!ready) return new Purchase.PurchasesResult(-1, null);
        return new Purchase.PurchasesResult(0, "subs".equals(type) ? new ArrayList<>(owned) : new ArrayList<Purchase>());
    }

    public void startConnection(final BillingClientStateListener listener) {
        final int code = setupCode;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = code == 0;
                listener.onBillingSetupFinished(new BillingResult(code, ready ? "" : "Billing setup failed"));
            }
        });
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        if ("subs".equals(params.type)) {
            for (SkuDetails details : readCatalogue()) {
                if (params.skus.contains(details.getSku())) found.add(details);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSkuDetailsResponse(new BillingResult(0, ""), found);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.sku.getSku();
        if (!waitingPurchases.remove(sku)) return new BillingResult(1, "User cancelled");
        final Purchase purchase = new Purchase(sku, "token-" + sku + "-" + owned.size());
        owned.add(purchase);
        handler.post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(new BillingResult(0, ""), Collections.singletonList(purchase));
            }
        });
        return new BillingResult(0, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        int code = 8;
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(params.token)) code = acknowledgeCode;
        }
        final BillingResult result = new BillingResult(code, code == 0 ? "" : "Acknowledge failed");
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgePurchaseResponse(result);
            }
        });
    }

    private static List<SkuDetails> readCatalogue() {
        List<SkuDetails> catalogue = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("/billing-catalogue.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 4 && !fields[0].startsWith("#")) {
                    catalogue.add(new SkuDetails(fields[0], fields[1], Long.parseLong(fields[2]), fields[3]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("billing-catalogue.txt is unreadable", e);
        }
        return catalogue;
    }

    public static class Builder {
        private PurchasesUpdatedListener purchasesListener;

        public void setListener(PurchasesUpdatedListener listener) {
            purchasesListener = listener;
        }

        /** Pending purchases are not modelled: every purchase completes at once. */
        public void enablePendingPurchases() {
        }

        public BillingClient build() {
            return new BillingClient(purchasesListener);
        }
    }
}

// Stand-in for the billing library's connection listener: onBillingServiceDisconnected on
// disconnect, onBillingSetupFinished when setup ends.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(BillingResult result);
}

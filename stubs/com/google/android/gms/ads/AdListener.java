// Stand-in for the mobile-ads SDK's ad listener: empty callbacks that callers override.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * The ad was closed.
     */
    public void onAdClosed() {
    }

    /**
     * The request failed with the given code.
     */
    public void onAdFailedToLoad(int code) {
    }

    /**
     * The ad was loaded.
     */
    public void onAdLoaded() {
    }
}

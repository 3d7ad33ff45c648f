// Stand-in for the billing library's acknowledge parameters: holds the token of the purchase to
// acknowledge.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    final String token;

    private AcknowledgePurchaseParams(String token) {
        this.token = token;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String token;

        public void setPurchaseToken(String token) {
            this.token = token;
        }

        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(token);
        }
    }
}

// Stand-in for the billing library's billing flow parameters: the SKU to buy.
package com.android.billingclient.api;

public class BillingFlowParams {
    final SkuDetails sku;

    private BillingFlowParams(SkuDetails sku) {
        this.sku = sku;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails sku;

        public void setSkuDetails(SkuDetails sku) {
            this.sku = sku;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(sku);
        }
    }
}

// Stand-in for the billing library's purchase: its SKU and token; every purchase the stand-in
// store makes is in the purchased state (1).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final String sku;
    private final String token;

    Purchase(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String getSku() {
        return sku;
    }

    public int getPurchaseState() {
        return 1;
    }

    public String getPurchaseToken() {
        return token;
    }

    /**
     * Result of a purchases query: a response code and the owned purchases.
     */
    public static class PurchasesResult {
        private final int code;
        private final List<Purchase> purchases;

        PurchasesResult(int code, List<Purchase> purchases) {
            this.code = code;
            this.purchases = purchases;
        }

        public int getResponseCode() {
            return code;
        }

        public List<Purchase> getPurchasesList() {
            return purchases;
        }
    }
}

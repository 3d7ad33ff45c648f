// Stand-in for the billing library's SKU details: one line of the store's catalogue.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String price;
    private final long priceMicros;
    private final String currency;

    /**
     * Takes four plain values here, while the library's constructor takes a JSON string.
     */
    public SkuDetails(String sku, String price, long priceMicros, String currency) {
        this.sku = sku;
        this.price = price;
        this.priceMicros = priceMicros;
        this.currency = currency;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public long getPriceAmountMicros() {
        return priceMicros;
    }

    public String getPriceCurrencyCode() {
        return currency;
    }
}

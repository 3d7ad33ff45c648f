// Stand-in for the billing library's SKU details query: the SKUs and their type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private List<String> skus = new ArrayList<>();
        private String type;

        /**
         * Returns void here, while the library's builder setters return the builder for chaining.
         */
        public void setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
        }

        public void setType(String type) {
            this.type = type;
        }

        public SkuDetailsParams build() {
            return new SkuDetailsParams(skus, type);
        }
    }
}

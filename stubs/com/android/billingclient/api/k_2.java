// Stand-in for the billing library's SKU details query: the SKUs and their type.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class k_2 {
    final List<String> skus;
    final String type;

    private k_2(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static a c() {
        return new a();
    }

    public static class a {
        private List<String> skus = new ArrayList<>();
        private String type;

        public void a(List<String> skus) {
            this.skus = new ArrayList<>(skus);
        }

        public void a(String type) {
            this.type = type;
        }

        public k_2 a() {
            return new k_2(skus, type);
        }
    }
}

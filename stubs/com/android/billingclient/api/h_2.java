// Stand-in for the billing library's purchase: its SKU and token; every purchase the stand-in
// store makes is in the purchased state (1).
package com.android.billingclient.api;

import java.util.List;

public class h_2 {
    private final String sku;
    private final String token;

    h_2(String sku, String token) {
        this.sku = sku;
        this.token = token;
    }

    public String e() {
        return sku;
    }

    public int b() {
        return 1;
    }

    public String c() {
        return token;
    }

    /**
     * Result of a purchases query: a response code and the owned purchases.
     */
    public static class a {
        private final int code;
        private final List<h_2> purchases;

        a(int code, List<h_2> purchases) {
            this.code = code;
            this.purchases = purchases;
        }

        public int c() {
            return code;
        }

        public List<h_2> b() {
            return purchases;
        }
    }
}

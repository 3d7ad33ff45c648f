// Stand-in for the billing library's acknowledge parameters: holds the token of the purchase to
// acknowledge.
package com.android.billingclient.api;

public class a {
    final String token;

    private a(String token) {
        this.token = token;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static class a_2 {
        private String token;

        public void a(String token) {
            this.token = token;
        }

        public a a() {
            return new a(token);
        }
    }
}

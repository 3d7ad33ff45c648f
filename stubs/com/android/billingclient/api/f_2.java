// Stand-in for the billing library's billing flow parameters: the SKU to buy.
package com.android.billingclient.api;

public class f_2 {
    final SkuDetails sku;

    private f_2(SkuDetails sku) {
        this.sku = sku;
    }

    public static a i() {
        return new a();
    }

    public static class a {
        private SkuDetails sku;

        public void a(SkuDetails sku) {
            this.sku = sku;
        }

        public f_2 a() {
            return new f_2(sku);
        }
    }
}

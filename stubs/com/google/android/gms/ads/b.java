// Stand-in for the mobile-ads SDK's ad listener: empty callbacks that callers override.
package com.google.android.gms.ads;

public abstract class b {

    /**
     * The ad was closed.
     */
    public void a() {
    }

    /**
     * The request failed with the given code.
     */
    public void a(int code) {
    }

    /**
     * The ad was loaded.
     */
    public void d() {
    }
}

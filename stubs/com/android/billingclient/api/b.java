// Stand-in for the billing library's acknowledge listener.
package com.android.billingclient.api;

public interface b {
    void a(g_2 result);
}

// Stand-in for the billing library's connection listener: a() on disconnect, a(g_2) when setup
// ends.
package com.android.billingclient.api;

public interface e_2 {
    void a();

    void a(g_2 result);
}

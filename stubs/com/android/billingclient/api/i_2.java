// Stand-in for the billing library's purchases listener: hears the outcome of a billing flow.
package com.android.billingclient.api;

import java.util.List;

public interface i_2 {
    void a(g_2 result, List<h_2> purchases);
}

// Stand-in for the billing library's SKU details listener.
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {
    void a(g_2 result, List<SkuDetails> details);
}

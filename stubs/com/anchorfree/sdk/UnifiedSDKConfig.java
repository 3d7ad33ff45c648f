// Stand-in for the VPN SDK's settings (built through o6).
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    final boolean adIdEnabled;

    UnifiedSDKConfig(boolean adIdEnabled) {
        this.adIdEnabled = adIdEnabled;
    }

    public static o6 newBuilder() {
        return new o6();
    }
}

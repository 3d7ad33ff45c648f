// Stand-in for the VPN SDK's settings builder.
package com.anchorfree.sdk;

public class o6 {
    private boolean adIdEnabled;

    /**
     * Whether the SDK may use the advertising id.
     */
    public o6 a(boolean adIdEnabled) {
        this.adIdEnabled = adIdEnabled;
        return this;
    }

    public UnifiedSDKConfig a() {
        return new UnifiedSDKConfig(adIdEnabled);
    }
}

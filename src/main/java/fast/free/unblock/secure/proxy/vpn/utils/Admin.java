package fast.free.unblock.secure.proxy.vpn.utils;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Initialises the mobile-ads SDK for the given activity. Ad requests made before this fail.
 */
public class Admin {

    public Admin(Activity activity) {
        MobileAds.initialize(activity);
    }
}

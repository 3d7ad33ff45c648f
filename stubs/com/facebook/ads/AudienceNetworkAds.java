// Stand-in for the social network's ads SDK: records its initialisation in the log, loads nothing.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize for " + context.getPackageName());
    }
}

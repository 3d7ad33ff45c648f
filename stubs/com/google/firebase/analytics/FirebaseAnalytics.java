// Stand-in for the analytics SDK: one instance per process, recorded in the log, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.util.Log;

public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            Log.i("FirebaseAnalytics", "instance for " + context.getPackageName());
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}

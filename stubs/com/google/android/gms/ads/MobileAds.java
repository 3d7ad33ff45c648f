// Stand-in for the mobile-ads SDK's entry point: an ad service kept in memory that fills every
// request with a placeholder ad naming its ad unit once initialised, and reaches no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Answers are posted to the main looper, never given inside the request call, and the state at
 * answer time decides: before initialize (or after reset) a request fails with
 * ERROR_CODE_INTERNAL_ERROR.
 */
public class MobileAds {

    static final String TAG = "MobileAds";
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    private static boolean initialized;

    public static void initialize(Context context) {
        Log.i(TAG, "initialize for " + context.getPackageName());
        initialized = true;
    }

    /**
     * Drops the initialised state, as in a new process (Robolectric keeps statics between tests).
     */
    public static void reset() {
        initialized = false;
    }

    interface Answer {
        void filled();

        void failed(int code);
    }

    static void answer(final AdRequest request, final String adUnitId, final Answer answer) {
        Log.i(TAG, "request for " + adUnitId + ", test devices " + request.testDevices);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initialized) {
                    answer.filled();
                } else {
                    Log.w(TAG, "not initialised, request for " + adUnitId + " failed");
                    answer.failed(ERROR_CODE_INTERNAL_ERROR);
                }
            }
        });
    }
}

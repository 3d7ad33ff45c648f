// Stand-in for the app-metrics SDK: records what it is given in the log and sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {

    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activated for " + context.getPackageName() + " with key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity tracking on for " + application.getPackageName());
    }
}

// Stand-in for the mobile-ads SDK's interstitial ad: a filled request makes it loaded, and showing
// it opens a plain dialog naming the ad unit whose dismissal reports closed to the listener.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class InterstitialAd {

    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(request, adUnitId, new MobileAds.Answer() {
            @Override
            public void filled() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void failed(int code) {
                if (listener != null) {
                    listener.onAdFailedToLoad(code);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * An interstitial shows once: it is no longer loaded afterwards until a new request fills.
     */
    public void show() {
        if (!loaded) {
            Log.w(MobileAds.TAG, "interstitial " + adUnitId + " is not loaded");
            return;
        }
        loaded = false;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("Placeholder ad")
                .setMessage("Ad unit " + adUnitId)
                .setPositiveButton("Close", null)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
        dialog.show();
    }
}

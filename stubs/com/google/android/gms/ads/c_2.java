// Stand-in for the mobile-ads SDK's native ad loader: each request is answered through
// MobileAds.answer with a placeholder native ad naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j_2;

public class c_2 {

    private final String adUnitId;
    private final j_2.a nativeListener;
    private final b adListener;

    private c_2(String adUnitId, j_2.a nativeListener, b adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void a(d_2 request) {
        MobileAds.answer(request, adUnitId, new MobileAds.Answer() {
            @Override
            public void filled() {
                if (nativeListener != null) {
                    nativeListener.a(new j_2("Placeholder ad", "Ad unit " + adUnitId));
                }
            }

            @Override
            public void failed(int code) {
                if (adListener != null) {
                    adListener.a(code);
                }
            }
        });
    }

    public static class a {
        private final String adUnitId;
        private j_2.a nativeListener;
        private b adListener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a a(j_2.a listener) {
            nativeListener = listener;
            return this;
        }

        public a a(com.google.android.gms.ads.formats.c_2 options) {
            return this;
        }

        public a a(b listener) {
            adListener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(adUnitId, nativeListener, adListener);
        }
    }
}

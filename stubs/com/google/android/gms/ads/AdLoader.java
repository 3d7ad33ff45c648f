// Stand-in for the mobile-ads SDK's native ad loader: each request is answered through
// MobileAds.answer with a placeholder native ad naming the ad unit.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader {

    private final String adUnitId;
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(String adUnitId, UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        MobileAds.answer(request, adUnitId, new MobileAds.Answer() {
            @Override
            public void filled() {
                if (nativeListener != null) {
                    nativeListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Placeholder ad", "Ad unit " + adUnitId));
                }
            }

            @Override
            public void failed(int code) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(code);
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        /**
         * The context is dropped here, while the SDK's builder needs it to create the loader.
         */
        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        /**
         * The options are ignored in this stub, unlike the SDK, which applies them to the native
         * ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, nativeListener, adListener);
        }
    }
}

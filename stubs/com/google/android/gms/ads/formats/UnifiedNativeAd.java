// Stand-in for the mobile-ads SDK's native ad: the text of a placeholder ad, cleared by destroy.
package com.google.android.gms.ads.formats;

public class UnifiedNativeAd {

    private String headline;
    private String body;

    public UnifiedNativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    /**
     * Destroys the ad: its text is gone.
     */
    public void destroy() {
        headline = null;
        body = null;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}

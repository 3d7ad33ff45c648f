// Stand-in for the mobile-ads SDK's native ad: the text of a placeholder ad, cleared by destroy.
package com.google.android.gms.ads.formats;

public class j_2 {

    private String headline;
    private String body;

    public j_2(String headline, String body) {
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
    public void a() {
        headline = null;
        body = null;
    }

    public interface a {
        void a(j_2 ad);
    }
}

// Stand-in for the mobile-ads SDK's native ad options: keeps the video options it is given.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.q_2;

public class c_2 {

    final q_2 videoOptions;

    private c_2(q_2 videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class a {
        private q_2 videoOptions;

        public a a(q_2 videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public c_2 a() {
            return new c_2(videoOptions);
        }
    }
}

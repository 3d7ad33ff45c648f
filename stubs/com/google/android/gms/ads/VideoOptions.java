// Stand-in for the mobile-ads SDK's video options: the placeholder ads have no video, so it holds
// nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

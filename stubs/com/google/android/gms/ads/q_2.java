// Stand-in for the mobile-ads SDK's video options: the placeholder ads have no video, so it holds
// nothing.
package com.google.android.gms.ads;

public class q_2 {

    public static class a {
        public q_2 a() {
            return new q_2();
        }
    }
}

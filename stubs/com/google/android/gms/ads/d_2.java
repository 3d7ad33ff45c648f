// Stand-in for the mobile-ads SDK's ad request: holds the test device ids it was built with.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    final List<String> testDevices;

    private d_2(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class a {
        private final List<String> testDevices = new ArrayList<>();

        public a b(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}

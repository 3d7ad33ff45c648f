// Stand-in for the VPN partner API's sign-in method; only the anonymous one is used.
package com.anchorfree.partner.api.d;

public class a {

    /**
     * Anonymous sign-in.
     */
    public static a c() {
        return new a();
    }
}

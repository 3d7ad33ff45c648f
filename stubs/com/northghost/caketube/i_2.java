// Stand-in for the VPN SDK's OpenVPN transport factory: UDP and TCP.
package com.northghost.caketube;

import com.anchorfree.sdk.i6;

public class i_2 {

    public static i6 a() {
        return new i6("openvpn-udp");
    }

    public static i6 b() {
        return new i6("openvpn-tcp");
    }
}

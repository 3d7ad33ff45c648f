// Stand-in for the VPN SDK's transport: a named way of carrying the tunnel.
package com.anchorfree.sdk;

public class i6 {
    private final String name;

    public i6(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

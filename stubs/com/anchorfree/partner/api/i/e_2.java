// Stand-in for the VPN partner API's traffic allowance of a user.
package com.anchorfree.partner.api.i;

public class e_2 {
    private final long limit;
    private final long used;
    private final boolean unlimited;

    public e_2(long limit, long used, boolean unlimited) {
        this.limit = limit;
        this.used = used;
        this.unlimited = unlimited;
    }

    /**
     * Allowed bytes.
     */
    public long a() {
        return limit;
    }

    /**
     * Used bytes.
     */
    public long b() {
        return used;
    }

    /**
     * True when there is no limit.
     */
    public boolean c() {
        return unlimited;
    }
}

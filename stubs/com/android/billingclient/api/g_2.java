// Stand-in for the billing library's result: a response code (0 = OK, 1 = user cancelled, 8 = not
// owned, ...) and a debug message.
package com.android.billingclient.api;

public class g_2 {
    private final int code;
    private final String message;

    g_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String a() {
        return message;
    }
}

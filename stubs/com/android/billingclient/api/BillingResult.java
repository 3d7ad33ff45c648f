// Stand-in for the billing library's result: a response code (0 = OK, 1 = user cancelled, 8 = not
// owned, ...) and a debug message.
package com.android.billingclient.api;

public class BillingResult {
    private final int code;
    private final String message;

    BillingResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getResponseCode() {
        return code;
    }

    public String getDebugMessage() {
        return message;
    }
}

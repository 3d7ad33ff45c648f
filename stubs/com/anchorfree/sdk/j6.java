// Stand-in for the VPN SDK's entry point: keeps client info, login, the chosen country, the VPN
// state and traffic counters in memory, and reaches no network.
package com.anchorfree.sdk;

import android.text.TextUtils;
import android.util.Log;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.partner.api.d.a;
import com.anchorfree.partner.api.i.f_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

import g.a.i.m.b;
import g.a.i.m.c_2;
import g.a.i.p.o_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Every answer goes through the passed callback at once, on the caller's thread.
 * Login succeeds once client info with a non-empty host and carrier id is configured, unless a
 * test called refuseLogins(true). The backend's countries are the ISO codes in
 * /vpn-countries.txt, one a line. Starting needs a login, a transport and a listed country (none
 * given: the first listed). No data flows through this stand-in, so the traffic counters grow only
 * through recordTraffic, and only while connected; start and stop set them to zero.
 * reset() forgets login, refusal, state, country and counters, but keeps the configuration.
 */
public class j6 {
    private static final String TAG = "VpnSdk";
    private static final Sdk SDK = new Sdk();

    private static ClientInfo clientInfo;
    private static NotificationConfig notificationConfig;
    private static List<i6> transports = new ArrayList<>();
    private static int logLevel = Log.INFO;

    private static boolean loginsRefused;
    private static boolean loggedIn;
    private static VPNState state = VPNState.IDLE;
    private static String country;
    private static long bytesReceived;
    private static long bytesSent;

    public static Sdk a() {
        return SDK;
    }

    public static void a(List<i6> transportList, c_2 callback) {
        transports = new ArrayList<>(transportList);
        callback.complete();
    }

    public static void a(ClientInfo info, UnifiedSDKConfig sdkConfig) {
        clientInfo = info;
        log("client " + info.getHost() + " / " + info.getCarrierId() + ", ad id " + sdkConfig.adIdEnabled);
    }

    public static void a(NotificationConfig notification) {
        notificationConfig = notification;
    }

    /**
     * The android.util.Log priority of this SDK's own messages.
     */
    public static void a(int level) {
        logLevel = level;
    }

    /**
     * Answers the current state.
     */
    public static void b(b<VPNState> callback) {
        callback.a(state);
    }

    public static ClientInfo getClientInfo() {
        return clientInfo;
    }

    public static VPNState getState() {
        return state;
    }

    public static String getCountry() {
        return country;
    }

    /**
     * Test hook: while true, every login fails.
     */
    public static void refuseLogins(boolean refuse) {
        loginsRefused = refuse;
    }

    /**
     * Test hook: the tunnel carried these bytes (received, sent); counted only while connected.
     */
    public static void recordTraffic(long received, long sent) {
        if (state == VPNState.CONNECTED) {
            bytesReceived += received;
            bytesSent += sent;
        }
    }

    public static void reset() {
        loginsRefused = false;
        loggedIn = false;
        setState(VPNState.IDLE, null);
    }

    private static void setState(VPNState newState, String newCountry) {
        state = newState;
        country = newCountry;
        bytesReceived = 0;
        bytesSent = 0;
    }

    private static List<String> countries() throws o_2 {
        List<String> codes = new ArrayList<>();
        try (InputStream in = j6.class.getResourceAsStream("/vpn-countries.txt")) {
            if (in == null) throw new o_2("No server list");
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) codes.add(line.trim());
            }
        } catch (IOException e) {
            throw new o_2("No server list: " + e.getMessage());
        }
        return codes;
    }

    private static void log(String message) {
        Log.println(logLevel, TAG, message);
    }

    /**
     * The VPN itself: start, stop, traffic.
     */
    public static class Sdk {
        private final Backend backend = new Backend();

        public Backend a() {
            return backend;
        }

        public void startVpn(String countryCode, c_2 callback) {
            try {
                if (!loggedIn) throw new o_2("Not logged in");
                if (transports.isEmpty()) throw new o_2("No transport configured");
                List<String> codes = countries();
                String target = TextUtils.isEmpty(countryCode) ? codes.get(0) : countryCode;
                if (!codes.contains(target)) throw new o_2("Unknown country: " + countryCode);
                setState(VPNState.CONNECTED, target);
                log("connected in " + target + " over " + transports.get(0).getName()
                        + (notificationConfig != null ? ", notice '" + notificationConfig.title
                        + "' on channel " + notificationConfig.channelId : ""));
            } catch (o_2 e) {
                callback.error(e);
                return;
            }
            callback.complete();
        }

        public void stopVpn(c_2 callback) {
            setState(VPNState.IDLE, null);
            log("stopped");
            callback.complete();
        }

        /**
         * Answers {bytes received, bytes sent} of the current connection.
         */
        public void getTraffic(b<long[]> callback) {
            callback.a(new long[]{bytesReceived, bytesSent});
        }
    }

    /**
     * The partner backend: login, server countries, network check.
     */
    public static class Backend {

        /**
         * Login.
         */
        public void a(a method, b<f_2> callback) {
            if (loginsRefused) {
                callback.a(new o_2("Login refused"));
            } else if (clientInfo == null || TextUtils.isEmpty(clientInfo.getHost())
                    || TextUtils.isEmpty(clientInfo.getCarrierId())) {
                callback.a(new o_2("No host or carrier id configured"));
            } else {
                loggedIn = true;
                log("logged in at " + clientInfo.getHost());
                callback.a(new f_2());
            }
        }

        public boolean isLoggedIn() {
            return loggedIn;
        }

        public void getCountries(b<List<String>> callback) {
            try {
                callback.a(countries());
            } catch (o_2 e) {
                callback.a(e);
            }
        }

        /**
         * Answers whether there is a network; this stand-in always has one.
         */
        public void d(b<Boolean> callback) {
            callback.a(true);
        }
    }
}

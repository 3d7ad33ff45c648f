// Stand-in for the VPN SDK's connection states.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE, CONNECTING_PERMISSIONS, CONNECTING_VPN, CONNECTING_CREDENTIALS, CONNECTED, PAUSED
}

// Stand-in for the VPN partner API's sign-in answer; the app reads nothing from it.
package com.anchorfree.partner.api.i;

public class f_2 {
}

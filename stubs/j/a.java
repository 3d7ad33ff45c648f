// Stand-in for the analytics hook that receives the VPN state name: records it in the log.
package j;

import android.util.Log;

public class a {

    public static void a(String state) {
        Log.i("VpnStateEvent", state);
    }
}

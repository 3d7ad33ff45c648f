// Stand-in for the attribution SDK: keeps one instance and the identity it is given, records both
// in the log and reports nothing.
package m.a.b;

import android.content.Context;
import android.util.Log;

public class b {

    private static final String TAG = "Attribution";
    private static boolean logging;
    private static b instance;

    private String identity;

    /**
     * Turns on the log of later calls.
     */
    public static void B() {
        logging = true;
    }

    public static b a(Context context) {
        if (instance == null) {
            instance = new b();
            if (logging) Log.i(TAG, "instance for " + context.getPackageName());
        }
        return instance;
    }

    /**
     * The instance made by a(Context), or null before it.
     */
    public static b D() {
        return instance;
    }

    public void a(String identity) {
        this.identity = identity;
        if (logging) Log.i(TAG, "identity " + identity);
    }
}

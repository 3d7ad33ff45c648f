// Stand-in for the app-services SDK's initialiser: records the call in the log.
package g.c.c;

import android.content.Context;
import android.util.Log;

public class c_2 {

    public static void a(Context context) {
        Log.i("AppServices", "initialized for " + context.getPackageName());
    }
}

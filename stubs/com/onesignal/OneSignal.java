// Stand-in for the push SDK: its init builder records the settings it is given in the log and
// registers with no server.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class l1 {

    /**
     * How a push arriving while the app is in front is shown.
     */
    public enum c0 {
        Notification
    }

    public static q_2 o(Context context) {
        return new q_2(context);
    }

    public static class q_2 {
        private final Context context;
        private c0 inFocusDisplay;
        private boolean unsubscribeWhenDisabled;

        q_2(Context context) {
            this.context = context;
        }

        public q_2 a(c0 inFocusDisplay) {
            this.inFocusDisplay = inFocusDisplay;
            return this;
        }

        public q_2 a(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void a() {
            Log.i("OneSignal", "init for " + context.getPackageName() + ", in focus: " + inFocusDisplay
                    + ", unsubscribe when notifications are off: " + unsubscribeWhenDisabled);
        }
    }
}

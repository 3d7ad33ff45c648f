// Stand-in for the push SDK: its init builder records the settings it is given in the log and
// registers with no server.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public class OneSignal {

    /**
     * How a push arriving while the app is in front is shown.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private OSInFocusDisplayOption inFocusDisplay;
        private boolean unsubscribeWhenDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption inFocusDisplay) {
            this.inFocusDisplay = inFocusDisplay;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void init() {
            Log.i("OneSignal", "init for " + context.getPackageName() + ", in focus: " + inFocusDisplay
                    + ", unsubscribe when notifications are off: " + unsubscribeWhenDisabled);
        }
    }
}

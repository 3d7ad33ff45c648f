// Stand-in for the attribution SDK's event tracker: send records the event in the log and in
// sentEvents, and reaches no network.
package metrics.core.client.events;

import android.content.Context;
import android.util.Log;

import deeplink.core.content.SubscriptionContent;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionTracker {

    /**
     * Names of the events sent in this process, oldest first. Tests read and clear it.
     */
    public static final List<String> sentEvents = new ArrayList<>();

    private final String eventName;
    private SubscriptionContent content;

    public SubscriptionTracker(String eventName) {
        this.eventName = eventName;
    }

    public void setContent(SubscriptionContent content) {
        this.content = content;
    }

    public void send(Context context) {
        Log.i("SubscriptionTracker", eventName + " from " + context.getPackageName() + ": " + content);
        sentEvents.add(eventName);
    }
}

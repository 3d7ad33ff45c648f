/*
 * A one-shot three-second delay built on CountDownTimer: ticks are ignored and the listener is
 * called once when the timer finishes.
 */
package app.billing.subscription;

import android.os.CountDownTimer;

public class DelayedTimer extends CountDownTimer {

    public interface OnFinishedListener {
        void onFinished();
    }

    private OnFinishedListener listener;

    public DelayedTimer(OnFinishedListener listener) {
        // Total time and tick interval are both 3000 ms, so the only callback that does any work
        // is onFinish.
        super(3000, 3000);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // tick, do nothing
    }

    @Override
    public void onFinish() {
        // Any exception thrown from the listener is caught here and dropped, including one caused
        // by a null listener.
        try {
            listener.onFinished();
        } catch (Exception e) {
            // ignore error
        }
    }
}

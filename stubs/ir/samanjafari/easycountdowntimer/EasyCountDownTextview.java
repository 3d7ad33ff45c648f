// Stand-in for the countdown text widget: shows the time left as HH:MM:SS and, once started,
// counts it down each second on the main looper until it reaches 00:00:00.
package ir.samanjafari.easycountdowntimer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class EasyCountDownTextview extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            show();
            if (secondsLeft > 0) handler.postDelayed(this, 1000);
        }
    };

    public EasyCountDownTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(int days, int hours, int minutes, int seconds) {
        secondsLeft = ((days * 24L + hours) * 60 + minutes) * 60 + seconds;
        show();
    }

    public void a() {
        handler.removeCallbacks(tick);
        show();
        if (secondsLeft > 0) handler.postDelayed(tick, 1000);
    }

    private void show() {
        setText(String.format(Locale.US, "%02d:%02d:%02d",
                secondsLeft / 3600, secondsLeft / 60 % 60, secondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tick);
    }
}

// Stand-in for the rating-bar widget com.kikt.view.CustomRatingBar: a plain view of ten stars
// drawn as dots; touching it picks the star under the finger.
package com.kikt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CustomRatingBar extends View {
    private static final int MAX_STARS = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int starSize;
    private float stars;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = (int) (28 * context.getResources().getDisplayMetrics().density);
    }

    public float getStars() {
        return stars;
    }

    public void setStars(float stars) {
        this.stars = Math.max(0, Math.min(MAX_STARS, stars));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(starSize * MAX_STARS, widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        // Down, move and up all pick the star under the finger, from 1 to MAX_STARS.
        setStars((float) Math.ceil(Math.max(1, event.getX()) * MAX_STARS / getWidth()));
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / MAX_STARS;
        float radius = Math.min(cell, getHeight()) * 0.4f;
        for (int i = 0; i < MAX_STARS; i++) {
            paint.setColor(i < stars ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawCircle(cell * i + cell / 2, getHeight() / 2f, radius, paint);
        }
    }
}

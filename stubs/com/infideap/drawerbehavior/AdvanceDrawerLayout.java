// Stand-in for the drawer-behaviour library's layout: while the drawer of the set gravity slides
// open, the content view (first child) slides aside by the drawer's shown width, away from it, and
// shrinks, lifts and rounds its corners in step.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    private int gravity = GravityCompat.START;
    private float viewScale = 1f;
    private float radius;
    private float viewElevation;

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                int drawerGravity = ((LayoutParams) drawerView.getLayoutParams()).gravity;
                if (absolute(drawerGravity) == absolute(gravity)) {
                    applyToContent(drawerView, slideOffset);
                }
            }
        });
    }

    /**
     * Scale of the content when the drawer is fully open.
     */
    public void setViewScale(int gravity, float scale) {
        this.gravity = gravity;
        viewScale = scale;
    }

    /**
     * Corner radius (px) of the content when the drawer is fully open.
     */
    public void setRadius(int gravity, float radius) {
        this.gravity = gravity;
        this.radius = radius;
    }

    /**
     * Elevation (px) of the content when the drawer is fully open.
     */
    public void setViewElevation(int gravity, float elevation) {
        this.gravity = gravity;
        viewElevation = elevation;
    }

    private int absolute(int gravity) {
        return GravityCompat.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void applyToContent(View drawerView, float offset) {
        View content = getChildAt(0);
        float shown = drawerView.getWidth() * offset;
        content.setTranslationX(absolute(gravity) == Gravity.LEFT ? shown : -shown);
        float scale = 1f - (1f - viewScale) * offset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setElevation(viewElevation * offset);
        // The drawer stays above the lifted content, so the scrim drawn with the content dims only it.
        drawerView.setTranslationZ(viewElevation * offset);
        final float cornerRadius = radius * offset;
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        content.setClipToOutline(cornerRadius > 0);
    }
}

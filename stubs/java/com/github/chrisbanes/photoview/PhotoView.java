/*
 * STAND-IN, not the real library. A small project-owned replacement for PhotoView
 * (com.github.chrisbanes:PhotoView), which the package registry here does not serve.
 * It is an ImageView that shows its picture like any ImageView; it keeps only the members the
 * app calls (setZoomTransitionDuration, setMediumScale, setMaximumScale) and adds a simple
 * double-tap zoom (1x -> medium -> maximum -> 1x) that uses those values. Pinch zoom and
 * panning of the real library are not provided.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private int zoomTransitionDuration = 200;
    private float mediumScale = 1.75f;
    private float maximumScale = 3.0f;
    private GestureDetector doubleTapDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getScaleType() == ScaleType.MATRIX) {
            setScaleType(ScaleType.FIT_CENTER);
        }
        doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomTo(nextScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Duration in milliseconds of the animated zoom steps. */
    public void setZoomTransitionDuration(int milliseconds) {
        zoomTransitionDuration = milliseconds < 0 ? 0 : milliseconds;
    }

    /** Scale of the first double-tap step (at least 1; the maximum is raised to stay above it). */
    public void setMediumScale(float scale) {
        mediumScale = Math.max(1f, scale);
        if (maximumScale <= mediumScale) {
            maximumScale = mediumScale;
        }
    }

    /** Scale of the second double-tap step (the medium scale is lowered to stay below it). */
    public void setMaximumScale(float scale) {
        maximumScale = Math.max(1f, scale);
        if (mediumScale > maximumScale) {
            mediumScale = maximumScale;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() != null && doubleTapDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private float nextScale() {
        float current = getScaleX();
        if (current < mediumScale - 0.01f) {
            return mediumScale;
        }
        if (current < maximumScale - 0.01f) {
            return maximumScale;
        }
        return 1f;
    }

    private void zoomTo(float scale, float focusX, float focusY) {
        setPivotX(scale == 1f ? getWidth() / 2f : focusX);
        setPivotY(scale == 1f ? getHeight() / 2f : focusY);
        animate().cancel();
        animate().scaleX(scale).scaleY(scale).setDuration(zoomTransitionDuration).start();
    }
}

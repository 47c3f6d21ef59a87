/*
 * Replaces the toggle's arrow drawable with a subclass that paints a badge over it, and exposes
 * that badge's colours, text and visibility. Each setter writes a field of the one drawable and
 * calls invalidateSelf so the icon redraws; each getter reads the same field back.
 */
package com.dralavia.storysaver.ui.widget.drawer;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer toggle whose toolbar icon can carry a badge (a filled circle with a short text in its
 * top-right corner), used for the unread count.
 */
public class DrawerToggle extends ActionBarDrawerToggle {
    private final BadgeDrawerArrowDrawable badgeDrawable;

    public DrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        // Built from the toolbar's context so that it takes the toolbar's theme.
        badgeDrawable = new BadgeDrawerArrowDrawable(toolbar.getContext());
        // Installed as the toggle's drawable, so drawer slides still animate it through the base
        // class.
        setDrawerArrowDrawable(badgeDrawable);
    }

    public int getBadgeColor() {
        return badgeDrawable.backgroundPaint.getColor();
    }

    public void setBadgeColor(int color) {
        badgeDrawable.backgroundPaint.setColor(color);
        badgeDrawable.invalidateSelf();
    }

    public int getBadgeTextColor() {
        return badgeDrawable.textPaint.getColor();
    }

    public void setBadgeTextColor(int color) {
        badgeDrawable.textPaint.setColor(color);
        badgeDrawable.invalidateSelf();
    }

    public String getBadgeText() {
        return badgeDrawable.text;
    }

    public void setBadgeText(String text) {
        badgeDrawable.text = text;
        badgeDrawable.invalidateSelf();
    }

    public boolean isBadgeVisible() {
        return badgeDrawable.visible;
    }

    public void setBadgeVisible(boolean visible) {
        badgeDrawable.visible = visible;
        badgeDrawable.invalidateSelf();
    }

    private static class BadgeDrawerArrowDrawable extends DrawerArrowDrawable {
        final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String text = "";
        /**
         * False by default, so no badge is drawn until setBadgeVisible(true) is called.
         */
        boolean visible;

        BadgeDrawerArrowDrawable(Context context) {
            super(context);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setFakeBoldText(true);
        }

        @Override
        public void draw(Canvas canvas) {
            // The arrow is drawn first so that the badge lies on top of it.
            super.draw(canvas);
            if (!visible) {
                return;
            }
            Rect bounds = getBounds();
            // The radius is a quarter of the bounds width, and the centre sits one radius in from
            // the top-right corner. For 24 px bounds, that is a 6 px radius centred 6 px left of
            // the right edge and 6 px below the top.
            float radius = bounds.width() / 4f;
            float x = bounds.right - radius;
            float y = bounds.top + radius;
            canvas.drawCircle(x, y, radius, backgroundPaint);
            if (text != null && !text.isEmpty()) {
                textPaint.setTextSize(radius * 1.3f);
                // The CENTER alignment centres the text horizontally on x. Ascent is negative, so
                // subtracting half of descent plus ascent centres the glyphs vertically on y. Null
                // or empty text leaves just the circle.
                canvas.drawText(text, x, y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }
}

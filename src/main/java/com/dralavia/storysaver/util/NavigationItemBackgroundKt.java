/*
 * Builds a tinted background for navigation items: it loads navigation_item_background, mutates it
 * so the tint does not change other drawables sharing its cached state, wraps it for
 * DrawableCompat and applies the navigation_item_background_tint color list. Returns null when the
 * drawable resource cannot be loaded.
 */
package com.dralavia.storysaver.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dralavia.storysaver.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationItemBackgroundKt {
    public static final Drawable createNavigationItemBackground(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable backgroundDrawable = AppCompatResources.getDrawable(context, R.drawable.navigation_item_background);
        if (backgroundDrawable != null) {
            ColorStateList tintColor = AppCompatResources.getColorStateList(context, R.color.navigation_item_background_tint);
            Drawable mutableDrawable = backgroundDrawable.mutate();
            backgroundDrawable = DrawableCompat.wrap(mutableDrawable);
            backgroundDrawable.setTintList(tintColor);
        }
        return backgroundDrawable;
    }
}

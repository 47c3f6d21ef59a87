/*
 * Turns the left and right system insets into horizontal padding on the view and keeps its own top
 * and bottom padding. It passes on insets with left and right set to zero, so child views only
 * handle top and bottom.
 */
package com.dralavia.storysaver.ui.home

import android.view.View
import android.view.WindowInsets

internal class SystemInsetsListener private constructor(): View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        v!!.onApplyWindowInsets(insets)
        val leftInset = insets!!.systemWindowInsetLeft
        val rightInset = insets.systemWindowInsetRight
        // E.g. a right inset of 48 gives right padding 48, and the children then see a right inset
        // of 0.
        v.setPadding(leftInset, v.paddingTop, rightInset, v.paddingBottom)
        return insets.replaceSystemWindowInsets(0, insets.systemWindowInsetTop, 0, insets.systemWindowInsetBottom)
    }

    companion object {
        val instance = SystemInsetsListener()
    }
}

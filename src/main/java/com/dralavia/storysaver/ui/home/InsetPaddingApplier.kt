/*
 * Sets a view's top padding to its initial top padding plus the system window top inset, e.g. 8 +
 * 24 = 32. Using the initial padding keeps repeated inset passes from adding up.
 */
package com.dralavia.storysaver.ui.home

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.dralavia.storysaver.util.insets.PaddingState

internal class InsetPaddingApplier private constructor() : (View, WindowInsetsCompat, PaddingState) -> Unit {

    override fun invoke(view: View, insets: WindowInsetsCompat, initialPadding: PaddingState) {
        view.updatePadding(top = initialPadding.paddingTop + insets.systemWindowInsetTop)
    }

    companion object {
        /**
         * Single shared instance; the constructor is private.
         */
        val instance = InsetPaddingApplier()
    }
}

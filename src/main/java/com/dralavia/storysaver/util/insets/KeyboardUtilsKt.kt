/*
 * Hides the soft keyboard for a view by passing its window token to the input method manager.
 */
package com.dralavia.storysaver.util.insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

internal fun View.hideKeyboard() {
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .hideSoftInputFromWindow(windowToken, 0)
}

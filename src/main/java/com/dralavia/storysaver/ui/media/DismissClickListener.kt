/*
 * Click listener that dismisses the dialog it was built with whenever the attached view is
 * clicked.
 */
package com.dralavia.storysaver.ui.media

import android.view.View
import androidx.appcompat.app.AlertDialog

internal class DismissClickListener(
        private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

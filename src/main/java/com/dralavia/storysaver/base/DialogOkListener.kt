/*
 * Runs the given lambda whenever the dialog button it is attached to is clicked.
 */
package com.dralavia.storysaver.base

import android.content.DialogInterface

internal class DialogOkListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback()
    }
}

/*
 * Adapter for dialog buttons: a click runs the lambda and ignores which button was pressed.
 */
package com.dralavia.storysaver.util

import android.content.DialogInterface

internal class DialogOkListener(private val callback: () -> kotlin.Unit) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        callback()
    }
}

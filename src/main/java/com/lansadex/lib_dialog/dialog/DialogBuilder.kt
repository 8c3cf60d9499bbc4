/*
 * Builds the app's dialogs. The tip dialog shows a title and a message with a cancel button and an
 * OK button; OK runs its listener and closes the dialog.
 */
package com.lansadex.lib_dialog.dialog

import android.app.AlertDialog
import android.content.Context

class DialogBuilder(private val context: Context) {

    fun createTipDialogBuilder() = TipDialogBuilder(context)

    class TipDialogBuilder(private val context: Context) {
        private var title = ""
        private var message = ""
        private var okText = "确定"
        private var onOk: () -> Unit = {}

        fun setTitleText(text: String) = apply { title = text }

        fun setMessageText(text: String) = apply { message = text }

        fun setOkButtonText(text: String) = apply { okText = text }

        fun setOkButtonClickListener(listener: () -> Unit) = apply { onOk = listener }

        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton(okText) { _, _ -> onOk() }
            .show()
    }
}

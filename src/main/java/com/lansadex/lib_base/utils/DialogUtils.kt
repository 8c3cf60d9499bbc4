/*
 * Dialog helpers: DialogHolder hands a dialog's dismissal to the views inside it.
 */
package com.lansadex.lib_base.utils

object DialogUtils {

    class DialogHolder(private val onDismiss: () -> Unit) {
        fun dismiss() = onDismiss()
    }
}

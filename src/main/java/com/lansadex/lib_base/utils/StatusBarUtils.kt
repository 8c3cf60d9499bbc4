/*
 * The system status bar's height in pixels, 0 where the system names none.
 */
package com.lansadex.lib_base.utils

import android.annotation.SuppressLint
import android.content.Context

object StatusBarUtils {

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}

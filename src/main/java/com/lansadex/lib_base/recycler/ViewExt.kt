/*
 * Small extensions the modules share: image loading, starting screens, showing views, margins and
 * the clipboard.
 */
package com.lansadex.lib_base.recycler

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide

fun ImageView.load(path: String?) {
    Glide.with(this).load(path).into(this)
}

@JvmName("goActivityFrom")
fun Context.goActivity(cls: Class<*>, setup: Intent.() -> Unit = {}) {
    startActivity(Intent(this, cls).apply(setup))
}

fun Fragment.goActivity(cls: Class<*>, setup: Intent.() -> Unit = {}) = requireContext().goActivity(cls, setup)

fun goActivity(context: Context, cls: Class<*>, setup: Intent.() -> Unit = {}) = context.goActivity(cls, setup)

fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * Sets the named margins and keeps the others; a view without margin layout params is left as it is.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left ?: params.leftMargin, top ?: params.topMargin, right ?: params.rightMargin, bottom ?: params.bottomMargin)
    layoutParams = params
}

fun String.copyToClipboard(context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", this))
}

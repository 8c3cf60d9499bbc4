/*
 * Stand-in for the document viewer library's DocView (no registry serves that library). A document
 * renderer is not rebuilt here: this plain view shows the name of the document it was given, so the
 * screen is not blank.
 */
package com.cherry.lib.doc.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.cherry.lib.doc.bean.DocEngine

class DocView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    @Suppress("UNUSED_PARAMETER")
    fun openDoc(activity: Activity, docUrl: String?, docSourceType: Int, fileType: Int, viewPdfInPage: Boolean, engine: DocEngine) {
        text = docUrl?.substringAfterLast('/')
    }
}

/*
 * A screen's title bar: the title text and, where the layout gives it a word (app:rightText), a
 * right button.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isGone
import com.lansadex.lib_base.R

open class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val titleView: TextView
    private val rightView: TextView

    init {
        setBackgroundResource(R.color.title_bar)
        // Inflating with this as root attaches the layout's views as children, which is what lets
        // the findViewById calls below find bar_title and bar_right.
        LayoutInflater.from(context).inflate(R.layout.lib_base_title_bar, this)
        titleView = findViewById(R.id.bar_title)
        rightView = findViewById(R.id.bar_right)
        val values = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        titleView.text = values.getString(R.styleable.TitleBar_barTitle)
        rightView.text = values.getString(R.styleable.TitleBar_rightText)
        values.recycle()
        // With no app:rightText, or with attrs null when built from code, the string is null and
        // the right button starts hidden.
        rightView.isGone = rightView.text.isNullOrEmpty()
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setRightClick(click: () -> Unit) = rightView.setOnClickListener { click() }

    fun setRightIconClick(click: () -> Unit) = setRightClick(click)

    /**
     * Overrides the state chosen in init, so passing false shows the right view even when its text
     * is empty.
     */
    fun setRightIsGone(gone: Boolean) {
        rightView.isGone = gone
    }
}

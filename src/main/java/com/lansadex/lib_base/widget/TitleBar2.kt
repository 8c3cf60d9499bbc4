/*
 * The title bar under the name the document viewer's layout uses.
 */
package com.lansadex.lib_base.widget

import android.content.Context
import android.util.AttributeSet

class TitleBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TitleBar(context, attrs)

/*
 * Stand-ins for the WheelPicker library's year, month and day pickers (no registry serves that
 * library): small working pickers on top of android.widget.NumberPicker. Each shows its values with
 * the selected one, and reports a user's choice with the chosen value as data.
 */
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

open class WheelPicker(context: Context, attrs: AttributeSet?, first: Int, last: Int) : NumberPicker(context, attrs) {

    fun interface OnItemSelectedListener {
        fun onItemSelected(picker: WheelPicker, data: Any, position: Int)
    }

    init {
        minValue = first
        maxValue = last
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        setOnValueChangedListener { _, _, value -> listener.onItemSelected(this, value, value - minValue) }
    }
}

class WheelYearPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs, 1000, 3000) {

    fun setYearFrame(start: Int, end: Int) {
        minValue = start
        maxValue = end
    }

    @Suppress("UNUSED_PARAMETER")
    fun setSelectedItemPosition(position: Int, animate: Boolean) {
        value = minValue + position
    }
}

class WheelMonthPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs, 1, 12) {

    fun setSelectedMonth(month: Int) {
        value = month
    }
}

class WheelDayPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs, 1, 31) {

    fun setSelectedDay(day: Int) {
        value = day
    }
}

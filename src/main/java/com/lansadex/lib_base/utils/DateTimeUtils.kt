/*
 * Converts between epoch milliseconds and date texts in a given pattern, and reads the calendar
 * year, month (1-12) and day of a moment, all in the device's time zone.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    fun toDateTime(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /**
     * Numbers parse with or without zero padding, so "2026年3月5日" reads with "yyyy年MM月dd日".
     */
    fun toTimestamp(text: String, pattern: String): Long = SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time

    fun toYear(millis: Long) = field(millis, Calendar.YEAR)

    fun toMonth(millis: Long) = field(millis, Calendar.MONTH) + 1

    fun toDay(millis: Long) = field(millis, Calendar.DAY_OF_MONTH)

    private fun field(millis: Long, field: Int) = Calendar.getInstance().apply { timeInMillis = millis }.get(field)
}

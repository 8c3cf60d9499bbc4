/*
 * Writes a byte count as a short size text: 512B, 1.5KB, 2.3MB.
 */
package com.lansadex.lib_base.utils

import java.text.DecimalFormat

object SizeFormatUtils {

    private val units = listOf("B", "KB", "MB", "GB", "TB")

    fun formatByte(bytes: Long): String {
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return DecimalFormat("0.#").format(size) + units[unit]
    }
}

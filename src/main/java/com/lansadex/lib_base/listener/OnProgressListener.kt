/*
 * Hears a copy's progress (0..1, bytes so far and in all, bytes a second, seconds left) and its end.
 */
package com.lansadex.lib_base.listener

interface OnProgressListener {
    fun onProgressUpdate(progress: Float, copiedBytes: Long, totalBytes: Long, speed: Float, remainingTime: Float)

    fun onSuccess()
}

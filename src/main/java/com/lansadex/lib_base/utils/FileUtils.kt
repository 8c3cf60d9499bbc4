/*
 * File work for the document screens: the public Download folder, HTTP downloads, copies from the
 * assets or a path with progress reports (handed to the main thread), and the Documents/<app name>
 * folder.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.AppUtils
import com.lansadex.lib_base.listener.OnProgressListener
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object FileUtils {

    val downloadFile: File
        get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    /**
     * Fetches url into file on the calling thread and reports whether it worked: false for an
     * answer other than 2xx and for any failure on the way.
     */
    fun downloadFile(url: String, file: File, callback: (Boolean) -> Unit) {
        val done = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.responseCode in 200..299 && run {
                    file.parentFile?.mkdirs()
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                    true
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            false
        }
        callback(done)
    }

    fun copyAssetsFile(context: Context, assetPath: String, savePath: String, listener: OnProgressListener) {
        val input = context.assets.open(assetPath)
        copy(input, input.available().toLong(), savePath, listener)
    }

    fun copyFile(path: String, savePath: String, listener: OnProgressListener) {
        copy(File(path).inputStream(), File(path).length(), savePath, listener)
    }

    private fun copy(input: InputStream, total: Long, savePath: String, listener: OnProgressListener) {
        val main = Handler(Looper.getMainLooper())
        val target = File(savePath)
        target.parentFile?.mkdirs()
        val start = System.currentTimeMillis()
        input.use { source ->
            target.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var copied = 0L
                var read = source.read(buffer)
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    copied += read
                    val speed = copied * 1000f / maxOf(System.currentTimeMillis() - start, 1L)
                    val progress = if (total > 0) copied.toFloat() / total else 1f
                    val bytes = copied
                    main.post { listener.onProgressUpdate(progress, bytes, total, speed, (total - bytes) / speed) }
                    read = source.read(buffer)
                }
            }
        }
        main.post { listener.onSuccess() }
    }

    fun getDocumentFile(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), AppUtils.getAppName()).apply { mkdirs() }
}

/*
 * Shares a document through the system chooser after making sure it exists as a local file.
 * shareFile branches on the source type. Local paths go straight to doNext. Asset paths are first
 * copied into the cache directory, and remote paths are first downloaded there. Both of those
 * branches run on an IO coroutine and pass the resulting File to a callback. doNext turns the file
 * into a content URI through the app's FileProvider, picks a MIME type from the extension and
 * sends it with read access granted.
 */
package com.example.module_docviewer.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ShareUtils {

    fun shareFile(
        context: Context,
        sourceType: Int,
        path: String,
        fileName: String,
        title: String
    ) {
        // Any sourceType other than 3, 4 or 1 matches no branch, so nothing is shared and no error
        // is shown.
        when (sourceType) {
            // local file path
            3 -> {
                doNext(context, File(path), title)
            }

            // file bundled in assets
            4 -> {
                moveAssets(context, path, fileName) {
                    doNext(context, it, title)
                }
            }

            // remote file
            1 -> {
                download(context, path, fileName) {
                    // A null file means the download reported failure, so the user sees a short
                    // toast and no chooser opens.
                    if (it == null) {
                        ToastUtils.showShort("下载失败，请稍后再试")
                    } else {
                        doNext(context, it, title)
                    }
                }
            }
        }
    }

    private fun doNext(context: Context, file: File, title: String) {
        // The authority is the package name plus ".provider", so it must match the provider
        // declared by the app. getUriForFile throws if the file lies outside the paths that
        // provider exposes.
        val uri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        val extension = file.extension
        val mimeType = when {
            extension.equals("docx", true) -> "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            extension.equals("doc", true) -> "application/msword"
            extension.equals("pdf", true) -> "application/pdf"
            extension.equals("pptx", true) -> "application/vnd.openxmlformats-officedocument.presentationml.presentation"
            extension.equals("ppt", true) -> "application/vnd.ms-powerpoint"
            extension.equals("xlsx", true) -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            extension.equals("xls", true) -> "application/vnd.ms-excel"
            else -> "*/*"
        }
        Intent(Intent.ACTION_SEND).apply {
            type = mimeType
            putExtra(Intent.EXTRA_STREAM, uri)
            // Without this flag the app picked in the chooser could not open the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.let {
            context.startActivity(Intent.createChooser(it, title))
        }
    }

    private fun moveAssets(
        context: Context,
        path: String,
        fileName: String,
        callback: (File) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The copy is written to cacheDir under fileName, so a later copy with the same name
            // replaces the earlier file's contents.
            File(context.cacheDir, fileName).let {
                context.assets.open(path).use { input ->
                    FileOutputStream(it).use { output ->
                        input.copyTo(output)
                    }
                }
                // The callback runs on the IO thread, and only after the copy has finished. If
                // opening or copying the asset throws, the callback is never reached.
                callback(it)
            }
        }
    }

    private fun download(
        context: Context,
        path: String,
        fileName: String,
        callback: (File?) -> Unit
    ) {
        // The target is fixed before launching, so the same File object is handed to the callback
        // once the download reports success.
        val outputFile = File(context.cacheDir, fileName)
        CoroutineScope(Dispatchers.IO).launch {
            FileUtils.downloadFile(
                path,
                outputFile,
                {
                    // The flag reported by downloadFile decides the outcome: true passes the cache
                    // file on, and false passes null.
                    if (it) {
                        callback(outputFile)
                    } else {
                        callback(null)
                    }
                }
            )
        }
    }

}

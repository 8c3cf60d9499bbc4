/*
 * Builds and handles a per-file action menu for the document viewer. dialogMenu picks the menu
 * entries from mode and sourceType, works out a save name from the path or a supplied display
 * name, and passes both to DialogCommonUtils.dialogMenu. The chosen index then leads to sharing,
 * copying or downloading into the download folder after a storage-permission request, copying into
 * the app's private files directory, or deleting the local file. The copy and download work runs
 * on a new IO coroutine, with a WaitDialog showing progress and a toast on success.
 */
package com.example.module_docviewer.utils

import android.Manifest
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.listener.OnProgressListener
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.lib_dialog_common.DialogCommonUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Stateless singleton: every call builds its own menu, listeners and coroutine scope.
 */
object DV1210DialogUtils {
    /**
     * Shows the menu; the menu index is matched by list position, so the order of dialogMenuData
     * must stay in step with the index branches below. sourceType chooses the copy route (4
     * assets, 1 remote download, anything else a local path), and callback runs only after a
     * removal.
     */
    fun dialogMenu(context: Context, path: String, sourceType: Int,mode: Int,name:String?=null,callback: (()->Unit)?=null) {

        // Each entry is a label paired with its text colour, and every entry uses the same colour.
        val dialogMenuData: List<Pair<String, String>>
        when(mode){
            1-> {
                dialogMenuData = listOf<Pair<String, String>>(
                    "分享" to "#333333",
                    "下载" to "#333333",
                    "上传至加密" to "#333333"
                )
            }
            2->{
                // Only sourceType 3 gets the third "remove from folder" entry in mode 2; otherwise
                // the menu has two entries and index 2 cannot be chosen.
                if (sourceType != 3) {
                    dialogMenuData = listOf<Pair<String, String>>(
                        "分享" to "#333333",
                        "下载" to "#333333"
                    )
                } else {
                    dialogMenuData = listOf<Pair<String, String>>(
                        "分享" to "#333333",
                        "下载" to "#333333",
                        "从文件夹中移除" to "#333333"
                    )
                }
            }
            else->{
                dialogMenuData = listOf<Pair<String, String>>(
                    "分享" to "#333333",
                    "下载" to "#333333"
                )
            }
        }

        val fileName
                =path.split("?")
            .firstOrNull()?.split("/")?.lastOrNull()?:path
        // Keep the original extension when a display name is supplied
        val saveFileName = name?.let {
            // With name "Q3" and fileName "report.pdf", the extension is "pdf" and the save name
            // becomes "Q3.pdf".
            val extension = fileName.substringAfterLast(".", "")
            if (extension.isNotEmpty()) "$it.$extension" else it
        } ?: fileName
        // The callback receives the tapped entry's index, so 0 and 1 are share and download in
        // every mode.
        DialogCommonUtils.dialogMenu(
            data = dialogMenuData
        ) { index ->
            when (index) {
                0 -> {
                    ShareUtils.shareFile(
                        context = context,
                        sourceType = sourceType,
                        path = path,
                        fileName = saveFileName,
                        title = "分享"
                    )
                }

                1 -> {
                    // The copy starts only inside onGranted, so nothing is written unless the
                    // storage permission is granted.
                    PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE).onGranted {
                        // A fresh scope is created for each tap and is not tied to any lifecycle,
                        // so the copy keeps running after the dialog closes.
                        CoroutineScope(Dispatchers.IO).launch {
                            // The target sits directly in the download folder under the save name,
                            // so a file that already has that name is targeted again.
                            val savePath = File(FileUtils.downloadFile,saveFileName).path
                            val progressListener= object : OnProgressListener {
                                override fun onProgressUpdate(
                                    progress: Float,
                                    copiedBytes: Long,
                                    totalBytes: Long,
                                    speed: Float,
                                    remainingTime: Float
                                ) {
                                    // Called repeatedly while copying, and each call updates the
                                    // single WaitDialog with the latest progress.
                                    WaitDialog.show("正在保存",progress)
                                }

                                override fun onSuccess() {
                                    WaitDialog.dismiss()
                                    // The parent path of the download folder is replaced in the
                                    // message with a label, so the toast shows a short path
                                    // instead of the full one.
                                    val documentDir= FileUtils.downloadFile.parentFile?.path!!
                                    ToastUtils.showShort("保存成功，保存目录为：\n${savePath.replace(documentDir,"下载")}")
                                }
                            }
                            when (sourceType) {
                                4 -> {
                                    // 处理assets情况
                                    FileUtils.copyAssetsFile(
                                        context,
                                        path, savePath,progressListener
                                    )
                                }

                                1 -> {
                                    System.out.println("测试，$path,$savePath")
                                    // The remote route reports only a boolean, so this branch
                                    // shows no progress dialog and shows the toast only when the
                                    // result is true.
                                    FileUtils.downloadFile(path,File(savePath)){
                                        if (it){
                                                val documentDir= FileUtils.downloadFile.parentFile?.path!!
                                            ToastUtils.showShort("保存成功，保存目录为：\n${savePath.replace(documentDir,"下载")}")
                                        }
                                    }
                                }

                                else -> {
                                    // 处理本地文件
                                    FileUtils.copyFile(
                                        path,
                                        savePath,progressListener
                                    )
                                }
                            }
                        }
                    }.build(context)
                }

                // The third entry means something different in each mode: saving to the encrypted
                // area in mode 1, and removal in mode 2.
                2 -> {
                    when(mode){
                        1->{
                            CoroutineScope(Dispatchers.IO).launch{
                                // Saves into the app's private files directory, which is used here
                                // as the encrypted location.
                                val savePath=File(context.filesDir,saveFileName)
                                val progressListener= object : OnProgressListener {
                                    override fun onProgressUpdate(
                                        progress: Float,
                                        copiedBytes: Long,
                                        totalBytes: Long,
                                        speed: Float,
                                        remainingTime: Float
                                    ) {
                                        WaitDialog.show("正在保存",progress)
                                    }

                                    override fun onSuccess() {
                                        WaitDialog.dismiss()
                                        ToastUtils.showShort("保存成功，已保存至加密")
                                    }
                                }
                                // Uses the same routing by sourceType as the download branch, with
                                // the private target file instead.
                                when (sourceType) {
                                    4 -> {
                                        // 处理assets情况
                                        FileUtils.copyAssetsFile(
                                            context,
                                            path, savePath.path,progressListener
                                        )
                                    }

                                    1 -> {
                                        FileUtils.downloadFile(path,savePath){
                                            if (it){
                                                ToastUtils.showShort("保存成功，已保存至加密文件夹")
                                            }
                                        }
                                    }

                                    else -> {
                                        // 处理本地文件
                                        FileUtils.copyFile(
                                            path,
                                            savePath.path,progressListener
                                        )
                                    }
                                }

                            }
                        }
                        // Runs on the calling thread with no permission request or confirmation.
                        // callback and the toast follow only a delete that succeeded.
                        2->{
                            //把本地文件 remove后，刷新界面即可
                            if (File(path).delete()) {
                                callback?.invoke()
                                ToastUtils.showShort("已从文件夹中移除")
                            } else {
                                ToastUtils.showShort("移除失败")
                            }
                        }
                    }

                }
            }
        }
    }
}

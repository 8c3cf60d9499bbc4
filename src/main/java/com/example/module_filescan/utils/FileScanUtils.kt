/*
 * Finds document files on the device, sorts them into six shared lists, and lets the UI select,
 * delete, zip or unzip them. A scan runs on the IO dispatcher, clears every list, walks the chosen
 * folder and fills the lists, then calls back on the main thread. The UI then flips isSelected on
 * list items, and delete or zip acts on the selected items of one list. Each FileScanData is added
 * both to allSource and to its type list as the same instance, so a selection made in either view
 * shows in the other. All state lives in this object and is shared by every caller.
 */
package com.example.module_filescan.utils

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_base.utils.SizeFormatUtils
import com.lansadex.lib_permission.PermissionBuilder
import com.example.module_filescan.R
import com.example.module_filescan.databinding.DialogFs1210MakeSureDeleteBinding
import com.example.module_filescan.databinding.DialogFs1210SaveToBinding
import com.example.module_filescan.utils.model.FileScanData
import com.example.module_filescan.utils.model.FileScanType
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object FileScanUtils {
    /**
     * Every matched file, in the order the scan met it; the type lists below hold these same
     * objects, not copies.
     */
    var allSource = mutableListOf<FileScanData>()
    var pdfSource = mutableListOf<FileScanData>()
    var pptSource = mutableListOf<FileScanData>()
    var docSource = mutableListOf<FileScanData>()
    var xlsSource = mutableListOf<FileScanData>()
    var txtSource = mutableListOf<FileScanData>()

    /**
     * Scans from the external storage root, subfolders included, but only after the
     * MANAGE_EXTERNAL_STORAGE grant; a null context returns at once.
     */
    fun scanExternalStorage(
        context: Context?,
        lifecycle: LifecycleCoroutineScope,
        callback: () -> Unit
    ) {
        context ?: return
        // All work sits inside onGranted, so callback runs only when that grant handler runs.
        PermissionBuilder(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .onGranted {
                WaitDialog.show("正在扫描")
                lifecycle.launch(Dispatchers.IO) {
                    // Lists are emptied first so a new scan replaces the old results instead of
                    // adding to them.
                    allSource.clear()
                    pdfSource.clear()
                    pptSource.clear()
                    docSource.clear()
                    xlsSource.clear()
                    txtSource.clear()
                    val externalStorage: File = Environment.getExternalStorageDirectory()
                    scanFiles(externalStorage)
                    WaitDialog.dismiss()
                    // The callback is switched to the main thread so it can update views directly.
                    withContext(Dispatchers.Main) {
                        callback()
                    }
                }
            }
            .build(context)
    }

    /**
     * Scans only the top level of the app's own files directory, with no permission request and no
     * wait dialog.
     */
    fun scanFilesDir(
        context: Context?,
        lifecycle: LifecycleCoroutineScope,
        callback: () -> Unit
    ) {
        context ?: return
        lifecycle.launch(Dispatchers.IO) {
            allSource.clear()
            pdfSource.clear()
            pptSource.clear()
            docSource.clear()
            xlsSource.clear()
            txtSource.clear()
            val filesDir = context.filesDir
            // false stops recursion, so files in subfolders of filesDir are not listed.
            scanFiles(filesDir, false)
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * position indexes the list picked by type and throws if out of range. Because the objects are
     * shared, toggling a PDF row also flips the same item in allSource.
     */
    fun toggleSelected(
        type: FileScanType,
        position: Int,
    ) {
        when (type) {
            FileScanType.ALL -> {
                allSource[position].isSelected = !allSource[position].isSelected
            }

            FileScanType.PDF -> {
                pdfSource[position].isSelected = !pdfSource[position].isSelected
            }

            FileScanType.PPT -> {
                pptSource[position].isSelected = !pptSource[position].isSelected
            }

            FileScanType.DOC -> {
                docSource[position].isSelected = !docSource[position].isSelected
            }

            FileScanType.XLS -> {
                xlsSource[position].isSelected = !xlsSource[position].isSelected
            }

            FileScanType.TXT -> {
                txtSource[position].isSelected = !txtSource[position].isSelected
            }
        }
    }

    /**
     * Depth-first walk; a non-directory argument does nothing, and a directory whose listFiles
     * returns null (e.g. unreadable) is skipped.
     */
    private fun scanFiles(directory: File, scanSubfolders: Boolean = true) {
        if (directory.isDirectory) {
            directory.listFiles()?.let {
                for (file in it) {
                    // With scanSubfolders false a directory fails both branches and is ignored;
                    // the recursive call uses the default true.
                    if (file.isDirectory && scanSubfolders) {
                        scanFiles(file)
                    } else if (file.isFile) {
                        // The suffix is the text after the last dot: "a.b.pdf" gives "pdf", and a
                        // name with no dot gives the whole name.
                        val suffix = file.name.split(".").lastOrNull() ?: ""
                        // ALL's suffix list acts as the filter; files whose suffix is not in it
                        // never enter any list.
                        if (FileScanType.ALL.mapTypeString().contains(suffix)) {
                            // Keeps the raw lastModified millis alongside the formatted string,
                            // with type ALL until a specific type matches.
                            val fileScanData = FileScanData(
                                path = file.absolutePath,
                                name = file.name,
                                size = SizeFormatUtils.formatByte(file.length()),
                                modifiedDate = file.lastModified(),
                                modifiedDateMap = DateTimeUtils.toDateTime(
                                    file.lastModified(),
                                    "yyyy-MM-dd  HH:mm:ss"
                                ),
                                type = FileScanType.ALL
                            )
                            // Checks every type except ALL; each matching type gets the item in
                            // its list, and the last match decides the type field.
                            ignoreAllType.forEach {
                                if (it.mapTypeString().contains(suffix)) {
                                    fileScanData.type = it
                                    when (it) {
                                        FileScanType.ALL -> {}
                                        FileScanType.PDF -> {
                                            pdfSource.add(fileScanData)
                                        }

                                        FileScanType.PPT -> {
                                            pptSource.add(fileScanData)
                                        }

                                        FileScanType.DOC -> {
                                            docSource.add(fileScanData)
                                        }

                                        FileScanType.XLS -> {
                                            xlsSource.add(fileScanData)
                                        }

                                        FileScanType.TXT -> {
                                            txtSource.add(fileScanData)
                                        }
                                    }
                                }
                            }
                            // Added to allSource whether or not a specific type matched.
                            allSource.add(fileScanData)
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty list counts as not all selected; otherwise true only if no item is unselected, e.g.
     * 3 items with 2 selected gives false.
     */
    fun isAllSelected(type: FileScanType): Boolean {
        val source = when (type) {
            FileScanType.ALL -> allSource
            FileScanType.PDF -> pdfSource
            FileScanType.PPT -> pptSource
            FileScanType.DOC -> docSource
            FileScanType.XLS -> xlsSource
            FileScanType.TXT -> txtSource
        }
        return if (source.isEmpty()) {
            false
        } else {
            source.firstOrNull { !it.isSelected } == null
        }
    }

    /**
     * Acts as select-all unless everything is already selected: 2 of 3 selected sets all 3 true,
     * and 3 of 3 sets all false. On an empty list it sets true on nothing.
     */
    fun toggleAllOrNot(type: FileScanType) {
        val isSelected = !isAllSelected(type)
        when (type) {
            FileScanType.ALL -> allSource.forEach {
                it.isSelected = isSelected
            }

            FileScanType.PDF -> pdfSource.forEach {
                it.isSelected = isSelected
            }

            FileScanType.PPT -> pptSource.forEach {
                it.isSelected = isSelected
            }

            FileScanType.DOC -> docSource.forEach {
                it.isSelected = isSelected
            }

            FileScanType.XLS -> xlsSource.forEach {
                it.isSelected = isSelected
            }

            FileScanType.TXT -> txtSource.forEach {
                it.isSelected = isSelected
            }
        }
    }

    /**
     * Takes a snapshot of the selected items before the dialog; nothing is deleted unless the user
     * confirms.
     */
    fun delete(type: FileScanType, callback: () -> Unit) {
        val source = when (type) {
            FileScanType.ALL -> allSource
            FileScanType.PDF -> pdfSource
            FileScanType.PPT -> pptSource
            FileScanType.DOC -> docSource
            FileScanType.XLS -> xlsSource
            FileScanType.TXT -> txtSource
        }.filter { it.isSelected }
        if (source.isEmpty()) {
            ToastUtils.showShort("请选择文档")
            return
        }
        // The dialog receives the count, e.g. 4 selected files gives "4" in the prompt.
        showDeleteDialog(source.size) {
            val deleted = source.filter {
                val file = File(it.path)
                // Only items whose file was deleted leave the lists; a file that remains on disk
                // keeps its item.
                file.delete()
            }
            // Removes the deleted items from every list, not only the chosen one, so allSource and
            // the type lists keep the same items; selections in other lists stay.
            allSource.removeAll { it in deleted }
            pdfSource.removeAll { it in deleted }
            pptSource.removeAll { it in deleted }
            docSource.removeAll { it in deleted }
            xlsSource.removeAll { it in deleted }
            txtSource.removeAll { it in deleted }
            callback()
        }
    }

    /**
     * Zips the selected items of one list; with none selected it shows a toast and returns without
     * starting work.
     */
    fun zip(type: FileScanType, lifecycle: LifecycleCoroutineScope) {
        val source = when (type) {
            FileScanType.ALL -> allSource
            FileScanType.PDF -> pdfSource
            FileScanType.PPT -> pptSource
            FileScanType.DOC -> docSource
            FileScanType.XLS -> xlsSource
            FileScanType.TXT -> txtSource
        }.filter { it.isSelected }
        if (source.isEmpty()) {
            ToastUtils.showShort("请选择文档")
            return
        }
        WaitDialog.show("正在压缩")
        // The wait dialog is dismissed in the completion callback, which the private zip runs on
        // the main thread, whether or not the archive was written.
        zip(source.map { File(it.path) }, lifecycle) { zipped ->
            WaitDialog.dismiss()
            if (zipped) showZipDialog() else ToastUtils.showShort("压缩失败")
        }
    }

    private fun showZipDialog() {
        // The tip text is built from DIRECTORY_DOCUMENTS and the app name; the dialog is not
        // cancelable, so only the OK button closes it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_fs_1210_save_to) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogFs1210SaveToBinding.bind(v)
                binding.tvTip.setText(
                    "文件已保存至\n\"/${Environment.DIRECTORY_DOCUMENTS}/${AppUtils.getAppName()}\""
                )
                binding.ivOk.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * Confirmation dialog: only the OK button runs callback, after dismissing; cancel just closes
     * it.
     */
    private fun showDeleteDialog(size: Int, callback: () -> Unit) {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_fs_1210_make_sure_delete) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogFs1210MakeSureDeleteBinding.bind(v)
                binding.tvTip.setText("确定删除选中的${size}个文档吗？\n删除后不可恢复")
                binding.ivOk.setOnClickListener {
                    dialog.dismiss()
                    callback()
                }
                binding.ivCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * Writes all files into one new archive in the folder from FileUtils.getDocumentFile, on the
     * IO dispatcher. It reports true or false on the main thread; a file that can't be read, or
     * two files of one name, fail it and the partial archive is removed.
     */
    private fun zip(files: List<File>, lifecycle: LifecycleCoroutineScope, callback: (Boolean) -> Unit) {
        lifecycle.launch(Dispatchers.IO) {
            val documentFile = FileUtils.getDocumentFile()
            // The archive is named by the current time to the second, so two archives made in the
            // same second get the same name.
            val zipFile = File(
                documentFile,
                "${DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyyMMddHHmmss")}.zip"
            )

            try {
                ZipOutputStream(
                    BufferedOutputStream(FileOutputStream(zipFile))
                ).use {
                    // One 1 KB buffer is reused for every entry.
                    val buffer = ByteArray(1024)
                    files.forEach { file ->
                        val zipEntry = ZipEntry(file.name)
                        it.putNextEntry(zipEntry)

                        FileInputStream(file).use { fis ->
                            var len: Int
                            // read returns -1 at end of file, which ends the copy loop.
                            while (fis.read(buffer).also { len = it } > 0) {
                                it.write(buffer, 0, len)
                            }
                        }

                        it.closeEntry()
                    }
                    withContext(Dispatchers.Main) {
                        callback(true)
                    }
                }
            } catch (e: Exception) {
                zipFile.delete()
                withContext(Dispatchers.Main) {
                    callback(false)
                }
            }
        }
    }

    /**
     * Extracts into a folder named after the archive without its extension, e.g. "docs.zip" under
     * baseDirectory gives baseDirectory/docs. It reports true or false on the main thread.
     */
    fun unzip(zipFile: File, baseDirectory: File, lifecycle: LifecycleCoroutineScope, callback: (Boolean) -> Unit) {
        lifecycle.launch(Dispatchers.IO) {
            // 创建目标文件夹
            val destinationDir = File(baseDirectory, zipFile.nameWithoutExtension)
            // The destination is created up front, so it exists even if extraction then fails.
            if (!destinationDir.exists()) {
                destinationDir.mkdirs()
            }
            try {
                // 创建 ZipInputStream 读取 ZIP 文件内容
                ZipInputStream(BufferedInputStream(FileInputStream(zipFile))).use { zipInputStream ->
                    val buffer = ByteArray(1024)
                    // nextEntry returns null after the last entry, which ends the loop.
                    var zipEntry: ZipEntry? = zipInputStream.nextEntry

                    // 遍历 ZIP 文件中的每个条目
                    while (zipEntry != null) {
                        // 只处理位于目标文件夹内的条目
                        val entryFile = File(destinationDir, zipEntry.name)
                        // Entries whose canonical path does not lie under the destination are
                        // skipped without error. The added separator keeps a sibling such as
                        // "docs2" from matching the "docs" prefix.
                        if (entryFile.canonicalPath.startsWith(destinationDir.canonicalPath + File.separator)) {
                            if (zipEntry.isDirectory) {
                                // 如果是文件夹，则创建
                                val dir = File(destinationDir, zipEntry.name)
                                dir.mkdirs()
                            } else {
                                // 如果是文件，则创建文件并写入内容
                                val outputFile = File(destinationDir, zipEntry.name)

                                // 创建父目录（如果不存在）
                                outputFile.parentFile?.mkdirs()

                                // Reading from the ZipInputStream returns -1 at the end of the
                                // current entry, so each file gets only its own bytes.
                                FileOutputStream(outputFile).use { fileOutputStream ->
                                    var len: Int
                                    while (zipInputStream.read(buffer).also { len = it } > 0) {
                                        fileOutputStream.write(buffer, 0, len)
                                    }
                                }
                            }
                        }
                        // Moving to the next entry also closes the current one.
                        zipEntry = zipInputStream.nextEntry
                    }

                    // Runs once after the loop, when no entry is open.
                    zipInputStream.closeEntry()
                    withContext(Dispatchers.Main) {
                        // 解压成功
                        callback(true)
                    }
                }
            } catch (e: Exception) {
                // 解压失败
                withContext(Dispatchers.Main) {
                    // Any exception, such as a missing or corrupt archive or a failed write, is
                    // reported as false; files already written stay in place.
                    callback(false)
                }
            }
        }
    }

    /**
     * Every type except ALL, used to route each scanned file into its specific list.
     */
    private var ignoreAllType = FileScanType.entries.filter { it != FileScanType.ALL }
}

/*
 * Tests FileScanUtils and the two list screens built on it. scanFilesDir fills a set of lists held
 * by FileScanUtils: allSource plus one list for each FileScanType. The selection, delete and zip
 * calls all work on those lists, so each test scans first and waits for the callback before it
 * reads or changes them. Zip and unzip run in a host activity's lifecycleScope and report through
 * toasts, dialogs or a callback, which is why the tests poll with waitFor. The list screens are
 * opened through ModuleRoute with the type's enum name as the "type" extra.
 */
package com.example.module_filescan

import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.example.module_docviewer.DV1210DocViewerActivity
import com.example.module_filescan.utils.FileScanUtils
import com.example.module_filescan.utils.model.FileScanType
import com.lansadex.lib_base.utils.FileUtils
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.testing.allFilesAccess
import com.lansadex.testing.app
import com.lansadex.testing.lastToast
import com.lansadex.testing.nextStarted
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileScanTest {

    /**
     * Creates any missing parent folders, for nested names such as "sub/i.pdf". Each file's
     * content is its own name, so a read can tell which file it came from (a.pdf holds "a.pdf").
     */
    private fun files(dir: File, vararg names: String) = names.map { File(dir, it).apply { parentFile!!.mkdirs(); writeText(it) } }

    /**
     * The activity class is taken from the started intent, so the route decides which screen is
     * built.
     */
    private fun openList(route: String, type: FileScanType): Activity {
        ModuleRoute.start(route, string = listOf("type" to type.name))
        val intent = nextStarted()
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** A screen on which FileScanUtils has scanned the app's files folder. */
    private fun scannedFilesDir(): AppCompatActivity {
        // A plain AppCompatActivity is enough to host the scan: it supplies the lifecycleScope and
        // a window for the dialogs shown later.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var scanned = false
        FileScanUtils.scanFilesDir(host, host.lifecycleScope) { scanned = true }
        waitFor("the scan") { scanned }
        return host
    }

    /**
     * Only rows that the RecyclerView has laid out are children, so this sees what is on screen,
     * not the whole adapter.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.rv)!!.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    private fun Activity.names() = rows().map { it.texts().first() }

    @Test
    fun filesDirListShowsTheTypeOpensRemovesAndReachesExternal() {
        files(app.filesDir, "a.pdf", "b.docx", "c.xlsx")
        val list = openList(ModuleRoute.FILE_SCAN_FILES_DIR, FileScanType.PDF)
        // Only a.pdf is listed for PDF, although a .docx and an .xlsx file sit in the same folder.
        waitFor("the PDF") { list.names() == listOf("a.pdf") }
        assertEquals("PDF列表", list.findViewById<View>(R.id.title_bar).texts().first())

        // Tapping a row starts the viewer with the file's full path and the title for its type.
        list.rows()[0].performClick()
        val viewer = nextStarted()
        assertEquals(DV1210DocViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals(File(app.filesDir, "a.pdf").path, viewer.getStringExtra("path"))
        assertEquals("PDF文档", viewer.getStringExtra("title"))

        // The row's own iv_menu button opens the menu that holds the remove entry.
        list.rows()[0].findViewById<View>(R.id.iv_menu).performClick()
        waitFor("the menu") { list.window.decorView.withText("从文件夹中移除") != null }
        (list.window.decorView.withText("从文件夹中移除")!!.parent as View).performClick()
        // Once the last file is removed, the list shows a single placeholder row, "暂无文档".
        waitFor("the empty list") { list.names() == listOf("暂无文档") }
        assertFalse(File(app.filesDir, "a.pdf").exists())

        // "外部存储" opens the shared-storage list for the same type, passed on by name.
        list.window.decorView.withText("外部存储")!!.performClick()
        val external = nextStarted()
        assertEquals(FS1210ExternalStorageListActivity::class.java.name, external.component!!.className)
        assertEquals("PDF", external.getStringExtra("type"))
    }

    @Test
    fun externalListShowsTheTypeFromSharedStorage() {
        allFilesAccess()
        val storage = Environment.getExternalStorageDirectory()
        // y.doc lies in a subfolder, so the external list must look inside folders. z.pdf must
        // stay out of the Word list.
        files(storage, "x.docx", "Documents/y.doc", "z.pdf")
        val list = openList(ModuleRoute.FILE_SCAN_EXTERNAL_STORAGE, FileScanType.DOC)
        // The names are sorted first, because the order of the listing is not fixed.
        waitFor("the Word files") { list.names().sorted() == listOf("x.docx", "y.doc") }
        assertEquals("Word列表", list.findViewById<View>(R.id.title_bar).texts().first())
    }

    @Test
    fun scanSortsFilesIntoTheTypeListsBySuffix() {
        // b.PPTX and b.pptx are separate files, but only the lowercase one is expected, so a
        // suffix must match exactly in lowercase. Files without a listed suffix (g.png, h) and the
        // file in sub/ are left out of every list.
        files(app.filesDir, "a.pdf", "b.PPTX", "b.pptx", "c.docm", "d.xlsb", "e.csv", "f.json", "g.png", "h", "sub/i.pdf")
        scannedFilesDir()
        fun names(type: FileScanType) = when (type) {
            FileScanType.ALL -> FileScanUtils.allSource
            FileScanType.PDF -> FileScanUtils.pdfSource
            FileScanType.PPT -> FileScanUtils.pptSource
            FileScanType.DOC -> FileScanUtils.docSource
            FileScanType.XLS -> FileScanUtils.xlsSource
            FileScanType.TXT -> FileScanUtils.txtSource
        }.map { it.name }.sorted()
        assertEquals(listOf("a.pdf", "b.pptx", "c.docm", "d.xlsb", "e.csv", "f.json"), names(FileScanType.ALL))
        assertEquals(listOf("a.pdf"), names(FileScanType.PDF))
        assertEquals(listOf("b.pptx"), names(FileScanType.PPT))
        assertEquals(listOf("c.docm"), names(FileScanType.DOC))
        assertEquals(listOf("d.xlsb"), names(FileScanType.XLS))
        // The TXT list covers both .csv and .json.
        assertEquals(listOf("e.csv", "f.json"), names(FileScanType.TXT))
        // Each scanned item records its type; d.xlsb is tagged XLS, even in the ALL list.
        assertEquals(FileScanType.XLS, FileScanUtils.allSource.single { it.name == "d.xlsb" }.type)
    }

    @Test
    fun selectDeleteZipAndUnzip() {
        val (a, b, c) = files(app.filesDir, "a.pdf", "b.pdf", "c.pdf")
        files(app.filesDir, "d.docx")
        val host = scannedFilesDir()
        // A copy sorted by name gives fixed indices, and indexOf maps each one back to its
        // position in the live pdfSource.
        val pdfs = FileScanUtils.pdfSource.sortedBy { it.name }
        // A selection left in another type's list is neither deleted nor dropped from the lists.
        FileScanUtils.toggleSelected(FileScanType.DOC, 0)

        // One PDF selected out of three is not "all selected".
        FileScanUtils.toggleSelected(FileScanType.PDF, FileScanUtils.pdfSource.indexOf(pdfs[0]))
        assertTrue(pdfs[0].isSelected)
        assertFalse(FileScanUtils.isAllSelected(FileScanType.PDF))
        FileScanUtils.toggleAllOrNot(FileScanType.PDF)
        // Holds for ALL only because d.docx was selected through the DOC list at the start, and
        // the PDF toggle marks the same items that ALL holds.
        assertTrue(FileScanUtils.isAllSelected(FileScanType.ALL))
        // When every PDF is already selected, the same call clears them all.
        FileScanUtils.toggleAllOrNot(FileScanType.PDF)
        assertFalse(pdfs.any { it.isSelected })

        FileScanUtils.toggleSelected(FileScanType.PDF, FileScanUtils.pdfSource.indexOf(pdfs[2]))
        var deleted = false
        // delete only asks first. The dialog states the count of selected files (1 here), and the
        // callback runs after "确定" is tapped.
        FileScanUtils.delete(FileScanType.PDF) { deleted = true }
        waitFor("the delete dialog") { host.window.decorView.withText("确定删除选中的1个文档吗？\n删除后不可恢复") != null }
        host.window.decorView.withText("确定")!!.performClick()
        assertTrue(deleted)
        assertFalse(c.exists())
        // c.pdf is gone from every list, while d.docx, still selected in the DOC list, is neither
        // deleted nor removed.
        assertEquals(listOf("a.pdf", "b.pdf", "d.docx"), FileScanUtils.allSource.map { it.name }.sorted())
        assertEquals(listOf("d.docx"), FileScanUtils.docSource.map { it.name })

        // With none selected, this selects both remaining PDFs: a.pdf and b.pdf.
        FileScanUtils.toggleAllOrNot(FileScanType.PDF)
        val folder = FileUtils.getDocumentFile()
        // A selected file that can't be read ends the wait with a toast and leaves no archive.
        b.delete()
        FileScanUtils.zip(FileScanType.PDF, host.lifecycleScope)
        // The wait ends only when the failure toast has been shown and the "正在压缩" progress text is
        // gone.
        waitFor("the failed zip") { lastToast() == "压缩失败" && host.window.decorView.withText("正在压缩") == null }
        assertFalse(folder.listFiles()!!.any { it.name.endsWith(".zip") })
        b.writeText("b.pdf")
        FileScanUtils.zip(FileScanType.PDF, host.lifecycleScope)
        waitFor("the saved dialog") { host.window.decorView.texts().any { it.startsWith("文件已保存至") } }
        // The saved dialog names the folder as /Documents/ followed by the app name.
        assertTrue(host.window.decorView.texts().contains("文件已保存至\n\"/Documents/${app.getString(com.lansadex.app.R.string.app_name)}\""))
        val archive = folder.listFiles()!!.single { it.name.endsWith(".zip") }
        ZipFile(archive).use { zip ->
            assertEquals(listOf("a.pdf", "b.pdf"), zip.entries().toList().map { it.name }.sorted())
            assertEquals("a.pdf", zip.getInputStream(zip.getEntry("a.pdf")).reader().readText())
        }

        // null means the callback has not run yet, so the wait can tell "not yet" apart from
        // false.
        var unzipped: Boolean? = null
        // Extraction goes into a new folder in cacheDir named after the archive without ".zip".
        FileScanUtils.unzip(archive, app.cacheDir, host.lifecycleScope) { unzipped = it }
        waitFor("the unzip") { unzipped != null }
        assertEquals(true, unzipped)
        assertEquals(b.readText(), File(app.cacheDir, "${archive.nameWithoutExtension}/b.pdf").readText())
        assertEquals(a.readText(), File(app.cacheDir, "${archive.nameWithoutExtension}/a.pdf").readText())
    }

    @Test
    fun unzipSkipsEscapingEntriesAndReportsBrokenArchives() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val archive = File(app.cacheDir, "docs.zip")
        ZipOutputStream(archive.outputStream()).use { zip ->
            for ((name, text) in listOf("../docs2/evil.txt" to "x", "in/ok.txt" to "ok")) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        val results = mutableListOf<Boolean>()
        FileScanUtils.unzip(archive, app.filesDir, host.lifecycleScope) { results += it }
        waitFor("the first unzip") { results.size == 1 }
        // The archive is cut to its first 40 bytes, so it can't be read as a zip, and unzip must
        // report false.
        val broken = File(app.cacheDir, "broken.zip").apply { writeBytes(archive.readBytes().copyOf(40)) }
        FileScanUtils.unzip(broken, app.filesDir, host.lifecycleScope) { results += it }
        waitFor("the second unzip") { results.size == 2 }
        // The first unzip still reports true, even though it skipped the escaping entry.
        assertEquals(listOf(true, false), results)
        assertEquals("ok", File(app.filesDir, "docs/in/ok.txt").readText())
        assertFalse(File(app.filesDir, "docs2/evil.txt").exists())
    }
}

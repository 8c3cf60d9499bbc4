/*
 * Tests the document viewer screen and the popup menu that DV1210DialogUtils.dialogMenu builds for
 * a path, a source number and a mode. viewer() opens the screen through ModuleRoute and builds it
 * from the intent that route started, and each test then either clicks the screen's own "更多"
 * button or calls dialogMenu directly on it. A local HttpServer supplies the remote file for
 * source 1, and the same bytes are checked against the downloaded copy. choose() waits for an
 * entry, taps it and idles, so each assertion sees the finished result of the tap.
 */
package com.example.module_docviewer

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import com.cherry.lib.doc.widget.DocView
import com.example.module_docviewer.utils.DV1210DialogUtils
import com.lansadex.lib_base.widget.TitleBar2
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.testing.allFilesAccess
import com.lansadex.testing.app
import com.lansadex.testing.nextStarted
import com.lansadex.testing.idle
import com.lansadex.testing.lastToast
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocViewerTest {

    /**
     * Order matters: expected menus are built as take(2) plus at most one more entry, and
     * shownMenu keeps view-tree order, so the menu must lay its entries out in this order.
     */
    private val menuEntries = listOf("分享", "下载", "上传至加密", "从文件夹中移除")

    /** A server on this machine for remote documents: /report.pdf answers its bytes, all else 404. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // One context on "/" receives every request, and only the exact path /report.pdf counts as
        // found; the failed-share test asks for /missing.pdf to get a 404.
        createContext("/") { exchange ->
            val found = exchange.requestURI.path == "/report.pdf"
            // A length of -1 tells HttpServer that no response body follows, which is what the 404
            // case needs.
            exchange.sendResponseHeaders(if (found) 200 else 404, if (found) REMOTE.size.toLong() else -1)
            if (found) exchange.responseBody.use { it.write(REMOTE) }
            // Closing the exchange ends the response in both the 200 and the 404 case.
            exchange.close()
        }
        // JUnit 4 makes a new test instance for every test, so each test binds and starts its own
        // server on a free port chosen by the system through port 0.
        start()
    }

    /**
     * A getter, because the port is only known once the server is bound.
     */
    private val remoteUrl get() = "http://127.0.0.1:${server.address.port}/report.pdf"

    /**
     * stop(0) does not wait for open exchanges, so each test ends without a delay.
     */
    @After
    fun stopServer() = server.stop(0)

    private companion object {
        val REMOTE = "remote pdf bytes".toByteArray()
    }

    /**
     * The pairs become string extras, while mode and source are passed as int extras; the defaults
     * are mode 0 and source 3. setup() takes the activity through create, start and resume, so its
     * views exist when it is returned.
     */
    private fun viewer(vararg strings: Pair<String, String>, mode: Int = 0, source: Int = 3): Activity {
        ModuleRoute.start(ModuleRoute.DOC_VIEWER, list = listOf("INTENT_SOURCE_KEY" to source, "mode" to mode), string = strings.toList())
        val started = nextStarted()
        return Robolectric.buildActivity(DV1210DocViewerActivity::class.java, started).setup().get()
    }

    private fun Activity.shownMenu(): List<String> {
        // Idles first, so a menu posted by an earlier click is in the view tree before its texts
        // are read.
        idle()
        // Only the menu labels are kept, so the title and other texts on the screen do not affect
        // the comparison.
        return window.decorView.texts().filter { it in menuEntries }
    }

    private fun Activity.choose(entry: String) {
        // The tap goes to the label's parent view rather than the text itself, so each entry's
        // label is expected to sit directly inside the row that takes the click.
        waitFor("the menu") { window.decorView.withText(entry) != null }
        (window.decorView.withText(entry)!!.parent as View).performClick()
        idle()
    }

    private fun localFile(name: String, text: String) = File(app.filesDir, name).apply { writeText(text) }

    @Test
    fun viewerOpensThePathUnderItsTitleAndShowsTheMenu() {
        val doc = localFile("plan.docx", "plan")
        // Mode 1 with the default source 3; the title extra is shown in the title bar, while the
        // DocView shows only the file name, not the whole path.
        val screen = viewer("path" to doc.path, "title" to "Word文档", mode = 1)
        assertEquals("Word文档", screen.findViewById<TitleBar2>(R.id.title_bar).texts().first())
        assertEquals("plan.docx", screen.findViewById<DocView>(R.id.mDocView).text.toString())
        screen.window.decorView.withText("更多")!!.performClick()
        // With mode 1, the viewer's own menu offers sharing, downloading and saving to the private
        // folder, but not removal.
        assertEquals(listOf("分享", "下载", "上传至加密"), screen.shownMenu())
    }

    @Test
    fun menuSharesDownloadsSavesAndRemoves() {
        allFilesAccess()
        // The path "x" is never opened: the screen only hosts the menus that dialogMenu is given
        // real paths for below.
        val screen = viewer("path" to "x")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        // 4,000 copies of a 10-character string make a 40,000-byte file.
        val local = localFile("notes.pdf", "local pdf ".repeat(4000))

        DV1210DialogUtils.dialogMenu(screen, local.path, 3, 0)
        screen.choose("分享")
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the original send intent in EXTRA_INTENT, and the file goes in that
        // intent's EXTRA_STREAM.
        val stream = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The file is shared as a content URI under the app's ".provider" authority, with
        // files/notes.pdf standing for the file in filesDir.
        assertEquals("content://${app.packageName}.provider/files/notes.pdf", stream.toString())

        val asset = "Word1210/" + app.assets.list("Word1210")!![0]
        // The sources are 4 for a path inside assets, 3 for a local file and 1 for a URL. Each of
        // the three downloads must put the same bytes in the public Downloads folder.
        for ((path, source) in listOf(asset to 4, local.path to 3, remoteUrl to 1)) {
            DV1210DialogUtils.dialogMenu(screen, path, source, 0)
            screen.choose("下载")
            val expected = when (source) {
                4 -> app.assets.open(path).readBytes()
                3 -> local.readBytes()
                else -> REMOTE
            }
            // The saved name is the last path segment: report.pdf for the URL and notes.pdf for
            // the local file.
            val saved = File(downloads, path.substringAfterLast('/'))
            // The test waits for the copy to be complete and for the last toast to end with the
            // saved file's name.
            waitFor("the download of $path") { saved.readBytesOrNull()?.contentEquals(expected) == true && lastToast()!!.endsWith(saved.name) }
        }

        // With mode 1 and the name "季度", the private copy is saved as filesDir/季度.pdf: the given
        // name plus the source's ".pdf".
        DV1210DialogUtils.dialogMenu(screen, local.path, 3, 1, "季度")
        screen.choose("上传至加密")
        waitFor("the private copy") { lastToast() == "保存成功，已保存至加密" }
        assertTrue(File(app.filesDir, "季度.pdf").readBytes().contentEquals(local.readBytes()))
        // The "正在保存" progress text must be gone once the save has finished.
        assertFalse("正在保存" in screen.window.decorView.texts())
        screen.window.decorView.withText("更多")!!.performClick()
        // The screen was opened with mode 0, so its own menu lists only share and download.
        assertEquals(menuEntries.take(2), screen.shownMenu())

        var removed = false
        // In mode 2 the menu offers removal, and the lambda is called once the entry is chosen.
        DV1210DialogUtils.dialogMenu(screen, local.path, 3, 2) { removed = true }
        screen.choose("从文件夹中移除")
        assertTrue(removed)
        assertFalse(local.exists())
    }

    /**
     * Returns null while the file does not exist yet, so the polling condition at the download
     * wait can't throw.
     */
    private fun File.readBytesOrNull() = if (exists()) readBytes() else null

    @Test
    fun menuEntriesFollowModeAndSource() {
        // Each case is (mode, source, selector). The third value is not a count: 3 adds the save
        // entry, 4 adds the remove entry, and anything else adds nothing. For example, (2, 1, 2)
        // means a remote file in mode 2 gets only share and download.
        for ((mode, source, entries) in listOf(
            Triple(0, 3, 2), Triple(1, 4, 3), Triple(2, 3, 4), Triple(2, 1, 2)
        )) {
            // Each case gets a new screen, so no menu from an earlier case is still in the view
            // tree.
            val screen = viewer("path" to "x")
            DV1210DialogUtils.dialogMenu(screen, "a.pdf", source, mode)
            val expected = menuEntries.take(2) + when (entries) {
                3 -> listOf("上传至加密")
                4 -> listOf("从文件夹中移除")
                else -> emptyList()
            }
            assertEquals("mode $mode, source $source", expected, screen.shownMenu())
        }
    }

    @Test
    fun failedRemoteShareToastsAndOpensNoChooser() {
        val screen = viewer("path" to "x")
        // Asking for missing.pdf gets a 404 from the test server, so the download needed before
        // sharing fails.
        DV1210DialogUtils.dialogMenu(screen, remoteUrl.replace("report", "missing"), 1, 0)
        screen.choose("分享")
        waitFor("the toast") { lastToast() == "下载失败，请稍后再试" }
        // A failed download must start no chooser at all, only the toast.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

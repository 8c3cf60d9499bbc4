/*
 * Tests the Word and PPT template lists. Each screen is built twice, and the test checks that the
 * rows match the files in the asset folder in order, that each shows a three-digit download count,
 * and that the counts are the same on both openings. It also checks that tapping the first row
 * starts the viewer with the asset path, the title, source 4 and mode 0.
 */
package com.example.module_resource_word

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.example.module_docviewer.DV1210DocViewerActivity
import com.example.module_resource_ppt.PPT1210MoBanListActivity
import com.lansadex.testing.app
import com.lansadex.testing.nextStarted
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TemplateListTest {

    /** The rows' name and download count, then a tap on the first row and the viewer it starts. */
    private fun listAndOpen(screen: Class<out Activity>, folder: String): Pair<List<List<String>>, Intent> {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        // The wait needs every template row to be laid out at the same time, since rows are read
        // as RecyclerView children.
        waitFor("the templates") { list.childCount == app.assets.list(folder)!!.size }
        val rows = (0 until list.childCount).map { list.getChildAt(it).texts() }
        list.getChildAt(0).performClick()
        val started = nextStarted()
        return rows to started
    }

    private fun check(screen: Class<out Activity>, folder: String, title: String) {
        val (rows, viewer) = listAndOpen(screen, folder)
        assertEquals(app.assets.list(folder)!!.toList(), rows.map { it[0] })
        // The second text of each row must be three digits followed by "人下载".
        assertTrue(rows.all { it[1].matches(Regex("\\d{3}人下载")) })
        // A second screen must show the same names and counts, so the counts do not change from
        // one opening to the next.
        assertEquals(rows, listAndOpen(screen, folder).first)

        assertEquals(DV1210DocViewerActivity::class.java.name, viewer.component!!.className)
        assertEquals("$folder/${rows[0][0]}", viewer.getStringExtra("path"))
        assertEquals(title, viewer.getStringExtra("title"))
        assertEquals(listOf(4, 0), listOf(viewer.getIntExtra("INTENT_SOURCE_KEY", -1), viewer.getIntExtra("mode", -1)))
    }

    @Test
    fun wordTemplatesListWithKeptCountsAndOpenTheViewer() = check(Word1210MoBanListActivity::class.java, "Word1210", "Word模版")

    @Test
    fun pptTemplatesListWithKeptCountsAndOpenTheViewer() =
        check(PPT1210MoBanListActivity::class.java, "PPT1210", "PPT模版")
}

/*
 * Tests the business phrases part of the home screen. It opens the "商务话术" tab and waits for three
 * phrase rows. It checks that tapping a row copies its text to the clipboard, and that the
 * tv3_tongshi button opens ShangWuActivity with the "同事" phrases and title.
 */
package com.lansadex.module_shangwuhuashu

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.app.HomeActivity
import com.lansadex.testing.app
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShangWuTest {

    /**
     * single() requires each phrase row to show exactly one text.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it).texts().single() }

    @Test
    fun phrasesListCopyAndOpenTheirCategory() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.window.decorView.withText("商务话术")!!.performClick()
        // The list is looked up again on each poll, because it only exists once the tab's fragment
        // is shown.
        waitFor("the phrases") { home.findViewById<RecyclerView>(R.id.rv)?.childCount == 3 }
        val list = home.findViewById<RecyclerView>(R.id.rv)
        assertEquals("您好，很高兴认识您，这是我的名片。", list.rows()[0])

        list.getChildAt(1).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard must hold exactly the text of the row that was tapped.
        assertEquals(list.rows()[1], clipboard.primaryClip!!.getItemAt(0).text.toString())

        home.findViewById<android.view.View>(R.id.tv3_tongshi).performClick()
        // The category screen is built from the intent the home activity started.
        val started = shadowOf(home).nextStartedActivity
        val category = Robolectric.buildActivity(ShangWuActivity::class.java, started).setup().get()
        val phrases = category.findViewById<RecyclerView>(R.id.rv)
        waitFor("the category") { phrases.childCount == 3 }
        assertEquals("这个方案你看一下，有问题随时找我。", phrases.rows()[0])
        assertEquals("同事", category.binding.titleBar.texts().first())
    }
}

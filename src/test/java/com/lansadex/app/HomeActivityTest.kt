/*
 * Starts the app as its launcher does and checks the home screen: the meeting records fragment is
 * in the container first, and the "商务话术" tab swaps in the phrases fragment. "Word模版" starts the
 * Word template list rather than replacing the fragment.
 */
package com.lansadex.app

import com.dratevio.module_conference_record.ui.ConferenceMainFragment
import com.example.module_resource_word.Word1210MoBanListActivity
import com.lansadex.module_shangwuhuashu.ShangWuHuiHuaFragment
import com.lansadex.testing.launch
import com.lansadex.testing.nextStarted
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun launcherShowsHomeAndReachesEachPart() {
        val home = launch() as HomeActivity
        val content = home.window.decorView

        // The records list is ready once its "新建会议记录" text appears.
        waitFor("the records list") { content.withText("新建会议记录") != null }
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is ConferenceMainFragment)

        content.withText("商务话术")!!.performClick()
        waitFor("the phrases") { home.supportFragmentManager.findFragmentById(R.id.container) is ShangWuHuiHuaFragment }

        content.withText("Word模版")!!.performClick()
        val started = nextStarted()
        assertEquals(Word1210MoBanListActivity::class.java.name, started.component!!.className)
    }
}

package com.lansadex.lib_route

import android.content.Intent
import com.example.module_docviewer.DV1210DocViewerActivity
import com.lansadex.testing.app
import com.lansadex.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ModuleRouteTest {

    @Test
    fun startOpensTheRegisteredScreenWithEachTypedExtra() {
        ModuleRoute.start(
            ModuleRoute.DOC_VIEWER,
            bool = listOf("edit" to true),
            list = listOf("mode" to 1, "mode" to 2),
            string = listOf("path" to "a.pdf"),
            stringList = listOf("names" to listOf("a", "b")),
            serializable = listOf("size" to 7L)
        )
        lateinit var started: Intent
        waitFor("the viewer") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(DV1210DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("edit", false))
        assertEquals(2, started.getIntExtra("mode", 0))
        assertEquals("a.pdf", started.getStringExtra("path"))
        assertEquals(listOf("a", "b"), started.getStringArrayListExtra("names"))
        assertEquals(7L, started.getSerializableExtra("size", java.lang.Long::class.java))
    }
}

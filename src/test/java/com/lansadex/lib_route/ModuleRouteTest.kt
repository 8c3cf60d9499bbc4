/*
 * Checks that ModuleRoute.start opens the screen registered for a route and sends each kind of
 * typed pair as the matching intent extra.
 */
package com.lansadex.lib_route

import com.example.module_docviewer.DV1210DocViewerActivity
import com.lansadex.testing.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        val started = nextStarted()
        assertEquals(DV1210DocViewerActivity::class.java.name, started.component!!.className)
        assertEquals(true, started.getBooleanExtra("edit", false))
        assertEquals(2, started.getIntExtra("mode", 0))
        assertEquals("a.pdf", started.getStringExtra("path"))
        assertEquals(listOf("a", "b"), started.getStringArrayListExtra("names"))
        // The Long is passed as a serializable extra and is read back as java.lang.Long.
        assertEquals(7L, started.getSerializableExtra("size", java.lang.Long::class.java))
    }
}

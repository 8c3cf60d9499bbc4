/*
 * Not part of the test run: the README's start command. Starts the app the way Android does (the
 * manifest's Application, then the activity of its launcher intent), prints the texts the home
 * screen shows and writes a picture of it to target/home.png.
 */
package com.lansadex.app

import android.graphics.Bitmap
import com.lansadex.testing.launch
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val home = launch()
        val screen = home.window.decorView
        waitFor("the home screen") { screen.withText("新建会议记录") != null }
        println("home screen: " + screen.texts().filter { it.isNotBlank() }.joinToString(" | "))
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(android.graphics.Canvas(picture))
        File("target/home.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: target/home.png")
    }
}

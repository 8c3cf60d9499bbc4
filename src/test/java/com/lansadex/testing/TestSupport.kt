/*
 * What the tests share: the application, the main looper driven until a condition holds (work
 * runs on Room's, the IO dispatcher's and ARouter's threads), and finding views by text.
 */
package com.lansadex.testing

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

val app: Application get() = RuntimeEnvironment.getApplication()

/** The device's shared storage, with the app allowed to manage all its files. */
fun allFilesAccess() {
    ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
    shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
}

/** Starts the activity of the manifest's launcher intent, as the device's launcher does. */
fun launch(): Activity {
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(10)
    }
}

/** The next screen the app starts (ARouter starts its routes on a thread of its own). */
fun nextStarted(): Intent {
    var started: Intent? = null
    waitFor("a started screen") { shadowOf(app).nextStartedActivity?.also { started = it } != null }
    return started!!
}

/** The latest toast's text, whether made by Toast.makeText or with a view of its own (utilcode). */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.texts()?.firstOrNull()

fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

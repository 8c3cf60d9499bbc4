/*
 * Robolectric tests drive the conference-record screens through clicks while records are written
 * and read through the database DAO. rows() reads the table back to check what a save, edit or
 * delete left behind. The home list, saves and deletes are awaited with waitFor, which runs the
 * main looper until a condition holds or ten seconds pass. The add test registers Gallery under
 * the MediaStore authority so that the gallery's answer leads to a real PNG on disk.
 */
package com.dratevio.module_conference_record

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.aigestudio.wheelpicker.widgets.WheelDayPicker
import com.aigestudio.wheelpicker.widgets.WheelMonthPicker
import com.aigestudio.wheelpicker.widgets.WheelYearPicker
import com.dratevio.module_conference_record.model.RecordDB
import com.dratevio.module_conference_record.model.RecordEntity
import com.dratevio.module_conference_record.ui.activity.RecordAddActivity
import com.lansadex.app.HomeActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.testing.app
import com.lansadex.testing.idle
import com.lansadex.testing.texts
import com.lansadex.testing.waitFor
import com.lansadex.testing.withText
import android.os.Looper
import android.os.ParcelFileDescriptor
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The device's media store as the gallery's answer leaves it: one image, at the file it was given.
 */
class Gallery : ContentProvider() {
    companion object {
        /**
         * Robolectric creates the provider instance, so the test passes the file in through this
         * shared field. It must be set before the first query or openFile, or lateinit throws.
         */
        lateinit var file: File
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        // With no projection the cursor has only the DATA column.
        val columns = projection ?: arrayOf(MediaStore.MediaColumns.DATA)
        val values = mapOf(MediaStore.MediaColumns.DATA to file.path, MediaStore.MediaColumns.MIME_TYPE to "image/png")
        // Each requested column is looked up in values, and unknown columns get null. For example,
        // the projection [_data, _id] gives the row [file path, null].
        return MatrixCursor(columns).apply { addRow(columns.map { values[it] }) }
    }

    override fun onCreate() = true
    /**
     * Uri and mode are ignored, so every uri under the authority opens the same file read-only.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/png"
    /**
     * Writes change nothing: insert returns no uri, and delete and update report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
class ConferenceTest {

    /**
     * A getter rather than a stored value, so each use asks RecordDB.getInstance(), and the
     * database opens in the current test's files after the handle is reset between tests.
     */
    private val dao get() = RecordDB.getInstance().getDao()

    /**
     * Blocks until the DAO's flow emits once and returns the table as it is now.
     */
    private fun rows() = runBlocking { dao.flow().first() }

    private fun day(text: String) = DateTimeUtils.toTimestamp(text, "yyyy年MM月dd日")

    /**
     * setup() takes the activity through create, start and resume and makes it visible before it
     * is returned.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Only the RecyclerView's attached children count, and children without an item_title view are
     * left out.
     */
    private fun cards(home: Activity) = home.findViewById<RecyclerView>(R.id.rv).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<android.view.View>(R.id.item_title) != null }
    }

    /**
     * A null intent opens the add screen with no data extra, as a new record.
     */
    private fun addScreen(intent: Intent? = null) = Robolectric.buildActivity(RecordAddActivity::class.java, intent).setup().get()

    private fun save(screen: RecordAddActivity) {
        // The first view whose text is exactly 保存 is clicked. The looper is then run once so that
        // toasts and posted work exist before the caller checks.
        screen.window.decorView.withText("保存")!!.performClick()
        idle()
    }

    @Test
    fun listShowsRecordsNewestFirstAndOpensTheAddScreen() {
        // A database left by an older version of the app.
        app.openOrCreateDatabase("record.db", 0, null).use { it.version = 6 }
        // The 4月 record is added second but must come first, which shows the list orders by date
        // and not by insertion.
        runBlocking {
            dao.add(RecordEntity(day("2026年3月5日"), day("2026年3月6日"), "旧", "a", "/c/1.png"))
            dao.add(RecordEntity(day("2026年4月7日"), day("2026年4月8日"), "新", "b", "/c/2.png"))
        }
        val home = home()
        waitFor("two cards") { cards(home).size == 2 }
        // A card shows 会议记录 with the month and day of the first timestamp, then the second
        // timestamp as MM月dd日: 4月7日 gives 会议记录4.7, and 4月8日 gives 04月08日.
        assertEquals(listOf("会议记录4.7", "04月08日"), cards(home)[0].texts())
        assertEquals(listOf("会议记录3.5", "03月06日"), cards(home)[1].texts())

        home.window.decorView.withText("新建会议记录")!!.performClick()
        // nextStartedActivity removes the intent it returns, so each check sees only the screen
        // started by the click just before it.
        val add = shadowOf(home).nextStartedActivity
        assertEquals(RecordAddActivity::class.java.name, add.component!!.className)
        assertEquals(null, add.getStringExtra("data"))

        // Index 1 is the older record 旧, because the list is newest first. Its intent carries the
        // record as JSON, unlike the new-record intent.
        cards(home)[1].performClick()
        val open = shadowOf(home).nextStartedActivity
        assertEquals(RecordAddActivity::class.java.name, open.component!!.className)
        assertTrue(open.getStringExtra("data")!!.contains("\"title\":\"旧\""))
    }

    @Test
    fun addChecksCoverDateTitleContentInOrderThenSavesTheRecord() {
        val screen = addScreen()
        save(screen)
        // With every field empty, the cover is checked first. Each later save shows which check
        // comes next.
        assertEquals("请选择封面", ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val cover = File(app.filesDir, "cover.png")
        // A real 4×4 PNG is written so that the file Gallery serves is a decodable image.
        cover.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The picker ignores taps within 600 ms of the clock's start, as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.binding.ivUpload.performClick()
        idle()
        // The recorded request is needed so that receiveResult delivers the answer to the same
        // request.
        val gallery = shadowOf(screen).nextStartedActivityForResult
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // The file is set before the result is delivered, because handling the result is what
        // queries the provider.
        Gallery.file = cover
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        idle()
        save(screen)
        assertEquals("请选择会议日期", ShadowToast.getTextOfLatestToast())

        screen.binding.tvDate.performClick()
        waitFor("the date dialog") { screen.window.decorView.withText("选择会议日期") != null }
        // The dialog's views are looked up under the activity window, where the waitFor above
        // found the dialog's title.
        val dialog = screen.window.decorView.rootView
        // As a user's scroll ends: the value changes and the listener hears it.
        fun choose(picker: NumberPicker, value: Int) = ReflectionHelpers.callInstanceMethod<Unit>(
            picker, "setValueInternal", ClassParameter.from(Int::class.javaPrimitiveType, value),
            ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
        // Each value lies within its picker's range: years 1000–3000, months 1–12, days 1–31.
        choose(dialog.findViewById<WheelYearPicker>(R.id.wheel_year), 2025)
        choose(dialog.findViewById<WheelMonthPicker>(R.id.wheel_month), 3)
        choose(dialog.findViewById<WheelDayPicker>(R.id.wheel_day), 5)
        dialog.findViewById<android.view.View>(R.id.btn_ok).performClick()
        idle()
        // The chosen date is shown without zero padding.
        assertEquals("2025年3月5日", screen.binding.tvDate.text.toString())
        save(screen)
        assertEquals("请输入会议标题", ShadowToast.getTextOfLatestToast())

        screen.binding.etTitle.setText("周会")
        save(screen)
        assertEquals("请输入会议内容", ShadowToast.getTextOfLatestToast())
        // Until all four checks pass, nothing is written.
        assertEquals(emptyList<RecordEntity>(), rows())

        screen.binding.etContent.setText("讨论进度")
        save(screen)
        waitFor("the screen to close") { screen.isFinishing }
        val saved = rows().single()
        // The stored timestamp equals the parse of the padded text for the same day. cachePath is
        // the path Gallery reported in its DATA column.
        assertEquals(listOf(day("2025年03月05日"), "周会", "讨论进度"), listOf(saved.timestamp, saved.title, saved.content))
        assertEquals(cover.path, saved.cachePath)
    }

    @Test
    fun editShowsTheRecordAndUpdatesItsRow() {
        // The odd second timestamp, 1234, must survive the edit unchanged, as the copy comparison
        // below checks.
        runBlocking { dao.add(RecordEntity(day("2026年3月5日"), 1234L, "周会", "讨论", "/c/1.png")) }
        val stored = rows().single()
        val home = home()
        // start records its intent on home. That intent is taken and handed to addScreen so the
        // screen opens on this record.
        RecordAddActivity.start(home, stored)
        val screen = addScreen(shadowOf(home).nextStartedActivity)
        // When editing, the date is shown zero-padded, 2026年03月05日, unlike a date picked in the
        // dialog.
        assertEquals(listOf("周会", "讨论", "2026年03月05日"),
            listOf(screen.binding.etTitle.text.toString(), screen.binding.etContent.text.toString(), screen.binding.tvDate.text.toString()))

        screen.binding.etTitle.setText("月会")
        save(screen)
        waitFor("the screen to close") { screen.isFinishing }
        // A single row equal to the old one with only the title changed means the row was updated
        // in place, keeping its id, not inserted as a new row.
        assertEquals(stored.copy(title = "月会"), rows().single())
    }

    @Test
    fun longPressDeletesTheRecordAfterConfirming() {
        runBlocking {
            dao.add(RecordEntity(day("2026年3月5日"), 1L, "一", "a", "/c/1.png"))
            dao.add(RecordEntity(day("2026年3月6日"), 2L, "二", "b", "/c/2.png"))
        }
        val home = home()
        waitFor("two cards") { cards(home).size == 2 }
        // Card 0 is 二, dated 3月6日 and so the newest. Deleting it must leave only 一.
        cards(home)[0].performLongClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("删除", confirm.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The list refreshes only after the delete completes, so the test waits for one card
        // before reading the table.
        waitFor("one card") { cards(home).size == 1 }
        assertEquals(listOf("一"), rows().map { it.title })
    }
}

/*
 * The launcher: hosts the meeting records and the business phrases (a button each switches the
 * shown one) and opens the template lists and the document lists by their routes.
 */
package com.lansadex.app

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.dratevio.module_conference_record.ui.ConferenceMainFragment
import com.example.module_filescan.utils.model.FileScanType
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.module_shangwuhuashu.ShangWuHuiHuaFragment

@Route(path = ModuleRoute.HOME_PAGE)
class HomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // last shown in the container, and adding another would replace it.
        if (savedInstanceState == null) show(ConferenceMainFragment())
        // Each tap builds a new fragment and replaces the current one, so a repeated tap also
        // starts it afresh.
        findViewById<View>(R.id.btn_conference).setOnClickListener { show(ConferenceMainFragment()) }
        findViewById<View>(R.id.btn_shangwu).setOnClickListener { show(ShangWuHuiHuaFragment()) }
        findViewById<View>(R.id.btn_word).setOnClickListener { ModuleRoute.start(ModuleRoute.DEMO_WORD) }
        findViewById<View>(R.id.btn_ppt).setOnClickListener { ModuleRoute.start(ModuleRoute.DEMO_PPT) }
        // Maps each button id to its FileScanType; the type is passed under the key "type" as its
        // enum name, so btn_pdf sends type=PDF.
        mapOf(R.id.btn_doc to FileScanType.DOC, R.id.btn_pdf to FileScanType.PDF, R.id.btn_xls to FileScanType.XLS)
            .forEach { (id, type) ->
                findViewById<View>(id).setOnClickListener {
                    ModuleRoute.start(ModuleRoute.FILE_SCAN_FILES_DIR, string = listOf("type" to type.name))
                }
            }
    }

    /**
     * No back stack entry is added, so Back does not return to the previous fragment; commit
     * carries out the replace asynchronously.
     */
    private fun show(fragment: Fragment) =
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
}

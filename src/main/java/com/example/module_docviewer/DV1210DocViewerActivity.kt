/*
 * Shows a document named by intent extras in a DocView, under a title bar whose right button opens
 * a menu dialog, with an information-flow ad slot. onCreate sets up the views first and then reads
 * the extras and opens the document. The path, source type, mode and name read from the intent are
 * kept in fields so the menu dialog can use them later.
 */
package com.example.module_docviewer

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import androidx.appcompat.app.AppCompatActivity

import com.cherry.lib.doc.bean.DocEngine
import com.cherry.lib.doc.widget.DocView
import com.lansadex.lib_base.recycler.setMargins
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.widget.TitleBar2
import com.example.module_docviewer.utils.DV1210DialogUtils
import com.sc.lib_ad.AdUtils

@Route(path = ModuleRoute.DOC_VIEWER)
class DV1210DocViewerActivity : AppCompatActivity() {
    private val tag = "DV1210DocViewerActivity"

    // 传递过来的
    private var docUrl: String? = null
    private var name: String? = null
    private var docSourceType: Int = 1
    private var mode: Int = 0

    private val fileType: Int = -1
    /**
     * Kept as an Int and turned back into a DocEngine in initData by matching values;
     * entries.first throws if no entry has this value.
     */
    private val engine: Int = DocEngine.INTERNAL.value

    private lateinit var mDocView: DocView
    private lateinit var mTitleBar: TitleBar2

    /**
     * initView must run before initData, because initData writes to mTitleBar and mDocView, which
     * are lateinit and throw if read before they are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dv_1210_doc_viewer)
        initView()
        initData()
    }

    /**
     * The ad is loaded again on every resume into the ad_flow container and released in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        AdUtils.getInstance().loadInformationFlowAd(this, null, findViewById<FrameLayout>(R.id.ad_flow))
    }

    override fun onDestroy() {
        super.onDestroy()
        AdUtils.getInstance().destroyInformationFlowAd(this, null)
    }

    /**
     * Adds the status bar height to the view's current top margin, so an 8 px margin with a 24 px
     * bar becomes 32 px. Without margin params the base is 0. Each call adds the height again.
     */
    private fun setTopView(v: View) {
        val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams
        v.setMargins(top = (layoutParams?.topMargin ?: 0) + StatusBarUtils.getStatusBarHeight(this))
    }

    private fun initView() {
        mDocView = findViewById(R.id.mDocView)
        mTitleBar = findViewById(R.id.title_bar)

        val coordinator = findViewById<View>(R.id.coordinator)
        setTopView(coordinator)
        setTopView(mTitleBar)

        // docUrl is only set in initData, so without a "path" extra the click does nothing.
        mTitleBar.setRightClick {
            docUrl?.let { DV1210DialogUtils.dialogMenu(this, it, docSourceType, mode, name) { finish() } }
        }
    }

    private fun initData() {
        // get path （docUrl 是文件路径）
        intent.getStringExtra("title")?.let { mTitleBar.setTitle(it) }
        mode = intent.getIntExtra("mode", 0)
        name = intent.getStringExtra("name")
        docUrl = intent.getStringExtra("path")
        // When a "cover" extra is present, the view opens it instead of the path, but the menu
        // still acts on docUrl.
        val cover = intent.getStringExtra("cover")

        // docSourceType ： 文件来源类型，默认 0
        docSourceType = intent.getIntExtra("INTENT_SOURCE_KEY", 0)

        // 打开文档
        mDocView.openDoc(this, cover ?: docUrl, docSourceType, fileType, false, DocEngine.entries.first { it.value == engine })

        Log.e(tag, "initData-docUrl = $docUrl")
        Log.e(tag, "initData-docSourceType = $docSourceType")
        Log.e(tag, "initData-fileType = $fileType")
        Log.e(tag, "initData-engine = $engine")

    }
}

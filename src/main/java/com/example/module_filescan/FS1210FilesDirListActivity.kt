/*
 * Lists the documents of one kind (Word, PDF or Excel, chosen by the "type" intent extra) that
 * FileScanUtils.scanFilesDir finds, and opens a tapped one through the document viewer route. Once
 * initIntent has set type, the page title, the empty-view icon and the viewer title all follow
 * from it. Every onResume rescans, and the scan callback copies the source list that matches type
 * into the adapter. Deleting a file from a row's menu triggers the same rescan. The title bar's
 * right button routes to the external-storage list with the same type.
 */
package com.example.module_filescan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.ModuleRoute
import com.example.module_docviewer.utils.DV1210DialogUtils
import com.example.module_filescan.databinding.ActivityFs1210ListBinding
import com.example.module_filescan.databinding.ItemFs1210ListBinding
import com.example.module_filescan.databinding.ItemFs1210ListEmptyBinding
import com.example.module_filescan.utils.FileScanUtils
import com.example.module_filescan.utils.model.FileScanData
import com.example.module_filescan.utils.model.FileScanType

@Route(path = ModuleRoute.FILE_SCAN_FILES_DIR)
class FS1210FilesDirListActivity :
    BaseActivity<BaseViewModel, ActivityFs1210ListBinding>(ActivityFs1210ListBinding::inflate) {

    private lateinit var adapter: BindingRvAdapter<FileScanData, ItemFs1210ListBinding>
    /**
     * Starts as DOC, which is also the value used when the intent carries no type extra.
     */
    private var type = FileScanType.DOC

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        binding.titleBar.setRightIsGone(false)
        binding.titleBar.setRightClick {
            ModuleRoute.start(
                ModuleRoute.FILE_SCAN_EXTERNAL_STORAGE, string = listOf("type" to type.name)
            )
        }
    }

    private fun initIntent() {
        // A missing extra falls back to DOC, while a string that names no FileScanType constant
        // makes valueOf throw IllegalArgumentException.
        type = FileScanType.valueOf(intent.getStringExtra("type") ?: FileScanType.DOC.name)
        binding.titleBar.setTitle(
            when (type) {
                FileScanType.DOC -> "Word列表"
                FileScanType.PDF -> "PDF列表"
                FileScanType.XLS -> "Excel列表"
                else -> " "
            }
        )
    }

    private fun initRvAdapter() {
        adapter = object : BindingRvAdapter<FileScanData, ItemFs1210ListBinding>() {
            override fun onBind(
                holder: BaseBindingHolder<ItemFs1210ListBinding>, item: FileScanData
            ) {
                holder.binding.iv.setImageResource(item.type.mapImage())
                holder.binding.tvTitle.text = item.name
                holder.binding.tvDesc.text = item.modifiedDateMap
                holder.binding.ivMenu.setOnClickListener {
                    // Opens the item menu for this file's path, and its callback rescans
                    // so the deleted file drops out of the list.
                    DV1210DialogUtils.dialogMenu(this@FS1210FilesDirListActivity,
                        item.path,
                        3,
                        2,
                        callback = {
                            scan()
                        })
                }
            }

            // Inflates the item binding through its generated static inflate(inflater, parent, attach)
            override fun getItemBinding(parent: ViewGroup): ItemFs1210ListBinding {
                return ItemFs1210ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }.apply { setEmptyView(R.layout.item_fs_1210_list_empty) }

        // Puts the current type's icon above the empty view's text, the same drawable that
        // mapImage gives each row.
        adapter.bindEmpty {
            ItemFs1210ListEmptyBinding.bind(it)
                .tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, type.mapImage(), 0, 0)
        }
        // Tapping a row opens the viewer with that file's path and a title chosen by type, so a
        // PDF row passes the title "PDF文档".
        adapter.setOnClickListener {
            ModuleRoute.start(
                ModuleRoute.DOC_VIEWER, list = listOf(
                    "INTENT_SOURCE_KEY" to 3,
                    "mode" to 2,
                ), string = listOf(
                    "path" to it.path, "title" to when (type) {
                        FileScanType.DOC -> "Word文档"
                        FileScanType.PDF -> "PDF文档"
                        FileScanType.XLS -> "Excel文档"
                        else -> " "
                    }
                )
            )
        }

        binding.rv.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        scan()
    }

    fun scan() {
        FileScanUtils.scanFilesDir(this, lifecycleScope) {
            // The scan fills all three source lists, and only the one matching type is shown. Any
            // type other than PDF, DOC or XLS leaves the adapter's data unchanged.
            when (type) {
                FileScanType.PDF -> adapter.setNewData(FileScanUtils.pdfSource)
                FileScanType.DOC -> adapter.setNewData(FileScanUtils.docSource)
                FileScanType.XLS -> adapter.setNewData(FileScanUtils.xlsSource)
                else -> {}
            }
        }
    }
}

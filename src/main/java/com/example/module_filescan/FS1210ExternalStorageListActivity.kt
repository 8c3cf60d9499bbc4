/*
 * Lists documents of one kind found on external storage, with the kind taken from the "type"
 * intent extra. initView sets up the title bar and ad and reads the intent before building the
 * adapter, because the adapter's bindings and the scan callback all read type. Each row shows an
 * icon, a name and a modified date. Its menu icon opens a dialog, and tapping the row routes to
 * the document viewer with the file's path. Once the external storage scan completes, the adapter
 * is filled with the FileScanUtils list that matches the type.
 */
package com.example.module_filescan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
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

@Route(path = ModuleRoute.FILE_SCAN_EXTERNAL_STORAGE)
class FS1210ExternalStorageListActivity : BaseActivity<BaseViewModel, ActivityFs1210ListBinding>(
    ActivityFs1210ListBinding::inflate
) {

    /**
     * Defaults to DOC until initIntent overwrites it from the intent.
     */
    private var type = FileScanType.DOC


    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initIntent()
        initRvAdapter()
        binding.titleBar.setRightIsGone(true)
    }

    private fun initIntent() {
        // A missing extra falls back to DOC, but a string that names no FileScanType constant
        // makes valueOf throw.
        type = FileScanType.valueOf(intent.getStringExtra("type") ?: FileScanType.DOC.name)
        // Only DOC, XLS and PDF get a title; any other type shows a blank one.
        binding.titleBar.setTitle(
            when (type) {
                FileScanType.DOC -> "Word列表"
                FileScanType.XLS -> "Excel列表"
                FileScanType.PDF -> "PDF列表"
                else -> " "
            }
        )
    }

    private fun initRvAdapter() {
        val adapter: BindingRvAdapter<FileScanData, ItemFs1210ListBinding> =
            object : BindingRvAdapter<FileScanData, ItemFs1210ListBinding>() {
                override fun onBind(
                    holder: BaseBindingHolder<ItemFs1210ListBinding>,
                    item: FileScanData
                ) {
                    holder.binding.iv.setImageResource(item.type.mapImage())
                    holder.binding.tvTitle.text = item.name
                    holder.binding.tvDesc.text = item.modifiedDateMap
                    holder.binding.ivMenu.setOnClickListener {
                        // The last argument uses the same rule as the route's mode below: 1 for
                        // PDF, otherwise 0.
                        DV1210DialogUtils.dialogMenu(
                            this@FS1210ExternalStorageListActivity,
                            item.path,
                            3,
                            if (type == FileScanType.PDF) 1 else 0
                        )
                    }
                }

                // item binding is created through the generated static inflate method
                override fun getItemBinding(parent: ViewGroup): ItemFs1210ListBinding {
                    return ItemFs1210ListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                }
            }
        adapter.setEmptyView(R.layout.item_fs_1210_list_empty)
        adapter.bindEmpty {
            // The empty view's text gets the current type's icon as its top drawable, so an empty
            // PDF list shows the PDF icon.
            ItemFs1210ListEmptyBinding.bind(it).apply {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    type.mapImage(),
                    0,
                    0
                )
            }
        }
        // The viewer receives the source key 3, a mode of 1 for PDF or 0 otherwise, the item's
        // path and a title chosen by type.
        adapter.setOnClickListener(OnItemClickListener { item ->
            ModuleRoute.start(
                route = ModuleRoute.DOC_VIEWER,
                list = listOf(
                    "INTENT_SOURCE_KEY" to 3,
                    "mode" to if (type == FileScanType.PDF) 1 else 0
                ),
                string = listOf(
                    "path" to item.path,
                    "title" to when (type) {
                        FileScanType.DOC -> "Word文档"
                        FileScanType.XLS -> "Excel文档"
                        FileScanType.PDF -> "PDF文档"
                        else -> " "
                    }
                )
            )

        })
        binding.rv.adapter = adapter
        // The callback reads the shared lists in FileScanUtils only after the scan has run. For a
        // type other than DOC, XLS or PDF, no data is set.
        FileScanUtils.scanExternalStorage(this, lifecycleScope) {
            when (type) {
                FileScanType.DOC -> adapter.setNewData(FileScanUtils.docSource)
                FileScanType.XLS -> adapter.setNewData(FileScanUtils.xlsSource)
                FileScanType.PDF -> adapter.setNewData(FileScanUtils.pdfSource)
                else -> {}
            }
        }
    }

}

/*
 * Builds the recycler adapter for template file names. Each row shows the name, a stored
 * download-count label and a menu button, and tapping a row opens the document viewer route. The
 * folder given to init is joined with each item as path/item for both the menu dialog and the
 * viewer, so it must be the folder the items were listed from.
 */
package com.example.module_resource_word.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.fragment.app.FragmentActivity

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BaseBindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.module_docviewer.utils.DV1210DialogUtils
import com.example.module_resource_word.databinding.ItemWord1210MoBanListBinding

object Word1210Adapter {

    fun init(
        activity: FragmentActivity, path: String
    ): BaseBindingRvAdapter<String, ItemWord1210MoBanListBinding> {
        val adapter = object : BindingRvAdapter<String, ItemWord1210MoBanListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemWord1210MoBanListBinding>, item: String) {
                // The divider is hidden only on the first row, so lines sit between rows but never
                // above the top one.
                holder.binding.vLine.isGone = holder.bindingAdapterPosition == 0
                holder.binding.tvTitle.text = item
                // A random download count is generated once per item and cached
                holder.binding.tvDesc.text = MMKVUtils.get(item, "").ifEmpty {
                    val desc = "${(300..900).random()}人下载"
                    MMKVUtils.save(item, desc)
                    desc
                }
                holder.binding.ivMenu.setOnClickListener {
                    DV1210DialogUtils.dialogMenu(
                        activity, "$path/$item", 4, 0
                    )
                }
            }

            override fun getItemBinding(parent: ViewGroup): ItemWord1210MoBanListBinding {
                return ItemWord1210MoBanListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        // Row taps receive the item string and navigate with source 4 and mode 0, the same pair
        // that the menu dialog is given.
        adapter.setOnClickListener {
            ModuleRoute.start(
                ModuleRoute.DOC_VIEWER,
                list = listOf("INTENT_SOURCE_KEY" to 4, "mode" to 0),
                string = listOf("path" to "$path/$it", "title" to "Word模版")
            )
        }
        return adapter
    }

}

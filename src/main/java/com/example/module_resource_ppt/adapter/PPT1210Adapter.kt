/*
 * Builds the list adapter for asset-backed template names. Each row shows the name and a stored
 * download count, its menu icon opens a dialog, and a tap on the row routes to the document
 * viewer. Both actions receive the item as path/item, so path must be the folder the names were
 * listed from.
 */
package com.example.module_resource_ppt.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BaseBindingRvAdapter
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_route.ModuleRoute
import com.example.module_docviewer.utils.DV1210DialogUtils
import com.example.module_resource_ppt.databinding.ItemPpt1210MoBanListBinding

object PPT1210Adapter {

    fun init(activity: FragmentActivity, path: String): BaseBindingRvAdapter<String, ItemPpt1210MoBanListBinding> =
        object : BindingRvAdapter<String, ItemPpt1210MoBanListBinding>() {
            override fun onBind(holder: BaseBindingHolder<ItemPpt1210MoBanListBinding>, item: String) {
                holder.binding.tvTitle.text = item
                // Generate a download count once per item and keep it cached
                holder.binding.tvDesc.text =
                    MMKVUtils.get(item, "").ifEmpty {
                        val desc = "${(300..900).random()}人下载"
                        MMKVUtils.save(item, desc)
                        desc
                    }
                holder.binding.ivMenu.setOnClickListener {
                    // Passes the same 4 and 0 that the row tap sends as INTENT_SOURCE_KEY and
                    // mode.
                    DV1210DialogUtils.dialogMenu(activity, "$path/$item", 4, 0)
                }
            }

            override fun getItemBinding(parent: ViewGroup): ViewBinding {
                return ItemPpt1210MoBanListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }.apply {
            // The listener receives the tapped item name as it.
            setOnClickListener {
                ModuleRoute.start(
                    ModuleRoute.DOC_VIEWER,
                    list = listOf("INTENT_SOURCE_KEY" to 4, "mode" to 0),
                    string = listOf("path" to "$path/$it", "title" to "PPT模版"),
                )
            }
        }
}

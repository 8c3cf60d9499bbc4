/*
 * Binds each phrase string to a row and copies that same string to the clipboard when the row is
 * tapped, through the base adapter's onBind hook.
 */
package com.lansadex.module_shangwuhuashu

import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.recycler.copyToClipboard
import com.lansadex.module_shangwuhuashu.databinding.ItemShangwuBinding

class ShangWuAdapter: BindingRvAdapter<String, ItemShangwuBinding>() {
    override fun onBind(binding: ItemShangwuBinding, item: String, position: Int) {
        binding.text.setText(item)
        binding.root.setOnClickListener {
            item.copyToClipboard(binding.root.context)
        }
    }
}

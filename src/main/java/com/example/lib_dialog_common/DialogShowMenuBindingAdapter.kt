/*
 * A simpler variant of the menu adapter. Label and color still come from each pair item, but text
 * size and row height are fixed per adapter instance instead of read from a Menu object, and width
 * is left as the layout defines it.
 */
package com.example.lib_dialog_common

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.lib_dialog_common.databinding.ItemDc0918MenuBinding
import com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter

internal class DialogShowMenuBindingAdapter(
    private val menuTextSize: Float,
    private val menuHeight: Int
) : BindingRvAdapter<Any, ViewBinding>() {

    override fun onBind(holder: BaseBindingHolder, item: Any) {
        // Items must be Pair<String, String>; other types fail on this cast.
        val pair = item as Pair<String, String>
        val b = holder.getBinding<ItemDc0918MenuBinding>()

        // 设置文本内容
        b.tv.text = pair.first // 菜单文本
        // 设置文本大小
        b.tv.textSize = menuTextSize
        // 设置item高度（dp转成像素）
        b.tv.layoutParams.height = DialogCommonUtils.getDp(menuHeight)
        // 设置文本颜色
        b.tv.setTextColor(Color.parseColor(pair.second))
    }

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return ItemDc0918MenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}

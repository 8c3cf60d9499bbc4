/*
 * Renders dialog menu entries, each a label and color-string pair, into the shared menu item
 * layout. Text size, weight and item size are styled from the Menu settings. The base adapter
 * creates rows through getItemBinding and fills them through onBind.
 */
package com.example.lib_dialog_common

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.example.lib_dialog_common.databinding.ItemDc0918MenuBinding
import com.example.lib_dialog_common.utils.adapter.binding.BaseBindingHolder
import com.example.lib_dialog_common.utils.adapter.binding.BindingRvAdapter

internal class DialogMenuBindingAdapter(
    private val menu: DialogCommonParam.Menu
) : BindingRvAdapter<Any, ViewBinding>() {

    override fun onBind(holder: BaseBindingHolder, item: Any) {
        // Unchecked cast: items must be Pair<String, String>, and any other type throws
        // ClassCastException here.
        val pair = item as Pair<String, String>
        val b = holder.getBinding<ItemDc0918MenuBinding>()

        // 设置文本内容和颜色
        b.tv.apply {
            text = pair.first // 菜单文本
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse.
            setTextColor(Color.parseColor(pair.second)) // 文本颜色
            textSize = menu.mMenu.fontSize // 字体大小

            // On API 28+ a numeric weight is used, and 800 is heavier than the 700 that
            // Typeface.BOLD maps to.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // API 28+ 使用 Typeface.create 设置字重
                typeface = Typeface.create(
                    typeface,
                    if (menu.mMenu.bold)
                        800
                    else
                        400,
                    false
                )
            } else {
                // API 28 以下使用 Typeface 样式 (BOLD/NORMAL)
                setTypeface(
                    typeface,
                    if (menu.mMenu.bold)
                        Typeface.BOLD
                    else
                        Typeface.NORMAL
                )
            }
        }

        // 设置item宽度和高度
        val mMenuSize = menu.mMenuSize
        b.tv.layoutParams.apply {
            // Non-negative sizes are treated as dp and go through getDp, while negative values
            // pass through unchanged so that MATCH_PARENT (-1) and WRAP_CONTENT (-2) still work.
            // For example, 48 becomes getDp(48) but -2 stays -2.
            this.width = if (mMenuSize.width >= 0) {
                DialogCommonUtils.getDp(mMenuSize.width)
            } else {
                mMenuSize.width
            }
            this.height = if (mMenuSize.height >= 0) {
                DialogCommonUtils.getDp(mMenuSize.height)
            } else {
                mMenuSize.height
            }
        }
    }

    override fun getItemBinding(parent: ViewGroup): ViewBinding {
        return ItemDc0918MenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}

/*
 * A menu row that keeps its ViewBinding and hands it out as the type the adapter knows it to be.
 */
package com.example.lib_dialog_common.utils.adapter.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindingHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewBinding> getBinding(): T = binding as T
}

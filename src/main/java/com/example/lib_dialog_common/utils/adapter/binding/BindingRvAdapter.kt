/*
 * The dialogs' RecyclerView adapter: rows made by getItemBinding and filled by onBind; a tap on a
 * row reports its index.
 */
package com.example.lib_dialog_common.utils.adapter.binding

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseBindingHolder>() {

    /**
     * Kept as the caller's own list, not copied; getItemCount and binding read it directly.
     */
    private var data: List<T> = emptyList()

    var onItemClick: ((Int) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    abstract fun onBind(holder: BaseBindingHolder, item: T)

    abstract fun getItemBinding(parent: ViewGroup): ViewBinding

    override fun getItemCount() = data.size

    /**
     * Each row gets its binding from the subclass; nothing checks that it is a VB.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseBindingHolder(getItemBinding(parent))

    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int) {
        // The index is read when the row is tapped, not when it is bound, so it follows moves. It
        // is -1 (RecyclerView.NO_POSITION) if the row has left the adapter. With no onItemClick, a
        // tap does nothing.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition) }
        onBind(holder, data[position])
    }
}

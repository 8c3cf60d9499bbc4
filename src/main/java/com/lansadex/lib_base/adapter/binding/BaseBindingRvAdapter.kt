/*
 * A RecyclerView adapter over a list of items, each shown through the ViewBinding VB. An optional
 * head layout sits above the items, and an optional empty layout stands in for them while the
 * list is empty. Subclasses fill a row in onBind, in the holder form or the binding form; rows are
 * made by getItemBinding, which by default inflates the binding class named as VB.
 */
package com.lansadex.lib_base.adapter.binding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.listener.OnItemClickListener
import java.lang.reflect.ParameterizedType

abstract class BaseBindingRvAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEAD = 1
        const val TYPE_EMPTY = 2
    }

    private var data: List<T> = emptyList()

    private var onItemClick: OnItemClickListener<T>? = null

    @LayoutRes
    private var headLayout = 0
    private var headBinder: ((View) -> Unit)? = null

    @LayoutRes
    private var emptyLayout = 0
    private var emptyBinder: ((View) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<T>) {
        data = list.toList()
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener<T>) {
        onItemClick = listener
    }

    fun setHeadView(@LayoutRes layout: Int) {
        headLayout = layout
    }

    fun bindHeader(binder: (View) -> Unit) {
        headBinder = binder
    }

    fun setEmptyView(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun bindEmpty(binder: (View) -> Unit) {
        emptyBinder = binder
    }

    private val headCount get() = if (headLayout != 0) 1 else 0

    private val showsEmpty get() = data.isEmpty() && emptyLayout != 0

    override fun getItemCount() = headCount + if (showsEmpty) 1 else data.size

    override fun getItemViewType(position: Int) = when {
        position < headCount -> TYPE_HEAD
        showsEmpty -> TYPE_EMPTY
        else -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_ITEM) {
            @Suppress("UNCHECKED_CAST")
            return BaseBindingHolder(getItemBinding(parent) as VB)
        }
        val layout = if (viewType == TYPE_HEAD) headLayout else emptyLayout
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEAD -> headBinder?.invoke(holder.itemView)
            TYPE_EMPTY -> emptyBinder?.invoke(holder.itemView)
            else -> {
                val item = data[position - headCount]
                holder.itemView.setOnClickListener { onItemClick?.onItemClick(item) }
                @Suppress("UNCHECKED_CAST")
                onBind(holder as BaseBindingHolder<VB>, item)
            }
        }
    }

    open fun onBind(holder: BaseBindingHolder<VB>, item: T) {
        onBind(holder.binding, item, holder.bindingAdapterPosition - headCount)
    }

    open fun onBind(binding: VB, item: T, position: Int) {}

    /**
     * Inflates the binding class given as VB in the subclass's declaration, through its static
     * inflate(LayoutInflater, ViewGroup, boolean).
     */
    open fun getItemBinding(parent: ViewGroup): ViewBinding {
        var type: Class<*> = javaClass
        while ((type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) !is Class<*>) {
            type = type.superclass
        }
        val bindingClass = (type.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<*>
        return bindingClass.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
    }
}

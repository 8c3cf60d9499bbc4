/*
 * Hears a tap on one item of a binding adapter, given the item itself.
 */
package com.lansadex.lib_base.adapter.listener

fun interface OnItemClickListener<T> {
    fun onItemClick(item: T)
}

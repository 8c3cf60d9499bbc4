/*
 * The binding adapter under the name the record list uses (a head row above the items); all its
 * work is in BaseBindingRvAdapter.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

open class BindingMultiTypeRvAdapter<T, VB : ViewBinding> : BaseBindingRvAdapter<T, VB>()

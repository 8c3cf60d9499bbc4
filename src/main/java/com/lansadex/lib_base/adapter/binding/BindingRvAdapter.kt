/*
 * The binding adapter under the name the list screens use; all its work is in BaseBindingRvAdapter.
 */
package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

open class BindingRvAdapter<T, VB : ViewBinding> : BaseBindingRvAdapter<T, VB>()

/*
 * The view model type every screen names; the screens keep no state in it.
 */
package com.lansadex.lib_base.app

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()

/*
 * Reads a text file from the app's assets.
 */
package com.lansadex.lib_base.utils

import com.lansadex.lib_base.app.BaseApplication

object LoadAssetUtils {

    fun loadJSONFromAsset(name: String): String =
        BaseApplication.application!!.assets.open(name).bufferedReader().use { it.readText() }
}

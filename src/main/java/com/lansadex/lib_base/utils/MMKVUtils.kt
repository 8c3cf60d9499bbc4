/*
 * Small string store by key. MMKV's native library loads neither on the JVM nor under Robolectric,
 * so the values are kept in the app's SharedPreferences.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

object MMKVUtils {

    private val preferences get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: String): String = preferences.getString(key, default) ?: default

    fun save(key: String, value: String) = preferences.edit().putString(key, value).apply()
}

/*
 * Runs work once the app may read the device's images (READ_MEDIA_IMAGES from Android 13 on,
 * READ_EXTERNAL_STORAGE before it), asking first when it may not.
 */
package com.lansadex.lib_base.utils.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_permission.PermissionBuilder

object PermissionUtils {

    fun doOnHasMediaImagePermission(activity: FragmentActivity, block: () -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        PermissionBuilder(permission).onGranted(block).build(activity)
    }
}

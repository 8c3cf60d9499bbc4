/*
 * Runs work once the app holds one permission. When it does not, it asks: MANAGE_EXTERNAL_STORAGE
 * on the system's all-files-access screen, any other permission by the runtime request. The work
 * runs when the answer comes back granted.
 */
package com.lansadex.lib_permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

class PermissionBuilder(private val permission: String) {

    private var onGranted: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { onGranted = block }

    /**
     * When already granted, the work runs at once on the calling thread; otherwise context must be
     * a ComponentActivity, because ask casts it.
     */
    fun build(context: Context) {
        when {
            isGranted(context) -> onGranted()
            // All-files access has no runtime prompt, so this opens the system settings page for
            // this package instead.
            permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE -> ask(
                context, ActivityResultContracts.StartActivityForResult(),
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:${context.packageName}"))
            )
            else -> ask(context, ActivityResultContracts.RequestPermission(), permission)
        }
    }

    private fun isGranted(context: Context) = if (permission == Manifest.permission.MANAGE_EXTERNAL_STORAGE) {
        Environment.isExternalStorageManager()
    } else {
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registers on the activity's registry without a lifecycle owner, so it can be called at any
     * point after creation. The callback ignores the returned result and reads the grant again
     * through isGranted, since the settings page reports nothing about it.
     */
    private fun <I, O> ask(context: Context, contract: ActivityResultContract<I, O>, input: I) {
        // lateinit lets the callback reach its own launcher and unregister it, which frees the key
        // for a later build with the same permission.
        lateinit var launcher: ActivityResultLauncher<I>
        launcher = (context as ComponentActivity).activityResultRegistry.register("permission:$permission", contract) {
            launcher.unregister()
            if (isGranted(context)) onGranted()
        }
        launcher.launch(input)
    }
}

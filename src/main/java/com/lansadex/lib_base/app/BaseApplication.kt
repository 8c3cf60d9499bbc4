/*
 * The app's Application: keeps itself in the companion for code that has no context at hand
 * (RecordDB, the asset and preference helpers) and starts the libraries the modules use:
 * ARouter for ModuleRoute, DialogX for the dialogs and utilcode for its toasts and app info.
 */
package com.lansadex.lib_base.app

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX

open class BaseApplication : Application() {

    companion object {
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        ARouter.init(this)
        DialogX.init(this)
        Utils.init(this)
    }
}

/*
 * Picks images through PictureSelector's system-gallery mode: the device's gallery answers, and
 * the chosen images come back as LocalMedia.
 */
package com.lansadex.lib_base.utils

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Cancelling the gallery invokes nothing, so callback runs only when the user actually chooses
 * images.
 */
object PictureSelectorUtils {

    /**
     * True selects SelectModeConfig.SINGLE and false selects MULTIPLE; SelectMimeType.ofImage()
     * limits the gallery to images.
     */
    fun pickerPic(activity: FragmentActivity, single: Boolean, callback: (ArrayList<LocalMedia>) -> Unit) {
        PictureSelector.create(activity)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(if (single) SelectModeConfig.SINGLE else SelectModeConfig.MULTIPLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                // The chosen list reaches callback exactly as the library hands it over.
                override fun onResult(result: ArrayList<LocalMedia>) = callback(result)

                override fun onCancel() {}
            })
    }
}

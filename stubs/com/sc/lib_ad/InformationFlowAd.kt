/*
 * Stand-in for the ad SDK's information-flow ads (an ad service is not rebuilt here): loading
 * shows no ad and leaves the container empty; destroying has nothing to release.
 */
package com.sc.lib_ad

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner

@Suppress("UNUSED_PARAMETER")
fun loadInformationFlowAd(owner: LifecycleOwner, container: ViewGroup) {}

@Suppress("UNUSED_PARAMETER")
fun destroyInformationFlowAd(owner: LifecycleOwner) {}

class AdUtils private constructor() {

    companion object {
        private val instance = AdUtils()

        fun getInstance() = instance
    }

    @Suppress("UNUSED_PARAMETER")
    fun loadInformationFlowAd(activity: Activity, adId: String?, container: ViewGroup) {}

    @Suppress("UNUSED_PARAMETER")
    fun destroyInformationFlowAd(activity: Activity, adId: String?) {}
}

/*
 * Shows one category of phrases from the shangwu.json asset. The category key arrives as the
 * "title" extra set by start(), and it serves both as the title bar text and as the lookup key
 * into the parsed map. The matching list feeds a ShangWuAdapter, and a null title or unknown key
 * leaves the list empty.
 */
package com.lansadex.module_shangwuhuashu

import android.content.Context
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module_shangwuhuashu.databinding.ActivityShangwuBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShangWuActivity : BaseActivity<BaseViewModel, ActivityShangwuBinding>(ActivityShangwuBinding::inflate) {

    companion object {
        fun start(context: Context?, title: String?) {
            context?.goActivity(ShangWuActivity::class.java) {
                putExtra("title", title)
            }
        }
    }

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.ad)

        val title = intent.getStringExtra("title")
        binding.titleBar.setTitle(title)

        val adapter = ShangWuAdapter()
        binding.rv.adapter = adapter

        val jsonString = LoadAssetUtils.loadJSONFromAsset("shangwu.json")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic Map<String, List<String>> type, which
        // Gson would otherwise lose to erasure.
        val mapType = object : TypeToken<Map<String, List<String>>>() {}.type
        val categories: Map<String, List<String>> = gson.fromJson(jsonString, mapType)

        val list = categories[title]
        if (list != null) {
            adapter.setNewData(list)
        }
    }

}

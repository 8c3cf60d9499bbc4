/*
 * Entry screen for the phrase categories. It fills its own list from the "常务" key of shangwu.json
 * and hides the "more" view. Each of four tabs opens ShangWuActivity with a fixed key, which must
 * match a top-level key in the JSON because the activity looks its list up by that key.
 */
package com.lansadex.module_shangwuhuashu

import androidx.core.view.isVisible
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoadAssetUtils
import com.lansadex.module_shangwuhuashu.databinding.FragmentShangwuhuihuaBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ShangWuHuiHuaFragment : BaseFragment<BaseViewModel, FragmentShangwuhuihuaBinding>(FragmentShangwuhuihuaBinding::inflate) {

    override fun initView() {
        setTopView(binding.tvTitle)
        initInformationFlowAd(binding.ad)

        val adapter = ShangWuAdapter()
        binding.rv.adapter = adapter

        val jsonString = LoadAssetUtils.loadJSONFromAsset("shangwu.json")
        val gson = Gson()
        val mapType = object : TypeToken<Map<String, List<String>>>() {}.type
        val categories: Map<String, List<String>> = gson.fromJson(jsonString, mapType)

        // A missing key only leaves the adapter without data; it does not fail.
        val list = categories["常务"]
        if (list != null) {
            adapter.setNewData(list)
        }

        binding.tvMore.isVisible = false

        binding.tv1Shangwu.setOnClickListener {
            ShangWuActivity.start(context, "商务")
        }

        binding.tv2Juhui.setOnClickListener {
            ShangWuActivity.start(context, "聚会")
        }

        binding.tv3Tongshi.setOnClickListener {
            ShangWuActivity.start(context, "同事")
        }

        binding.tv4Mianshi.setOnClickListener {
            ShangWuActivity.start(context, "面试")
        }
    }

}

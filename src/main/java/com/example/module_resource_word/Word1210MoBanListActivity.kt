/*
 * Lists the file names found in the Word1210 assets folder in a recycler view, after setting up
 * the title bar and an ad container.
 */
package com.example.module_resource_word

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_resource_word.adapter.Word1210Adapter
import com.example.module_resource_word.databinding.ActivityWord1210MoBanListBinding

@Route(path = ModuleRoute.DEMO_WORD)
class Word1210MoBanListActivity :
    BaseActivity<BaseViewModel, ActivityWord1210MoBanListBinding>(ActivityWord1210MoBanListBinding::inflate) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initWordRvAdapter()
    }

    private fun initWordRvAdapter() {
        // A null asset listing falls back to an empty list, so the screen simply shows no rows.
        val data = assets.list("Word1210")?.toList() ?: listOf()
        val adapter = Word1210Adapter.init(this, "Word1210")
        binding.rv.adapter = adapter
        adapter.setNewData(data)
    }

}

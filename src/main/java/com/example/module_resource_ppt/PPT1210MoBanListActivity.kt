/*
 * Shows a titled screen with an ad slot and a list of the entry names found in the PPT1210 assets
 * folder, with the rows handled by PPT1210Adapter.
 */
package com.example.module_resource_ppt

import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_route.ModuleRoute
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.example.module_resource_ppt.adapter.PPT1210Adapter
import com.example.module_resource_ppt.databinding.ActivityPpt1210MoBanListBinding

@Route(path = ModuleRoute.DEMO_PPT)
class PPT1210MoBanListActivity :
    BaseActivity<BaseViewModel, ActivityPpt1210MoBanListBinding>(ActivityPpt1210MoBanListBinding::inflate) {

    override fun initView() {
        setTopView(binding.titleBar)
        initInformationFlowAd(binding.adFlow)
        initPPTRvAdapter()
    }

    private fun initPPTRvAdapter() {
        // Entries are listed by name only; a null result from the asset manager becomes an empty
        // list, which leaves the list empty.
        val list =
            assets.list("PPT1210")?.toList() ?: emptyList()
        // The same folder name is passed so the adapter can rebuild each asset path as
        // PPT1210/name.
        binding.rv.adapter = PPT1210Adapter.init(this, "PPT1210").apply {
            setNewData(list)
        }

    }
}

/*
 * Shows the record list under a header whose button opens RecordAddActivity, and tapping a card
 * opens that activity with the record. The adapter's data comes only from the DAO flow. A
 * confirmed delete runs on the IO dispatcher, Room then re-emits the table, and setNewData
 * redraws, so the list is never edited by hand. An information-flow ad is loaded on each resume
 * and torn down on destroy.
 */
package com.dratevio.module_conference_record.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_conference_record.ConferenceAdapter
import com.dratevio.module_conference_record.R
import com.dratevio.module_conference_record.databinding.ConferenceFragmentMainBinding
import com.dratevio.module_conference_record.databinding.ConferenceItemRecordCardHeadBinding
import com.dratevio.module_conference_record.model.RecordDB
import com.dratevio.module_conference_record.ui.activity.RecordAddActivity
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.showOrHide
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ConferenceMainFragment :
    BaseFragment<BaseViewModel, ConferenceFragmentMainBinding>(ConferenceFragmentMainBinding::inflate) {

    override fun initView() {
        val adapter = ConferenceAdapter {
            lifecycleScope.launch(Dispatchers.IO) {
                RecordDB.getInstance().getDao().delete(it)
            }
        }
        adapter.setHeadView(R.layout.conference_item_record_card_head)
        adapter.bindHeader {
            val head = ConferenceItemRecordCardHeadBinding.bind(it)
            head.btnRoute.setOnClickListener {
                goActivity(RecordAddActivity::class.java)
            }
        }

        adapter.setOnClickListener {
            RecordAddActivity.start(requireContext(), it)
        }

        // The tip is hidden only while the first item is fully visible
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully shown,
                // which also counts as not 0. The cast throws unless rv uses a
                // LinearLayoutManager.
                val firstVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                binding.tip.showOrHide(firstVisibleItem != 0)
            }
        })

        binding.rv.adapter = adapter

        lifecycleScope.launch(Dispatchers.Main) {
            // Each emitted list replaces the adapter data wholesale. Collection runs until the
            // fragment's lifecycleScope is cancelled on destroy.
            RecordDB.getInstance().getDao().flow().collectLatest {
                adapter.setNewData(it)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad reloads each time the fragment comes back to the
        // foreground.
        loadInformationFlowAd(this, binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}

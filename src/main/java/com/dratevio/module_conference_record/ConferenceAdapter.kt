/*
 * Binds each RecordEntity to a card showing its cached image, a creation-date label and a title
 * built from its timestamp. A long press opens a confirmation dialog, and only a confirmed tap
 * hands the entity to the delete callback, which the owner supplies and which does the actual
 * removal.
 */
package com.dratevio.module_conference_record

import com.dratevio.module_conference_record.databinding.ConferenceItemRecordCardBinding
import com.dratevio.module_conference_record.model.RecordEntity
import com.lansadex.lib_base.adapter.binding.BindingMultiTypeRvAdapter
import com.lansadex.lib_base.recycler.load
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_dialog.dialog.DialogBuilder

class ConferenceAdapter(private val delete: (entity: RecordEntity) -> Unit) :
    BindingMultiTypeRvAdapter<RecordEntity, ConferenceItemRecordCardBinding>() {
    override fun onBind(
        binding: ConferenceItemRecordCardBinding,
        item: RecordEntity,
        position: Int
    ) {
        binding.itemImg.load(item.cachePath)
        binding.itemDate.text = DateTimeUtils.toDateTime(item.createTimeStamp,"MM月dd日")
        binding.itemTitle.text = "会议记录${DateTimeUtils.toDateTime(item.timestamp,"M.d")}"
        // Returning true consumes the long press, so no click fires after it.
        binding.root.setOnLongClickListener {
            DialogBuilder(it.context).createTipDialogBuilder()
                .setTitleText("提示")
                .setMessageText("确认删除吗").setOkButtonText("删除")
                .setOkButtonClickListener {
                    delete(item)
                }.show()
            return@setOnLongClickListener true
        }
    }
}

/*
 * Lets the user create a new meeting record or edit an existing one, with a cover image, a date, a
 * title and content. The start helper passes an existing record as JSON in the "data" extra, and
 * initView decodes it to prefill the form and switch saving from insert to update. The path field
 * holds the cover: the prefill and the image picker write it, and saving reads it. The date picker
 * writes straight into the date text view, which saving later parses, and both database writes run
 * on the IO dispatcher and close the screen once the DAO call returns.
 */
package com.dratevio.module_conference_record.ui.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.dratevio.module_conference_record.R
import com.dratevio.module_conference_record.databinding.ConferenceActivityRecordAddBinding
import com.dratevio.module_conference_record.databinding.ConferenceDialogDatePickerBinding
import com.dratevio.module_conference_record.model.RecordDB
import com.dratevio.module_conference_record.model.RecordEntity
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecordAddActivity : BaseActivity<BaseViewModel, ConferenceActivityRecordAddBinding>
    (ConferenceActivityRecordAddBinding::inflate) {


    companion object {
        private const val FORMAT = "yyyy年MM月dd日"

        /**
         * Serializes the whole record with Gson so initView can rebuild it and update can keep
         * every field the form does not touch.
         */
        fun start(context: Context, record: RecordEntity) {
            goActivity(context, RecordAddActivity::class.java) {
                putExtra("data", Gson().toJson(record))
            }
        }
    }


    private var path = ""

    override fun initView() {
        changeBarState { copy(barColor = "#FFF8F8F8") }
        setTopView(binding.titleBar)

        val data = intent.getStringExtra("data")
        // A missing extra leaves record null, which selects add mode here and makes the click
        // handler below call save instead of update.
        val record: RecordEntity? = data?.let {
            Gson().fromJson(it, object : TypeToken<RecordEntity>() {}.type)
        }
        //如果是编辑
        if (record != null) {
            binding.titleBar.setTitle("编辑会议")
            // Seeding path with the stored cover lets an edit pass the cover check without picking
            // a new image.
            path = record.cachePath
            Glide.with(this).load(record.cachePath).into(binding.ivUpload)
            binding.etTitle.setText(record.title)
            binding.etContent.setText(record.content)
            binding.tvDate.text = DateTimeUtils.toDateTime(record.timestamp, FORMAT)
        }

        binding.tvDate.setOnClickListener { showDatePicker() }
        binding.ivUpload.setOnClickListener { pickerImage() }
        binding.titleBar.setRightIconClick {
            val date = binding.tvDate.text.toString()
            val title = binding.etTitle.text.toString()
            val content = binding.etContent.text.toString()

            // Checks run in the order cover, date, title, content, and only the first failing one
            // shows a toast.
            if (path.isBlank()) {
                showToast("请选择封面")
                return@setRightIconClick
            }

            // The date view is compared to a fixed placeholder text rather than checked for a real
            // date, so any text the picker wrote passes.
            if (date == "请选择日期") {
                showToast("请选择会议日期")
                return@setRightIconClick
            }
            if (title.isBlank()) {
                showToast("请输入会议标题")
                return@setRightIconClick
            }
            if (content.isBlank()) {
                showToast("请输入会议内容")
                return@setRightIconClick
            }
            if (record != null) {
                update(record, date, title, content)
            } else {
                save(date, title, content)
            }

        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the ad reloads each time the screen returns to the foreground.
        loadInformationFlowAd(this, binding.ad)

    }

    private fun update(record: RecordEntity, date: String, title: String, content: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = RecordDB.getInstance().getDao()
            // copy keeps the record's remaining fields, its id and createTimeStamp among them, and
            // replaces only the edited ones.
            val newRecord = record.copy(
                timestamp = DateTimeUtils.toTimestamp(date, FORMAT),
                title = title,
                content = content,
                cachePath = path
            )
            dao.update(newRecord)
            // finish is called only after the DAO call returns, so the screen closes after the
            // write.
            finish()
        }
    }

    private fun save(date: String, title: String, content: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            val dao = RecordDB.getInstance().getDao()
            val record = RecordEntity(
                timestamp = DateTimeUtils.toTimestamp(date, FORMAT),
                createTimeStamp = System.currentTimeMillis(),
                title = title,
                content = content,
                cachePath = path
            )
            dao.add(record)
            finish()
        }
    }

    /**
     * 选择图片
     */
    private fun pickerImage() {
        PermissionUtils.doOnHasMediaImagePermission(this) {
            PictureSelectorUtils.pickerPic(this, true) { results ->
                path = results[0].realPath
                Glide.with(this).load(path).into(binding.ivUpload)
            }
        }
    }

    /**
     * 日期选择器弹窗
     */
    private fun showDatePicker() {
        val timeMillis = System.currentTimeMillis()
        val curYear = DateTimeUtils.toYear(timeMillis)
        val curMonth = DateTimeUtils.toMonth(timeMillis)
        val curDay = DateTimeUtils.toDay(timeMillis)
        // These locals start at today's date and change only through the wheel listeners, so an
        // unscrolled wheel keeps today's value, and the picker opens on today even when editing a
        // record with another date.
        var year = curYear
        var month = curMonth
        var day = curDay
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.conference_dialog_date_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val view = ConferenceDialogDatePickerBinding.bind(v)
                val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }

                view.wheelYear.setYearFrame(1970, curYear + 100)
                // Positions count from 1970, so a current year 54 years after 1970 sits at index
                // 54.
                view.wheelYear.setSelectedItemPosition(curYear - 1970, false)
                view.wheelMonth.setSelectedMonth(curMonth)
                view.wheelDay.setSelectedDay(curDay)

                view.wheelYear.setOnItemSelectedListener { _, data, _ ->
                    year = data.toString().toInt()
                }
                view.wheelMonth.setOnItemSelectedListener { _, data, _ ->
                    month = data.toString().toInt()
                }
                view.wheelDay.setOnItemSelectedListener { _, data, _ ->
                    day = data.toString().toInt()
                }

                view.btnCancel.setOnClickListener {
                    dialogHolder.dismiss()
                }
                view.btnOk.setOnClickListener {
                    // Month and day are written without zero padding, so month 3 and day 5 give
                    // 3月5日, and this text is what toTimestamp later parses with FORMAT.
                    binding.tvDate.text = "${year}年${month}月${day}日"
                    dialogHolder.dismiss()
                }

            }
        }).setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
            }

            override fun onShow(dialog: CustomDialog?) {
                super.onShow(dialog)
            }
        })
            .setCancelable(false)
            .setMaskColor(Color.parseColor("#77000000"))
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyInformationFlowAd(this)
    }
}

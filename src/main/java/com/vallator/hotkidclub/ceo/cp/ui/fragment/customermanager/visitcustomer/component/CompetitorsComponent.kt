/*
 * A visit-form section that collects competitor rows (a name plus an image list each), a
 * next-visit date, one leave-store photo and a remark. The host sets the photo and name callbacks.
 * When a row's camera or name button is tapped, the adapter stores that row's position in
 * currentIndex. The host then calls recognizeCover with flag 1 or setCompetitors to write the
 * result back into that row. setAllView refills the form from saved data, and
 * filterCompetitorsData should pass before the getters are read.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.CompetitorsBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.databinding.ComponentCompetitorsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isAnyNullOrEmpty
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 竞品信息组件
 */
class CompetitorsComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mAdapter: CompetitorsAdapter by lazy { CompetitorsAdapter() }
    /**
     * Inflates the layout and attaches it to this view on first access; the init block reaches it
     * first, so the children exist from construction.
     */
    private val mBinding: ComponentCompetitorsBinding by lazy { DataBindingUtil.inflate<ComponentCompetitorsBinding>(LayoutInflater.from(context), R.layout.component_competitors, this, true) }
    /**
     * Invoked after a row's name button is tapped and currentIndex has been set; setCompetitors
     * writes the chosen name into that row.
     */
    var dialogCallback: (() -> Unit)? = null

    private var pvCustomTime: TimePickerView? = null
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()
    /**
     * Called with 500 from the leave-photo camera button; the adapter callback below is called
     * with 400, so the host can tell the two requests apart.
     */
    private var mLeaveTakePhotoCallback: ((Int) -> Unit)? = null
    private var mAdapterTakePhotoCallback: ((Int) -> Unit)? = null

    fun setLeaveTakPhotoListener(callback: ((Int) -> Unit)?) {
        mLeaveTakePhotoCallback = callback
    }

    fun setAdapterTakePhotoListener(callback: ((Int) -> Unit)?) {
        mAdapterTakePhotoCallback = callback
    }

    fun setCompetitors(competitiveNameStr: String) {
        // When safeGet yields null, for example while currentIndex is still -1, nothing is changed
        // or redrawn.
        val data: CompetitorsBean? = mAdapter.data.safeGet(mAdapter.currentIndex)
        data?.apply {
            competitiveName = competitiveNameStr
            mAdapter.notifyItemChanged(mAdapter.currentIndex)
        }
    }

    fun setAllView(params: InputVisitInfoBean) {
        // Replaces every row with the saved list, or with no rows when that list is null.
        mAdapter.setNewData(params.competitiveInfoList ?: arrayListOf())
        mBinding.tvTime.text = params.nextVisitDate ?: ""
        // addData appends, so the saved leave photo is added after any image already in that
        // component.
        if (!params.leaveImageUrl.isAnyNullOrEmpty()) {
            mBinding.imageLeaveComponent.addData(mutableListOf(UploadImage(params.leaveImageUrl ?: "", false)))
        }
        mBinding.editBdRemark.setText(params.remark ?: "")
    }

    /**
     * Checks each row's name and then its image list, then the visit date, then the leave photo.
     * The first failure shows a toast and returns false. An empty competitor list passes the row
     * checks.
     */
    fun filterCompetitorsData(): Boolean {
        if (mAdapter.data.isNotEmpty()) {
            mAdapter.data.forEach {
                if (it.competitiveName.isNullOrEmpty()) {
                    "竞品名称不能为空".showToast()
                    return false
                }
                if (it.competitiveImageUrl.isNullOrEmpty()) {
                    "竞品图片不能为空".showToast()
                    return false
                }
            }
        }

        if (getVisitTime().isEmpty()) {
            "下次拜访时间不能为空".showToast()
            return false
        }

        if (getLevelPhoto().isEmpty()) {
            "离店图片不能为空".showToast()
            return false
        }

        return true
    }

    /**
     * Builds new CompetitorsBean objects from each row's image list and name, so the result is a
     * separate list from the adapter data.
     */
    fun getCompetitorsData(): MutableList<CompetitorsBean> = mAdapter.data.map { CompetitorsBean(it.competitiveImageUrl, it.competitiveName) }.toMutableList()

    fun getVisitTime(): String = mBinding.tvTime.text.toString().trim()
    /**
     * Empty string when the leave component holds no image.
     */
    fun getLevelPhoto(): String = mBinding.imageLeaveComponent.data?.firstOrNull()?.img ?: ""
    fun getRemark(): String = mBinding.editBdRemark.getText()

    /**
     * Flag 1 appends only the first path to the current row's image list (an empty string if path
     * is empty) and redraws it. For example, ["a","b"] adds "a". Any other flag adds every
     * non-empty path to the leave component.
     */
    fun recognizeCover(path: List<String>, flag: Int) {
        if (flag == 1) {
            mAdapter.data.safeGet(mAdapter.currentIndex)?.apply { this.competitiveImageUrl?.add(path.safeGet(0) ?: "") }
            mAdapter.notifyItemChanged(mAdapter.currentIndex)
        } else {
            mBinding.imageLeaveComponent.addData(mAdapter.recognizeCover(path))
        }
    }

    init {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        //离店
        mBinding.imageLeaveComponent
            .setTitle("离店照片：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_example_leave_store)
            .setRequireTip(true)
            .setNumberTip("")
            .setExampleOnClick { AfterExampleDialog.Builder(context, 11).show() }
            .setCameraOnClick { mLeaveTakePhotoCallback?.invoke(500) }
            .setDelCameraOnClick { }
            .show(1)

        // The single empty path is filtered out by the adapter's recognizeCover, so this adds an
        // empty list to the leave component.
        recognizeCover(arrayListOf(""), 2)

        mAdapter.apply {
            mDialogCallback = {
                dialogCallback?.invoke()
            }

            mPhotoCallback = {
                mAdapterTakePhotoCallback?.invoke(400)
            }
        }

        mAdapter.setNewData(mutableListOf())
        mBinding.tvAdd.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // New rows start with an empty image list and an empty name, so they fail
            // filterCompetitorsData until both are filled.
            mAdapter.addData(CompetitorsBean(arrayListOf(), ""))
        }

        mBinding.tvTime.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            showTime()
        }
    }

    private fun showTime() {
        // Month index 0 is January, so the upper bound is 1 January 2050; the lower bound is the
        // moment this view was created.
        endDate[2050, 0] = 1

        // The picker is built once and reused; tv_finish calls returnData, which runs the select
        // callback that writes the formatted date into tvTime.
        if (pvCustomTime.isNull()) {
            pvCustomTime = TimePickerBuilder(context) { date, _ ->
                mBinding.tvTime.text = getTime(date)
            }.setDate(startDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.dialog_pickerview_time2) { v ->
                    v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                        pvCustomTime?.apply {
                            returnData()
                            dismiss()
                        }
                    }
                    v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { pvCustomTime?.dismiss() }
                }

                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .setOutSideCancelable(false)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(-0xcbcbcc)
                .build()
        }

        pvCustomTime?.show()
    }

    private fun getTime(date: Date): String {//可根据需要自行截取数据显示
        @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun showTips() {
        "上传组件为空".showToast()
    }


    class CompetitorsAdapter : BaseQuickAdapter<CompetitorsBean, MyBaseViewHolder>(R.layout.item_competitors_info) {

        var mPhotoCallback: (() -> Unit)? = null
        var mDialogCallback: (() -> Unit)? = null
        /**
         * -1 until a row's camera or name button is tapped; after that it keeps the last tapped
         * position.
         */
        var currentIndex: Int = -1

        override fun convert(helper: MyBaseViewHolder, item: CompetitorsBean) {
            helper.apply {
                val tvDel = getView<TextView>(R.id.tv_del)
                val tvTitle = getView<TextView>(R.id.tv_title)
                val tvSwitchCompetitors = getView<TextView>(R.id.tv_switch_competitors)
                val tvCompetitorsName = getView<TextView>(R.id.tv_competitors_name)
                val imageAdapter: ImageAdapterComponent = getView(R.id.image_adapter)
                // Rows are numbered from layoutPosition + 1, so the first row shows 1.
                tvTitle.text = "竞品${layoutPosition + 1}"
                tvCompetitorsName.text = "竞品名称${layoutPosition + 1}"
                //竞品照片回显
                tvSwitchCompetitors.text = item.competitiveName.toString()
                imageAdapter
                    .setTitle("竞品照片：")
                    .setDesc("")
                    .setExampleImg(R.mipmap.img_example_competitors)
                    .setRequireTip(true)
                    .setNumberTip("上传照片(最多4张)")
                    .setExampleOnClick {
                        AfterExampleDialog.Builder(imageAdapter.context, 12).show()
                    }
                    .setCameraOnClick {
                        // Recorded before calling the host so that a later recognizeCover with
                        // flag 1 writes into this row.
                        currentIndex = layoutPosition
                        mPhotoCallback?.invoke()
                    }
                    .setDelCameraOnClick {
                        // Replaces the row's image list with the images left in the component
                        // after a deletion.
                        item.competitiveImageUrl = imageAdapter.data?.map { it.img }?.toMutableList() ?: mutableListOf()
                    }
                    .show(4)

                imageAdapter.addData(recognizeCover(item.competitiveImageUrl ?: emptyList()))

                tvSwitchCompetitors.setOnClickListener {
                    if (!it.doubleClick()) {
                        currentIndex = layoutPosition
                        mDialogCallback?.invoke()
                    }
                }

                tvDel.setOnClickListener {
                    if (!it.doubleClick()) {
                        val removePos = layoutPosition
                        // layoutPosition is -1 when the holder is not laid out, and then nothing
                        // is removed.
                        if (removePos != -1) {
                            data.removeAt(removePos)
                            // The row is removed from data at once, but the full reset is posted
                            // to run after this click, which also renumbers the titles.
                            it.post {
                                setNewData(data)
                            }
                        }
                    }
                }
            }
        }

        /**
         * Skips empty strings and wraps the rest as UploadImage with false; for example, ["", "x"]
         * gives one item for "x".
         */
        fun recognizeCover(path: List<String>): List<UploadImage> {
            val list = mutableListOf<UploadImage>()
            path.forEach {
                if (it.isEmpty()) return@forEach
                list.add(UploadImage(it, false))
            }
            return list
        }

    }
}

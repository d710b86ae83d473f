/*
 * Base builder for inventory dialogs. It gives subclasses shared helpers: setting up a number
 * regulator, checking for empty values with a toast, and picking a year-month. It also holds an
 * image-upload adapter and list for subclasses to use. A subclass builder must implement
 * recognizeCover. It can call selectTime repeatedly; each call builds a new picker and stores it
 * in mTimePickerView.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.widget.SimpleNumRegulatorView
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

abstract class InventoryBaseDialog {
    abstract class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        protected val DEFAULT_UNIT = "箱"
        protected val DEFAULT_MAX_NUM = 999
        protected var mSinglePackUnit = ""
        protected var mTimePickerView: TimePickerView?=null
        protected var mFocusView: View?=null

        protected val  maxSelect=4
        /**
         * The adapter is constructed with maxSelect, so both read the same limit of 4.
         */
        protected val uploadImgAdapter = OpinionContractImageAdapter(maxSelect)
        protected val uploadImages: MutableList<UploadImage> = ArrayList()

        /**
         * Each concrete builder supplies this. It receives a nullable list of path strings.
         */
        abstract  fun recognizeCover(path:List<String>?)

        /**
         * 配置[SimpleNumRegulatorView]参数
         *
         * @param type               参考[SimpleNumRegulatorView.setType]
         * @param unit               null则不重定义
         * @param num                null则不重定义
         * @param maxNum             null则不重定义
         */
        protected fun SimpleNumRegulatorView.setup(
            type: Int,
            unit: String? = null,
            num: Int?,
            maxNum: Int? = null,
        ) {
            // The type is always applied. Unit, num and maxNum are each applied only when they are
            // non-null, so a null leaves the view's current value in place.
            setType(type)
            unit?.let { setUnit(it) }
            num?.let { setNum(it) }
            maxNum?.let { setMaxNum(it) }
        }


        /**
         * 非法值提示
         *
         * @param value     数值
         * @param fieldName 字段名称
         * @param unit      单位  null则不拼接
         * @return true通过，false未通过
         */
        protected fun validateAndShowToast(value: Int?, fieldName: String, unit: String? = null): Boolean {
            // When isNull reports the value, the toast joins the field name, the unit wrapped in
            // 【】 (skipped when unit is null) and a fixed suffix. It then returns false so the
            // caller can stop.
            return if (isNull(value)) {
                "$fieldName${unit?.let { "【$it】" } ?: ""}不能为空".showToast()
                false
            } else {
                true
            }
        }

        /**
         * 选择时间
         *
         * @param callback      回调
         */
        protected fun selectTime(callback: (timeStr: String) -> Unit) {
            val calendar = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Kotlin's index-set calls Calendar.set(year, month, date). Month is zero-based, so
            // the lower bound is year 1970, month index 1, day 1.
            startDate[1970, 1] = 1
            val endDate = Calendar.getInstance()
            // The upper bound is today's year, month and day, so no month after the current one
            // can be picked.
            endDate[calendar[Calendar.YEAR], calendar[Calendar.MONTH]] = calendar[Calendar.DAY_OF_MONTH]

            // The result goes into the field before show() is called. The finish and cancel
            // listeners read mTimePickerView only when tapped, by which point it is set.
            mTimePickerView = TimePickerBuilder(context) { date, _ ->
                callback(getTime(date))
            }.setLayoutRes(R.layout.dialog_pickerview_time2
            ) { view ->
                (view.findViewById<View>(R.id.tv_title) as TextView).text = "选择日期"
                view.findViewById<View>(R.id.tv_finish).setOnClickListener {
                    // returnData() triggers the builder's select callback, which formats the date
                    // and passes it to callback. The picker is dismissed only after that.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
                view.findViewById<View>(R.id.tv_cancel).setOnClickListener { mTimePickerView?.dismiss() }
            }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .isDialog(true)
                .setDividerColor(0x0D000000)
                .build()

            // show() runs on the picker built just above. A later call replaces this reference
            // with a new picker.
            mTimePickerView?.show()
        }
        /**
         * Only year and month reach the caller, matching the picker type that enables just the
         * year and month columns. The day is dropped from the formatted result.
         */
        private fun getTime(date: Date): String {
            val format = SimpleDateFormat("yyyy-MM")
            return format.format(date)
        }
    }
}

/*
 * Collects one SKU's stock by year and month in a dialog that can't be cancelled: the user picks a
 * production month on a year/month wheel picker and enters a box count and a unit count on two
 * regulators, with optional photos. The init block lays out the dialog and wires both regulators
 * to one callback, which writes their values straight into dataSku. setOnClick replaces the
 * default confirm action. It checks that a month and at least one count are set, copies the photo
 * paths, passes dataSku to the caller and dismisses. setUploadAdapter attaches the photo grid, so
 * it has to run before recognizeCover can show anything.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.SkuInvMonthInfoBean
import com.vallator.hotkidclub.ceo.databinding.DialogInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 年月效期库存
 */
class InventoryDialog {

    /**
     * dataSku is changed in place by the regulators and on confirm, and the same object is handed
     * to the setOnClick callback.
     */
    class Builder(context: Context, val dataSku: SkuInvMonthInfoBean) : BaseDialog.Builder<Builder>(context) {

        /**
         * The FrameLayout parent only supplies layout params, since attachToRoot is false; init
         * sets the root as the dialog content.
         */
        private val mBinding: DialogInventoryBinding by lazy {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_inventory,
                FrameLayout(context),
                false)
        }

        /**
         * Kept in a field so the finish and cancel buttons in the picker's custom layout can reach
         * the picker that contains them.
         */
        private var mTimePickerView: TimePickerView? = null
        /**
         * Holds the regulator that last gained focus and is set back to null when it loses focus;
         * confirm clears focus on it before reading any values.
         */
        private var mFocusView: View? = null
        private val uploadImgAdapter = OpinionContractImageAdapter(4)

        init {

            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)

            // The division runs first on integers, so a 1080-pixel screen gives 1080 / 4 * 3 =
            // 810.
            setWidth(ScreenUtils.getScreenWidth(activity) / 4 * 3)

            mBinding.tvYearMonth.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                selectTime()
            }

            mBinding.btnCancel.setOnClickListener {
                dismiss()
            }

            // By default confirm only dismisses; setOnClick swaps this listener for one that
            // validates and reports.
            mBinding.btnConform.setOnClickListener {
                dismiss()
            }

            // The type codes 102 for single units and 101 for boxes are what the callback switches
            // on to choose the field.
            mBinding.regulatorRetail.setType(102)
            mBinding.regulatorRetail.setNum(dataSku.unitNum)

            mBinding.regulatorWholesale.setType(101)
            mBinding.regulatorWholesale.setUnit("箱")
            mBinding.regulatorWholesale.setNum(dataSku.boxNum)
            // The box count is capped at 999 here, while the unit cap comes from setRetailMaxNum.
            mBinding.regulatorWholesale.setMaxNum(999)

            // A num of -1 sets the field to null, so confirm treats it as not entered; for example
            // (101, 5) sets boxNum to 5 and (102, -1) clears unitNum.
            val callback: (Int, Int) -> Unit = { type, num ->
                if (num != -1) {
                    when (type) {
                        101 -> dataSku.boxNum = num
                        102 -> dataSku.unitNum = num
                    }
                } else {
                    when (type) {
                        101 -> dataSku.boxNum = null
                        102 -> dataSku.unitNum = null
                    }
                }
            }

            // The second lambda tracks focus for mFocusView.
            mBinding.regulatorWholesale.setOneCallback(callback) { v, b ->
                mFocusView = if (b) v else null
            }

            mBinding.regulatorRetail.setOneCallback(callback) { v, b ->
                mFocusView = if (b) v else null
            }
        }

        /**
         * Shows the case spec, e.g. "(1箱=12袋)", in the dialog's title line.
         */
        fun setSpecs(specs: String): Builder {
            mBinding.tvTitle.text = specs
            return this
        }

        /**
         * The single-pack unit labels both the retail regulator and the tvUnit text.
         */
        fun setUnIt(singlePackUnit: String): Builder {
            mBinding.regulatorRetail.setUnit(singlePackUnit)
            mBinding.tvUnit.text = singlePackUnit
            return this
        }

        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            // Negative values are clamped, so -3 becomes a maximum of 0.
            mBinding.regulatorRetail.setMaxNum(if (fullCaseNum < 0) 0 else fullCaseNum)
            return this
        }

        /**
         * 陈列照片: the add tile hands this builder to function, which takes a photo and passes its
         * path back through recognizeCover; an image tile opens its preview.
         */
        fun setUploadAdapter(function: ((Builder) -> Unit)?): Builder {
            // Starts the grid with an empty list on every call, so photos added earlier are
            // dropped.
            uploadImgAdapter.setNewData(mutableListOf())
            uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            uploadImgAdapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as UploadImage
                if (item.isDefault) {
                    function?.invoke(this)
                } else {
                    LookBigImgActivity.start(context, arrayListOf(item.img), 0)
                }
            }
            // Any child click on a tile removes that tile.
            uploadImgAdapter.setOnItemChildClickListener { _, _, position ->
                uploadImgAdapter.deleteData(position)
            }
            mBinding.rvView.layoutManager = GridLayoutManager(context, 3)
            mBinding.rvView.adapter = uploadImgAdapter
            return this
        }

        /**
         * Appends the taken photo paths, skipping empty ones.
         */
        fun recognizeCover(path: List<String>) {
            // For example, ["a.jpg", ""] adds a single tile.
            uploadImgAdapter.appendData(path.filter { it.isNotEmpty() }.map { UploadImage(it, false) })
        }

        fun setOnClick(click: (SkuInvMonthInfoBean) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                // Focus is cleared before the fields are read, so the last focused regulator loses
                // focus first.
                mFocusView?.clearFocus()
                // The month is read back from the label; it stays empty until a month has been
                // picked.
                dataSku.checkYearMonth = mBinding.tvYearMonth.text.toString()
                if (dataSku.checkYearMonth.isNullOrEmpty()) {
                    "请选择生产日期".showToast()
                    return@setOnClickListener
                }
                // The confirm is only rejected when both counts are null; a count of zero still
                // passes.
                if (dataSku.boxNum.isNull() && dataSku.unitNum.isNull()) {
                    "请选择效期库存".showToast()
                    return@setOnClickListener
                }
                // Overwrites any earlier URL list on dataSku with the grid's current image paths.
                dataSku.skuDisplayImageUrls = uploadImgAdapter.getImages().map { it.img }
                click(dataSku)
                dismiss()
            }
            return this
        }

        private fun selectTime() {
            // The picker opens on today and the range runs from 1970 up to today, so future months
            // can't be chosen.
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar months are zero-based, so month 0 makes the earliest selectable date 1
            // January 1970.
            startDate.set(1970, 0, 1)
            val endDate = Calendar.getInstance()
            endDate[selectedDate[Calendar.YEAR], selectedDate[Calendar.MONTH]] = selectedDate[Calendar.DATE]
            mTimePickerView = TimePickerBuilder(context) { date, v ->
                mBinding.tvYearMonth.text = getTime(date)
            }
                .setLayoutRes(R.layout.dialog_pickerview_time2) { v: View ->
                    v.findViewById<TextView>(R.id.tv_title).text = "选择时间"
                    (v.findViewById<View>(R.id.tv_finish)).setOnClickListener {
                        // The finish button both returns the picked date and closes the picker;
                        // cancel only closes it.
                        mTimePickerView?.returnData()
                        mTimePickerView?.dismiss()
                    }
                    (v.findViewById<TextView>(R.id.tv_cancel)).setOnClickListener { mTimePickerView?.dismiss() }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .isDialog(true)
                .setDividerColor(0x0D000000)
                .build()

            mTimePickerView?.show()

        }

        private fun getTime(date: Date): String {
            // The "yyyy-MM" pattern drops the day, so every day within one month gives the same
            // text.
            val format = SimpleDateFormat("yyyy-MM")
            return format.format(date)
        }


    }

}

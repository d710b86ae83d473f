/*
 * Builds a modal dialog for recording one SKU's stock by production month. Two quantity regulators
 * write box and single-unit counts straight into the caller's ArrangeSkuInfoBean, a year-month
 * picker fills the month label, and a three-column grid collects pictures. Callers chain setSpecs,
 * setUnIt, setRetailMaxNum and setUploadAdapter, then setOnClick, which replaces the default
 * confirm handler with one that checks the month and quantities before handing the same bean back.
 * mFocusView records which regulator input has focus, so confirm can clear that focus before it
 * reads the bean.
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
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean
import com.vallator.hotkidclub.ceo.databinding.DialogArrangeInventoryBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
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

class ArrangeInventoryDialog {
    class Builder(
        context: Context,
        val dataSku: ArrangeSkuInfoBean,
    ) : BaseDialog.Builder<Builder>(context) {
        /**
         * Inflated against a throwaway FrameLayout with attachToRoot false, so layout params
         * resolve without attaching to a parent; init touches it first through setContentView.
         */
        private val mBinding: DialogArrangeInventoryBinding by lazy {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_arrange_inventory,
                FrameLayout(context),
                false
            )
        }

        /**
         * Passed to the adapter's constructor as its image limit.
         */
        private val maxSelect = 4
        private val uploadImgAdapter: OpinionContractImageAdapter = OpinionContractImageAdapter(maxSelect)
        /**
         * Handed to the adapter as its starting data in setUploadAdapter, and cleared on each call
         * so the grid restarts empty.
         */
        private val uploadImages: MutableList<UploadImage> = mutableListOf()

        /**
         * Set by the regulators' focus callbacks and reset to null when focus leaves.
         */
        private var mFocusView: View? = null
        /**
         * Kept in a field so the picker's custom finish and cancel buttons, built inside the
         * builder chain, can reach the built view.
         */
        private var mTimePickerView: TimePickerView? = null

        private fun getImgAdapter(): List<String> {
           return uploadImgAdapter.getImages().map { it.img ?: "" }.toList()
        }
        init {
            setContentView(mBinding.root)

            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Integer division runs first, so a 1080 px screen gives 1080 / 4 * 3 = 810 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)

            mBinding.tvYearMonth.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                selectTime()
            }
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // This only dismisses; setOnClick later replaces the listener with one that validates
            // and reports.
            mBinding.btnConform.setOnClickListener {
                dismiss()
            }

            // The change lambda below maps type 101 to boxNum and type 102 to unitNum, so these
            // codes pick which bean field each regulator writes.
            mBinding.regulatorRetail.setType(102)
            mBinding.regulatorRetail.setNum(dataSku.unitNum)

            mBinding.regulatorWholesale.setType(101)
            mBinding.regulatorWholesale.setUnit("箱")
            mBinding.regulatorWholesale.setNum(dataSku.boxNum)
            // The box count is capped here, while the retail cap comes from setRetailMaxNum.
            mBinding.regulatorWholesale.setMaxNum(999)
            // Shared by both regulators: -1 clears the field to null, and any other number is
            // stored. For example, (101, 5) sets boxNum to 5 and (102, -1) sets unitNum to null.
            // Any type other than 101 or 102 changes nothing.
            val change: (Int, Int) -> Unit = { type, num ->
                if (num != -1) {
                    if (type == 101) {
                        dataSku.boxNum = num
                    } else if (type == 102) {
                        dataSku.unitNum = num
                    }
                } else {
                    if (type == 101) {
                        dataSku.boxNum = null
                    } else if (type == 102) {
                        dataSku.unitNum = null
                    }
                }
            }
            // The second lambda tracks focus, so confirm knows which input to blur.
            mBinding.regulatorWholesale.setOneCallback(change, { v, hasFocus ->
                if (hasFocus) {
                    mFocusView = v
                } else mFocusView = null
            })
            mBinding.regulatorRetail.setOneCallback(change, { v, hasFocus ->
                if (hasFocus) {
                    mFocusView = v
                } else mFocusView = null
            })
        }

        fun setSpecs(specs: String): Builder {
            mBinding.tvSpecs.text = specs
            return this
        }

        /**
         * Sets the unit label on both the retail regulator and the text beside it.
         */
        fun setUnIt(singlePackUnit: String): Builder {
            mBinding.regulatorRetail.setUnit(singlePackUnit)
            mBinding.tvUnit.text = singlePackUnit
            return this
        }

        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            // Negative limits clamp to zero, so -3 becomes a max of 0.
            mBinding.regulatorRetail.setMaxNum(fullCaseNum.coerceAtLeast(0))
            return this
        }

        /**
         * Tapping the default item runs action with this builder, so the caller can pick images
         * and pass their paths to recognizeCover. Tapping a real image opens the full-screen
         * viewer at index 0 with only that image. A child click deletes the row at that position.
         */
        fun setUploadAdapter(action: ((Builder) -> Unit)?): Builder {
            uploadImages.clear()
            uploadImgAdapter.setNewData(uploadImages)
            uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
            uploadImgAdapter.setOnItemClickListener { adapter, view, position ->
                adapter.data.safeGet(position)?.let {
                    val image = it as UploadImage
                    if (image.isDefault) {
                        action?.invoke(this)
                    } else {
                        LookBigImgActivity.start(context, arrayListOf(image.img), 0)
                    }
                }
            }
            uploadImgAdapter.setOnItemChildClickListener { adapter, view, position ->
                uploadImgAdapter.deleteData(position)
            }
            mBinding.rvView.run {
                layoutManager = GridLayoutManager(context, 3)
                adapter = uploadImgAdapter
            }
            return this
        }

        /**
         * Empty paths are skipped, so ["a.jpg", ""] appends one item, marked non-default.
         */
        fun recognizeCover(path: List<String>) {
            val list = mutableListOf<UploadImage>()
            path.forEach {
                if (it.isNotEmpty()) list.add(UploadImage(it, false))
            }
            uploadImgAdapter.appendData(list)
        }

        fun setOnClick(click: (ArrangeSkuInfoBean) -> Unit): Builder {
            mBinding.btnConform.setOnClickListener {
                if (it.doubleClick()) {
                    return@setOnClickListener
                }
                /**
                 * 如果某个输入框中获取着焦点，让他丢失焦点，重新刷新显示
                 * */
                mFocusView?.clearFocus()

                // The month is read from the label text on every confirm, so the bean follows
                // whatever the label shows at that moment.
                dataSku.productionMonth = mBinding.tvYearMonth.text.toString()
                //必须选择生产日期
                if (dataSku.productionMonth.isNullOrEmpty()) {
                    showToast("请选择生产日期")
                    return@setOnClickListener
                }
                // The check fails only when both counts are null; boxNum 2 with unitNum null
                // passes.
                if (isNull(dataSku.boxNum) && isNull(dataSku.unitNum)) {
                    showToast("请选择效期库存")
                    return@setOnClickListener
                }
                // The callback gets the same bean instance the regulators have been mutating, and
                // the dialog closes afterwards.
                click(dataSku)
                dismiss()
            }
            return this
        }

        /**
         * The allowed range runs from 1970-01-01 to today, and the wheels start on the current
         * moment.
         */
        private fun selectTime() {
            val selectedDate = Calendar.getInstance() //系统当前时间
            val startDate = Calendar.getInstance()
            startDate.set(1970, 0, 1)
            val today = Calendar.getInstance()
            today.set(selectedDate[Calendar.YEAR],
                selectedDate[Calendar.MONTH],
                selectedDate[Calendar.DAY_OF_MONTH])
            // On confirm, the chosen date is written to the month label as year-month text.
            mTimePickerView = TimePickerBuilder(context,
                { date, view ->
                    mBinding.tvYearMonth.text = getTime(date)
                })
                .setLayoutRes(R.layout.dialog_pickerview_time2
                ) { v ->
                    val tvTitle: TextView = v.findViewById(R.id.tv_title)
                    tvTitle.text = "选择日期"
                    // returnData fires the selection callback above, so the label updates before
                    // the picker closes.
                    v.findViewById<View>(R.id.tv_finish).setOnClickListener {
                        mTimePickerView?.returnData()
                        mTimePickerView?.dismiss()
                    }
                    v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mTimePickerView?.dismiss() }
                }
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setContentTextSize(15)
                .setTextColorCenter(ContextCompat.getColor(context, R.color.color_323234))
                .setTextColorOut(ContextCompat.getColor(context, R.color.color_98989A))
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setDate(selectedDate)
                .setRangDate(startDate, today)
                .setItemVisibleCount(3)
                .setLineSpacingMultiplier(3f)
                .isAlphaGradient(false)
                .isCenterLabel(false)
                .isDialog(true)
                .setDividerColor(0x0D000000)
                .build()
            if (mTimePickerView != null) {
                mTimePickerView?.show()
            }
        }

        private fun getTime(date: Date): String {
            // Formats as a four-digit year, a hyphen and a two-digit month, using the default
            // locale.
            val format = SimpleDateFormat("yyyy-MM")
            return format.format(date)
        }
    }
}

/*
 * Builds a centered dialog for entering one SKU's daily sales as a box count and a single-unit
 * count, with a price for each. setData fills the labels and count widgets from a
 * DistributionSkuBean. It also wires the widgets' change callbacks to onOptionalCalculatedProfit,
 * which carries whole cases from units into boxes, writes the counts back into the same bean and
 * refreshes both widgets. A touch listener on the decor view, installed when the dialog shows,
 * clears focus from any field the touch falls outside. setOnOptionalConfirmClickListener swaps the
 * default dismiss-only confirm action for validation that hands the four values to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.databinding.DialogDayPerformanceSalesBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isTouchPointInView
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * Desc:每日表现-销量
 */
class DayPerformanceSalesDialog {

    class Builder(val mContext: Context) : BaseDialog.Builder<Builder>(mContext) {

        private val mBinding: DialogDayPerformanceSalesBinding

        init {
            // Inflated against a throwaway FrameLayout without attaching, so the root's layout
            // params resolve while the root stays free for setContentView.
            mBinding = DataBindingUtil.inflate<DialogDayPerformanceSalesBinding>(
                LayoutInflater.from(mContext),
                R.layout.dialog_day_performance_sales,
                FrameLayout(mContext), false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.CENTER)
            // Three quarters of the screen width, divided before multiplying: 1080 gives 1080/4 =
            // 270, then 270*3 = 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity() as Context) / 4 * 3)

            mBinding.apply {
                // Confirm only dismisses here; setOnOptionalConfirmClickListener later replaces
                // this listener with the validating one.
                btnCancel.setOnClickListener { this@Builder.dismiss() }
                btnConfirm.setOnClickListener { this@Builder.dismiss() }
                // Both price fields take the same filter pair; change them together so box and
                // unit prices accept the same input.
                edAmount.filters = arrayOf<InputFilter>(
                    SignedDecimalFilter(0, 2),
                    MaximumFilter(9999999.99)
                )
                edUnitAmount.filters = arrayOf<InputFilter>(
                    SignedDecimalFilter(0, 2),
                    MaximumFilter(9999999.99)
                )
            }

            // Deferred until show so the touch listener attaches to the decor view of the dialog
            // actually on screen.
            addOnShowListener {
                isTouchView()
            }

        }

        private fun isTouchView() {
            // On every down or move event, each field whose on-screen area does not contain the
            // raw touch point loses focus; the count widgets use edClearFocus, the price EditTexts
            // plain clearFocus.
            dialog?.window?.decorView?.setOnTouchListener { _, event ->
                if (MotionEvent.ACTION_MOVE == event.action || event.action == MotionEvent.ACTION_DOWN) {
                    val screenX = event.rawX.toInt()
                    val screenY = event.rawY.toInt()
                    if (!isTouchPointInView(mBinding.edBoxNum, screenX, screenY)) {
                        mBinding.edBoxNum.edClearFocus()
                    }
                    if (!isTouchPointInView(mBinding.edUnitNum, screenX, screenY)) {
                        mBinding.edUnitNum.edClearFocus()
                    }
                    if (!isTouchPointInView(mBinding.edAmount, screenX, screenY)) {
                        mBinding.edAmount.clearFocus()
                    }
                    if (!isTouchPointInView(mBinding.edUnitAmount, screenX, screenY)) {
                        mBinding.edUnitAmount.clearFocus()
                    }
                    // Returning false in every case leaves the event unconsumed, so taps still
                    // reach the touched views.
                    return@setOnTouchListener false
                }
                false
            }
        }

        /**
         * Last bean given to setData; read only for the SKU name and unit in confirm-time
         * warnings.
         */
        private var mDistributionSkuBean: DistributionSkuBean? = null

        /**
         * A null bean returns early and leaves the views untouched. The bean's reference is stored
         * and the change callbacks write counts straight into it, so the caller's object reflects
         * edits even without confirming.
         */
        fun setData(data: DistributionSkuBean?) = apply {
            mBinding.apply {
                if (data == null) return@apply

                mDistributionSkuBean = data
                //可选的最大盒子数
                val maxBoxNum = 999
                //可选的最大件数：最大盒子数*箱规数量
                val fullCaseNum = data.fullCaseNum ?: 0
                // The unit cap scales with case size: fullCaseNum 12 gives 999*12 = 11988, and a
                // null case size gives 0.
                val maxUnitNum = 999 * fullCaseNum

                // The supplier row is only ever made visible, never hidden, so with a blank name
                // it keeps the layout's own visibility.
                if (!data.skuSupplierShowName.isNullOrBlank()) {
                    tvSkuSupplier.visible()
                    tvSkuSupplier.text = "供货方：${data.skuSupplierShowName ?: ""}"
                }
                tvSkuName.text = "SKU名称：${data.skuName}"
                tvSkuUnit.text = "规格：1箱=${data.fullCaseNum}${data.singlePackUnit}"
                tvUnit.text = data.singlePackUnit ?: ""
                tvAmountUnit.text = "元/${data.singlePackUnit}"

                edBoxNum.let { edBoxNum ->
                    edBoxNum.setMaxNum(maxBoxNum)
                    edBoxNum.setShowNum(data.saleVolumeBoxNum ?: 0, true)
                    // Every count change stores the new value in the bean and runs the carry step,
                    // which may rewrite both widgets.
                    edBoxNum.mNumChangeCallBack = { unitNum ->
                        data.saleVolumeBoxNum = unitNum
                        onOptionalCalculatedProfit(data)
                    }
                }
                edUnitNum.let { edUnitNum ->
                    edUnitNum.setMaxNum(maxUnitNum)
                    edUnitNum.setShowNum(data.saleVolumeUnitNum ?: 0, true)
                    edUnitNum.mNumChangeCallBack = { unitNum ->
                        data.saleVolumeUnitNum = unitNum
                        onOptionalCalculatedProfit(data)
                    }
                }

                // Prices are prefilled only when positive, so a null or zero price leaves the
                // field empty for the confirm checks to catch.
                if ((data.saleVolumeBoxPrice?.toDouble() ?: 0.0) > 0.0) {
                    edAmount.setText(formatDouble2(data.saleVolumeBoxPrice))
                }

                if ((data.saleVolumeUnitPrice?.toDouble() ?: 0.0) > 0.0) {
                    edUnitAmount.setText(formatDouble2(data.saleVolumeUnitPrice))
                }
            }

        }


        /**
         * Normalizes the counts held in the bean, then pushes them back to both widgets with fresh
         * limits.
         */
        private fun onOptionalCalculatedProfit(data: DistributionSkuBean?) {
            if (null == data) return
            //可选的最大盒子数
            val maxBoxNum = 999
            //可选的最大件数：最大盒子数*箱规数量
            val fullCaseNum = data.fullCaseNum ?: 0
            val maxUnitNum = 999 * fullCaseNum

            data.apply {
                // 件数满一箱时进位到箱数
                if (fullCaseNum > 0 && ((data.saleVolumeUnitNum) ?: 0) >= (fullCaseNum)) {
                    val boxNum = data.saleVolumeBoxNum ?: 0
                    // With fullCaseNum 12, 3 boxes and 26 units: 26/12 = 2 more boxes, giving 5,
                    // and 26%12 = 2 units remain.
                    val unitNum = (data.saleVolumeUnitNum ?: 0) / (fullCaseNum)
                    data.saleVolumeBoxNum = boxNum + unitNum
                    val cycleNum = (data.saleVolumeUnitNum ?: 0) % (fullCaseNum)
                    data.saleVolumeUnitNum = cycleNum
                    // The box total is clamped to 999 after carrying; boxes above 999 are dropped
                    // and not returned to the unit count.
                    if ((data.saleVolumeBoxNum ?: 0) > 999) {
                        data.saleVolumeBoxNum = 999
                    }
                }
            }

            mBinding.apply {
                edBoxNum.let { edBoxNum ->
                    edBoxNum.setMaxNum(maxBoxNum)
                    edBoxNum.setShowNum(data.saleVolumeBoxNum ?: 0, true)
                }
                // Once the box widget reads 999, the unit limit drops to 0, so no units can be
                // added past the box cap.
                edUnitNum.let { edUnitNum ->
                    //根据盒子数自动计算可选的最大件数
                    edUnitNum.setMaxNum(if (mBinding.edBoxNum.getShowNum() == 999) 0 else maxUnitNum)
                    edUnitNum.setShowNum(data.saleVolumeUnitNum ?: 0, true)
                }
            }
        }


        /**
         * 点击回调
         */
        fun setOnOptionalConfirmClickListener(listener: (Int?, Int?, Double?, Double?) -> Unit) = apply {
            // Replaces the dismiss-only listener from init. The checks run in order: at least one
            // count nonzero, then a positive box price when boxes exist, then a positive unit
            // price when units exist. The first failure shows a toast and keeps the dialog open.
            mBinding.btnConfirm.setOnClickListener { v ->
                if (v.doubleClick()) return@setOnClickListener
                try {
                    // The unit widget's focus is cleared before its count is read by the checks
                    // below.
                    mBinding.edUnitNum.edClearFocus()
                    if (mBinding.edBoxNum.getShowNum() == 0
                        && mBinding.edUnitNum.getShowNum() == 0
                    ) {
                        showToast("请输入销售数量")
                        return@setOnClickListener
                    }
                    if (mBinding.edBoxNum.getShowNum() > 0 && mBinding.edAmount.safeParseDouble() <= 0) {
                        showToast(
                            "【${mDistributionSkuBean?.skuName ?: ""}箱】" +
                                    "数量大于0，必须录入对应单价"
                        )
                        return@setOnClickListener
                    }

                    if (mBinding.edUnitNum.getShowNum() > 0 && mBinding.edUnitAmount.safeParseDouble() <= 0) {
                        showToast(
                            "【${mDistributionSkuBean?.skuName ?: ""}${mDistributionSkuBean?.singlePackUnit ?: ""}】" +
                                    "数量大于0，必须录入对应单价"
                        )
                        return@setOnClickListener
                    }

                    // Passes box count, unit count, box price and unit price in that order; a
                    // price is passed even when its count is 0.
                    listener.invoke(
                        mBinding.edBoxNum.getShowNum(),
                        mBinding.edUnitNum.getShowNum(),
                        mBinding.edAmount.safeParseDouble(), mBinding.edUnitAmount.safeParseDouble()
                    )
                    this@Builder.dismiss()
                } catch (e: Exception) {
                    // Any exception from reading, validating or the listener itself lands here;
                    // the dialog stays open and shows a generic invalid-number toast.
                    e.printStackTrace()
                    showToast("请输入有效的数字")
                }
            }
        }
    }

}

/*
 * Builds a fixed-width dialog for entering one SKU's stock count in boxes and in single units,
 * which taps outside or the back key cannot cancel. Two regulator widgets write straight into the
 * bean passed to the Builder: their value callbacks set replenishInventoryBoxNum or
 * replenishInventoryUnitNum, and their focus callbacks record which input is focused. Callers
 * chain setUnIt, setRetailMaxNum and setInitInventory to fill the display. setOnClick then
 * replaces the plain confirm action with one that validates the bean and hands it back.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.databinding.DialogOfflineStartInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class OffLineStartInventoryDialog {
    class Builder(context: Context, val dataSku: OffLineSkuInfoBean) :
        BaseDialog.Builder<Builder>(context) {

        /**
         * Type tags are given to each regulator through setType and come back as the first
         * callback argument, which is how the handlers pick the bean field to update.
         */
        private val WHOLESALE = 101
        private val RETAIL = 102
        /**
         * Holds the input that last reported gaining focus, or null once it loses focus;
         * setOnClick clears this focus before validating.
         */
        private var mFocusView: View? = null

        private val mBinding: DialogOfflineStartInventoryBinding by lazy {
            // A throwaway FrameLayout is passed as parent with attachToRoot false, so the root
            // gets layout params without being attached anywhere.
            DataBindingUtil.inflate<DialogOfflineStartInventoryBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_offline_start_inventory,
                FrameLayout(context),
                false
            )
        }


        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            // Integer division runs before the multiply: a 1082 px screen gives 1082 / 4 = 270,
            // times 3 = 810 px.
            setWidth(ScreenUtils.getScreenWidth(activity as Context) / 4 * 3)
            val nowLocalData = TimeUtils.getInstance().nowLocalData
            mBinding.tvTitle.text = "$nowLocalData 库存盘点"
            mBinding.btnCancel.setOnClickListener { dismiss() }
            // Until setOnClick is called, confirm only dismisses, without checking the bean;
            // setOnClickListener there replaces this listener.
            mBinding.btnConform.setOnClickListener { dismiss() }
            mBinding.regulatorWholesale.setType(WHOLESALE)
            mBinding.regulatorWholesale.setUnit("箱")
            mBinding.regulatorWholesale.setNum(dataSku.replenishInventoryBoxNum)
            // The box count is capped at 999 here, while the retail cap comes later from
            // setRetailMaxNum.
            mBinding.regulatorWholesale.setMaxNum(999)
            mBinding.regulatorRetail.setType(RETAIL)
            mBinding.regulatorRetail.setNum(dataSku.replenishInventoryUnitNum)
            // The type tag, not which widget fired, decides the field. A num of -1 clears that
            // field to null, and any other value is stored as it is.
            this@Builder.mBinding.regulatorWholesale.setOneCallback({ type, num ->
                if (num != -1) {
                    if (type == WHOLESALE) {
                        dataSku.replenishInventoryBoxNum = num
                    } else if (type == RETAIL) {
                        dataSku.replenishInventoryUnitNum = num
                    }
                } else {
                    if (type == WHOLESALE) {
                        dataSku.replenishInventoryBoxNum = null
                    } else if (type == RETAIL) {
                        dataSku.replenishInventoryUnitNum = null
                    }
                }
            }, { v, isFocus ->
                if (isFocus) {
                    mFocusView = v
                } else {
                    mFocusView = null
                }
            })
            // This uses the same mapping as the wholesale handler, and both write to the shared
            // dataSku and the shared mFocusView.
            mBinding.regulatorRetail.setOneCallback({ type, num ->
                if (num != -1) {
                    if (type == WHOLESALE) {
                        dataSku.replenishInventoryBoxNum = num
                    } else if (type == RETAIL) {
                        dataSku.replenishInventoryUnitNum = num
                    }
                } else {
                    if (type == WHOLESALE) {
                        dataSku.replenishInventoryBoxNum = null
                    } else if (type == RETAIL) {
                        dataSku.replenishInventoryUnitNum = null
                    }
                }
            }, { v, isFocus ->
                if (isFocus) {
                    mFocusView = v
                } else {
                    mFocusView = null
                }
            })
        }

        /**
         * 设置零售单位
         * @param singlePackUnit String
         * @return Builder
         */
        fun setUnIt(singlePackUnit: String): Builder {
            mBinding.regulatorRetail.setUnit(singlePackUnit)
            mBinding.tvUnit.text = singlePackUnit
            return this
        }

        /**
         * 设置零售端的总个数
         * @param fullCaseNum Int
         * @return Builder
         */
        fun setRetailMaxNum(fullCaseNum: Int): Builder {
            // Negative totals are clamped, so -5 becomes a maximum of 0, and other values pass
            // through unchanged.
            mBinding.regulatorRetail.setMaxNum(if (fullCaseNum < 0) 0 else fullCaseNum)
            return this
        }

        /**
         * 显示初始化库存
         * @param previousBoxNum Int?
         * @param previousUnitNum Int?
         * @param singlePackUnit String
         * @return Builder
         */
        fun setInitInventory(
            previousBoxNum: Int?,
            previousUnitNum: Int?,
            singlePackUnit: String
        ): Builder {
            // A null count is shown as 0: a box count of 3, a null unit count and unit U give 3箱0U
            // after the prefix.
            val initBoxNum = if (previousBoxNum == null) "0箱" else "${previousBoxNum}箱"
            val initUnitNum =
                if (previousUnitNum == null) "0$singlePackUnit" else "${previousUnitNum}${singlePackUnit}"
            mBinding.tvStartTip.text = "今日初始库存：$initBoxNum$initUnitNum"
            return this
        }

        /*
         * 设置点击
         * */
        fun setOnClick(click: ((dataSku: OffLineSkuInfoBean) -> Unit)): Builder {
            mBinding.btnConform.setOnClickListener { v ->
                if (v.doubleClick()) return@setOnClickListener
                // Focus is dropped before the null check, so the check runs after any focus-loss
                // handling in the regulator.
                mFocusView?.clearFocus()
                // Confirm is blocked only when both counts are null; either one alone is enough,
                // and the toast leaves the dialog open.
                if (dataSku.replenishInventoryBoxNum.isNull() && dataSku.replenishInventoryUnitNum.isNull()) {
                    showToast("请填写总补货量")
                } else {
                    // The callback receives the same dataSku instance the regulators have been
                    // mutating, and the dialog closes afterwards.
                    click(dataSku)
                    dismiss()
                }
            }
            return this
        }
    }
}

/*
 * Builds a centered, non-cancelable dialog for entering a barcode fee for one SKU picked from a
 * spinner. setData fills the spinner and takes the amount limit from the given charge type.
 * Picking a spinner item stores it in mStoreCustomerSku. The confirm listener installed by
 * setOnClick checks that selection and the typed amount, writes costAmount onto the SKU and passes
 * it to the callback. Until setOnClick is called, confirm only dismisses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.databinding.DialogBarcodeProgressiveSkuBinding
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *  SKU条码费录入弹窗
 */
class SmallBarcodeProgressiveSKUDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {


        // 已选SKU标记
        private var mStoreCustomerSku: StoreCustomerSku? = null
        private var mBinding: DialogBarcodeProgressiveSkuBinding

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_barcode_progressive_sku, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Division comes first, so a 1080 px screen gives 1080 / 5 = 216, times 4 = 864 px.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 5 * 4)
            mBinding.btnCancel.setOnClickListener { dismiss() }
            mBinding.btnConfirm.setOnClickListener { dismiss() }

        }

        fun setData(list: MutableList<StoreCustomerSku>, type: BarcodeConstTypeBean): Builder {
            mBinding.inputSku.apply {
                // A null costUpperLimit is treated as 0.0 both in the hint and in MaximumFilter.
                hint = "请输入SKU条码费，最高不超过${formatDouble2(type.costUpperLimit ?: 0.0)}元"
                filters = arrayOf<InputFilter>(
                    //过滤小数点后精度
                    SignedDecimalFilter(0, 2),
                    MaximumFilter(type.costUpperLimit ?: 0.0)
                )
            }
            mBinding.spinnerView.run {
                // Labels keep the list's order, so the spinner index maps straight back to
                // list[index].
                val skuType = list.map { it.skuNameFlavorSpec }
                setItems(skuType)
                setOnItemSelectedListener { _, index, _, _ ->
                    mStoreCustomerSku = list[index]
                }
            }
            return this
        }

        fun setOnClick(success: ((StoreCustomerSku) -> Unit)? = null): Builder {
            mBinding.btnConfirm.setOnClickListener {
                // A missing SKU is reported first and then an empty trimmed amount; either case
                // returns and keeps the dialog open.
                val inputCost = mBinding.inputSku.text.toString().trim()
                if (isNull(mStoreCustomerSku)) {
                    "请选择SKU".showToast()
                    return@setOnClickListener
                }
                if (inputCost.isEmpty()) {
                    "请输入SKU条码费".showToast()
                    return@setOnClickListener
                }
                if (isNotNull(mStoreCustomerSku) && inputCost.isNotEmpty()) {
                    // The amount is written onto the selected SKU object itself, and the callback
                    // receives that same instance.
                    mStoreCustomerSku?.costAmount = inputCost.toDouble()
                    success?.invoke(mStoreCustomerSku!!)
                }
                dismiss()
            }
            return this
        }
    }

}

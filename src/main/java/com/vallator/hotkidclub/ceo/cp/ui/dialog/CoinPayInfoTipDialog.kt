/*
 * Shows a goods price and a delivery fee in a modal dialog and reports confirmation to a
 * caller-set PayCallback. Callers fill the two amounts with setShowPrice and register the listener
 * with setOnclickListener before showing. The confirm button then calls paySuccess and dismisses.
 * Without a listener, confirm only closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogCoinPayInfoTipBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 *  支付信息提示
 */
class CoinPayInfoTipDialog {

    /**
     *  展示货款价与配送费，确认后回调
     */
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private var mListener: PayCallback? = null
        private val mBinding: DialogCoinPayInfoTipBinding by lazy {
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_coin_pay_info_tip,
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
            setGravity(Gravity.CENTER)
            // Integer division runs first: a 1080 px wide screen gives 1080 / 4 * 3 = 810 px, and
            // a 1083 px screen also gives 810.
            setWidth(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3)

            mBinding.btnConfirm.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                // The callback runs before dismiss, so it fires while the dialog is still showing;
                // a tap that doubleClick flags is dropped before reaching here.
                mListener?.paySuccess()
                dismiss()
            }

        }

        interface PayCallback {
            fun paySuccess()
        }

        /**
         *  order 货款价
         *  delivery  配送费
         */
        fun setShowPrice(order: Double?, delivery: Double?): Builder {
            mBinding.tvOrderPrice.text = formatMoney(order)
            mBinding.tvOrderDelivery.text = formatMoney(delivery)
            return this
        }

        fun setOnclickListener(listener: PayCallback): Builder {
            mListener = listener
            return this
        }

    }
}

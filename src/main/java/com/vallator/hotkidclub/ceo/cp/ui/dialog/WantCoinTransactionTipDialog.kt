/*
 * Builds a centered, dimmed tip dialog that takes four fifths of the screen in each direction.
 * Back presses and outside taps are disabled, so only its close button dismisses it. All setup
 * runs in the builder's constructor, so no further calls are needed before showing it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogWantCoinTransactionTipBinding
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class WantCoinTransactionTipDialog {
    class Builder(context: Context) : BaseDialog.Builder<SmallTryDialog.Builder?>(context) {
        private val mBinding: DialogWantCoinTransactionTipBinding

        init {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_want_coin_transaction_tip, FrameLayout(context), false)
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.CENTER)
            // Integer division runs before the multiply, so a 1080-pixel width gives 1080 / 5 =
            // 216, then 864.
            setWidth(ScreenUtils.getScreenWidth(getActivity() as Context) / 5 * 4)
            setHeight(ScreenUtils.getScreenHeight(getActivity() as Context) / 5 * 4)
            mBinding.btnClose.setOnClickListener { dismiss() }
        }
    }
}

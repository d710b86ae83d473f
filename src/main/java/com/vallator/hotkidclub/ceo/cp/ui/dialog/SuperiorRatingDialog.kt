/*
 * Shows a full-width bottom sheet where the user picks which currency to receive a prize in and
 * then confirms it. The radio group listener keeps mCurrencyType in step with the checked button
 * and bolds its label. The confirm handler installed by setOnClick reads that field and refuses to
 * continue until a choice exists.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogSuperiorRatingBinding
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

/**
 * 功能：优等奖信息填写界面的弹框
 */
class SuperiorRatingDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * 0 means nothing is chosen, 2 the btnWant option and 1 the btnRmb option. The confirm
         * handler treats 0 as its guard.
         */
        private var mCurrencyType: Int = 0
        private val mBinding: DialogSuperiorRatingBinding

        init {
            // A throwaway FrameLayout parent lets the root resolve its layout params without being
            // attached.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_superior_rating,
                FrameLayout(context),
                false
            )

            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))

            //取消按钮
            mBinding.btnCancel.setOnClickListener { dismiss() }

            //单选按钮
            mBinding.radioGroup.setOnCheckedChangeListener { _, id ->
                when {
                    id == mBinding.btnWant.id -> {
                        "btnWant".log()
                        mBinding.btnWant.setTypeface(null, Typeface.BOLD)
                        mBinding.btnRmb.setTypeface(null, Typeface.NORMAL)
                        mCurrencyType = 2
                    }
                    id == mBinding.btnRmb.id -> {
                        "btnRmb".log()
                        mBinding.btnWant.setTypeface(null, Typeface.NORMAL)
                        mBinding.btnRmb.setTypeface(null, Typeface.BOLD)
                        mCurrencyType = 1
                    }
                    else -> mCurrencyType = 0
                }
            }
        }

        /**
         * This class gives the confirm button no listener until this is called. With a null
         * callback, a valid choice still dismisses the dialog. With no choice, a toast shows and
         * the dialog stays open.
         */
        fun setOnClick(callBack: ((currencyType: Int) -> Unit)? = null): Builder {
            mBinding.btnConfirm.setOnClickListener {
                if (mCurrencyType == 0) {
                    "请先选择领取币种类型".showToast()
                    return@setOnClickListener
                }

                callBack?.invoke(mCurrencyType)
                dismiss()
            }

            return this
        }
    }
}

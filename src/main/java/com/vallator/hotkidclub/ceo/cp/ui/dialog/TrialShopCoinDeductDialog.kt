/*
 * Bottom sheet that explains how a trial-shop order's coins are deducted. It shows a total
 * balance, a fixed note on coin order, and the per-coin list from TrialShopCoinDeductAdapter. The
 * Builder inflates and configures the view in init, and setData then fills in the total and the
 * list. Nothing else loads data, so setData must be called for the sheet to show content.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinDeductBean
import com.vallator.hotkidclub.ceo.databinding.DialogTrialShopCoinDeductBinding
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopCoinDeductDialog {
    class Builder(context: Context) :
        BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogTrialShopCoinDeductBinding =
            DataBindingUtil.inflate<DialogTrialShopCoinDeductBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_trial_shop_coin_deduct, FrameLayout(context), false
            )

        //一级列表数据适配器
        private val mAdapter = TrialShopCoinDeductAdapter()

        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.BottomAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            setWidth(ScreenUtils.getScreenWidth(getActivity()))
            // The height is three quarters of the screen height, truncated to an int; a 2400 px
            // screen gives 1800 px.
            setHeight((ScreenUtils.getScreenHeight(getActivity()).toDouble() * 0.75).toInt())

            // Fixed text: SPU coins are used first, then product-group coins, then general coins.
            // One coin that is usable on several goods deducts from them in random order.
            mBinding.tvView1.text =
                "币种使用顺序：SPU币＞产品组币＞通用币；\n" + "同一币种如可被多商品使用，则按随机顺序依次抵扣各个商品。"

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }

            mBinding.recycleView.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        /**
         * A null bean leaves any earlier content in place and still returns the builder, so calls
         * can be chained.
         */
        fun setData(bean: CoinDeductBean?): Builder {
            bean?.let {
                mBinding.tvCoinCount.text = it.totalGoldCoinBalance.formatDoubleFixed()
                mAdapter.setNewData(it.coinDeductionList)
            }
            return this
        }
    }
}

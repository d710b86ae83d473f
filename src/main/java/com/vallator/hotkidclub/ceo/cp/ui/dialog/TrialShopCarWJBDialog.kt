/*
 * Shows a bottom dialog, 70% of the screen tall, listing cart items through TrialShopCarWJBAdapter
 * above a submit button. setData replaces the rows, and setCallBack wires the submit button, so
 * the button does nothing until setCallBack is called. Each row shows an image, names, production
 * month, price, quantity and a flag view driven by tastWJBFlag.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogTrialShopCarWjbBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class TrialShopCarWJBDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mAdapter = TrialShopCarWJBAdapter()
        private val mBinding: DialogTrialShopCarWjbBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_trial_shop_car_wjb,
                FrameLayout(context), false
            )
        init {
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // The height is fixed from the activity's screen height, e.g. 2000 px gives 1400 px,
            // so a long list scrolls inside it.
            setHeight((ScreenUtils.getScreenHeight(this.activity) * 0.7).toInt())
            mBinding.ivClose.setOnClickListener { dismiss() }
            mBinding.recycleView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(TrialShopCarWJBItemDecoration())
            }
        }

        fun setData(list: MutableList<CartItemList>?) = apply {
            mAdapter.setNewData(list)
        }

        /**
         * Each call replaces the submit listener; with a null callBack the button still dismisses
         * the dialog.
         */
        fun setCallBack(callBack: (() -> Unit)? = null) = apply {
            mBinding.tvPostOrder.setOnClickListener {
                // Taps rejected by doubleClick return early, so neither the callback nor dismiss
                // runs.
                if (it.doubleClick()) return@setOnClickListener
                callBack?.invoke()
                // dismiss runs after the callback, so the callback still runs while the dialog is
                // open.
                dismiss()
            }
        }
    }

    class TrialShopCarWJBAdapter :
        BaseQuickAdapter<CartItemList, MyBaseViewHolder>(R.layout.new_trial_pay_agent_order_item) {
        override fun convert(holder: MyBaseViewHolder, data: CartItemList?) {
            data?.run {
                holder.getView<ImageView>(R.id.iv_shop_img).loadNetUrl(ptImages)
                holder.setText(R.id.tv_shop_name, scName)
                holder.setText(R.id.tv_shop_specs, ptName)
                holder.setText(
                    R.id.tv_shop_date,
                    "生产月份：${productionDate}"
                )
                holder.setText(
                    R.id.tv_item_shop_price, supplyPrice.formatDouble2(12)
                )
                holder.setText(R.id.tv_num, "x${quantity}")
                // The date, count and num_view settings are the same for every row, unlike the
                // flag line below, which depends on the data.
                holder.setGone(R.id.tv_shop_date, true)
                holder.setGone(R.id.tv_num, true)
                holder.setGone(R.id.num_view, false)
                // Elvis binds tighter than ==, so this reads (tastWJBFlag ?: 0) == 1: a null flag
                // counts as 0, and only a value of 1 yields true.
                holder.setGone(R.id.tv_wjb_flag, tastWJBFlag ?: 0 == 1)
            }
        }
    }
}

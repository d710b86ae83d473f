/*
 * Shows, as a bottom sheet, how an order's coin balance is split between product and freight
 * deductions. The Builder inflates the binding, configures the window and wires two lists to
 * instances of the same adapter (type 1 for products, 2 for freight) in its init block. After
 * construction, the caller must call setData with a bean and a view type. That type picks the
 * labels and hidden sections, and it is copied into both adapters' viewSource, which then decides
 * each row's wording.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.DialogConfirmOrderWjbDetailBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDeliveryDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.widget.dialog.BaseDialog

class ConfirmOrderWJBDetailDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mBinding: DialogConfirmOrderWjbDetailBinding
        /**
         * Both adapters are lazy, but init assigns them to their lists, so both are created while
         * the Builder is being constructed.
         */
        private val mProductAdapter: ConfirmOrderWJBDetailAdapter by lazy {
            ConfirmOrderWJBDetailAdapter(1)
        }
        private val mFreightAdapter: ConfirmOrderWJBDetailAdapter by lazy {
            ConfirmOrderWJBDetailAdapter(2)
        }

        init {
            // The throwaway FrameLayout parent lets the root's layout params resolve, and
            // attachToRoot false keeps it detached so it can become the dialog content.
            mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.dialog_confirm_order_wjb_detail,
                FrameLayout(context),
                false
            )
            setContentView(mBinding.root)
            setAnimStyle(R.style.IOSAnimStyle)
            setBackgroundDimEnabled(true)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            setGravity(Gravity.BOTTOM)
            // The height is 60% of the screen height, truncated. For example, a 2000 px screen
            // gives 1200 px.
            setHeight((ScreenUtils.getScreenHeight(getActivity()) * 0.6).toInt())

            mBinding.ivClose.setOnClickListener {
                dismiss()
            }
            mBinding.recycleGoldProduct.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mProductAdapter
                // Decorations are added once here. Adding them again would stack the spacing.
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(20f),
                        true
                    )
                )
            }
            mBinding.recycleGoldFreight.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mFreightAdapter
                addItemDecoration(
                    SpacesItemDecoration(
                        dip2px(20f),
                        true
                    )
                )
            }
        }

        /**
         * Any type other than 1 hides ll1, tvTitle2 and llGoldCount, and nothing here makes them
         * visible again. Returns this so calls can be chained.
         */
        fun setData(orderGoldDisCountVo: OrderGoldDisCountBean?, type: Int): Builder {
            mBinding.run {
                if (type == 1) {
                    tvProductText.text = "可抵扣商品"
                    tvFreightText.text = "可抵扣运费"
                } else {
                    tvProductText.text = "旺金币抵扣商品合计"
                    tvFreightText.text = "旺金币抵扣运费"
                    ll1.gone()
                    tvTitle2.gone()
                    llGoldCount.gone()
                }
            }
            // With a null bean, only the labels change. The values keep their layout defaults, the
            // lists stay empty and viewSource stays -1.
            orderGoldDisCountVo?.run {
                mProductAdapter.viewSource = type
                mFreightAdapter.viewSource = type
                //抵扣规则
                mBinding.tvGoldRule.text = ruleDesc ?: ""
                //总可用旺金币
                mBinding.tvGoldCount.text = formatDouble2(surplusTotalAmount)
                //旺金币抵扣商品合计
                mBinding.tvGoldProduct.text = formatDouble2(goldCoinDisCountProduct)
                //各子类型已抵扣商品合计金额信息
                mProductAdapter.setNewData(orderGoldProductDisCountDetailVoList)
                // The arrow shows only when the list is non-null and non-empty.
                mBinding.ivGoldProduct.visibility =
                    if (orderGoldProductDisCountDetailVoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                //旺金币抵扣运费
                if (if (type == 1) isNotNull(goldCoinDiscountDeliveryFee) else (goldCoinDiscountDeliveryFee
                        ?: 0.0) > 0.0
                ) {
                    mBinding.llWjbFreight.visible()
                    //旺金币抵扣运费
                    mBinding.tvGoldFreight.text = formatDouble2(goldCoinDiscountDeliveryFee)
                    //各子类型极低终端运费后总可用旺金币
                    mFreightAdapter.setNewData(orderGoldDeliveryFeeDisCountDetailVoList)
                    mBinding.ivGoldFreight.visibility =
                        if (orderGoldDeliveryFeeDisCountDetailVoList?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    // The tip appears when the fee is null or not positive, and it hides when the
                    // fee is positive. For example, 0.0 shows it and 5.0 hides it. For other
                    // types, tvFreightTips keeps whatever visibility it already has.
                    if (type == 1) {
                        //提示极低终端执行运费方案
                        mBinding.tvFreightTips.visibility =
                            if ((goldCoinDiscountDeliveryFee ?: 0.0) > 0.0) View.GONE else View.VISIBLE
                    }
                } else {
                    mBinding.llWjbFreight.gone()
                }
            }
            return this
        }
    }

    class ConfirmOrderWJBDetailAdapter(
        //1:可抵扣商品 2:可抵扣运费
        val type: Int,
    ) :
        BaseQuickAdapter<OrderGoldDeliveryDetailBean, MyBaseViewHolder>(R.layout.item_confirm_order_wjb_detail) {
        /**
         * Stays -1 until setData sets it. With -1, rows show amountSubTypeName and the deduction
         * wording.
         */
        var viewSource = -1
        override fun convert(helper: MyBaseViewHolder, item: OrderGoldDeliveryDetailBean?) {
            item?.run {
                // A null useFlag is treated as 0. Elvis binds tighter than ==, so only a flag of 1
                // gives the dark colour and everything else gives grey.
                helper.setTextColor(
                    R.id.tv_title_text,
                    ContextCompat.getColor(
                        helper.mContext,
                        if (useFlag ?: 0 == 1) R.color.color_343434 else R.color.color_98989A
                    )
                )

                helper.setTextColor(
                    R.id.tv_gold,
                    ContextCompat.getColor(
                        helper.mContext,
                        if (useFlag ?: 0 == 1) R.color.color_343434 else R.color.color_98989A
                    )
                )
                // When viewSource is 1, the title shows surplusAmount_2. Otherwise it shows the
                // sub-type name.
                helper.setText(
                    R.id.tv_title_text,
                    if (viewSource == 1) surplusAmount_2 else amountSubTypeName
                )
                // Usable rows get a prefix before formatDouble2(disCountDetailAmount). With
                // viewSource 1, the prefix includes "本单" for products (type 1) but not for freight
                // (type 2). Any other viewSource uses the deduction prefix. Unusable rows show a
                // fixed "not usable" text with no amount.
                helper.setText(
                    R.id.tv_gold,
                    if (useFlag ?: 0 == 1) {
                        "${(if (viewSource == 1) (if (type == 1) "本单" else "") + "可用" else "抵扣")}${
                        formatDouble2(disCountDetailAmount)
                        }"
                    } else "本单不可用"
                )
            }
        }

    }
}

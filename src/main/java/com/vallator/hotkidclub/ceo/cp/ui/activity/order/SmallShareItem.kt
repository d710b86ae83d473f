/*
 * Shows an order's amount breakdown as a self-contained FrameLayout that a screen fills by calling
 * updateData with an OrderBean. updateData writes formatted amounts into the inflated binding and
 * hides rows whose amounts are zero or missing. It also re-registers click listeners that either
 * hand the order's gold-coin discount bean to the callback or open explanatory dialogs. The
 * binding is inflated into this view on first access, and one common dialog builder is created
 * once and reused across clicks.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.databinding.ItemShareAmountItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallShareItem @JvmOverloads constructor(context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child the first
     * time mBinding is read, which is the first updateData call.
     */
    private val mBinding: ItemShareAmountItemBinding by lazy {
        DataBindingUtil.inflate<ItemShareAmountItemBinding>(LayoutInflater.from(context),
            R.layout.item_share_amount_item, this, true)
    }

    /**
     * Set by the owner; it receives the order's gold-coin discount bean when either discount
     * amount is tapped, and nothing is sent while it is null.
     */
    var callback:((bean: OrderGoldDisCountBean) -> Unit)? = null

    /**
     * One builder is kept for the view's lifetime; each tap on the fee label resets its title,
     * tips and button visibility before showing it.
     */
    private val mDialog by lazy {
        SmallCommonDialog
            .Builder(context)
            .setCloseVisible(true)
    }

    init {
        // Fills the parent's width and wraps its height.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun updateData(orderInfo: OrderBean){
        // Booking rows are evaluated only for orders whose type is 999; for other types their
        // visibility is not touched here.
        if(999 == orderInfo.type){
            //预定款列表
            mBinding.conPreReward.visibility = if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.rebateAmount > 0) View.VISIBLE else View.GONE
            mBinding.conPreRebate.visibility = if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.spuRebateAmount > 0) View.VISIBLE else View.GONE
            mBinding.clBookingFull.visibility = if(orderInfo.fullReductionAmount > 0.00) View.VISIBLE else View.GONE
            // Reads the visibility just set on the three rows above, so it must run after them;
            // for example, with expectDeliveryTimeFlag 0 and full reduction 5.0, both rebate rows
            // are gone but the block still shows because the full-reduction row is visible.
            mBinding.llBookingAmount.visibility = if(mBinding.conPreReward.visibility == View.VISIBLE || mBinding.conPreRebate.visibility == View.VISIBLE || mBinding.clBookingFull.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            //预定款列表 end
        }
        mBinding.tvProfitLeft.text = "市场费用合计"
        mBinding.tvProfitRateLeft.text = "市场费用率"
        mBinding.tvItemTotal.text = "¥" + DoubleMathUtils.formatDouble2(orderInfo.itemsSupplyTotal)
        mBinding.tvDeliveryFee.text = "¥" + DoubleMathUtils.formatDouble2(orderInfo.deliveryFee)
        mBinding.tvReturnPreWantCoin.text =
            DoubleMathUtils.formatDouble2(orderInfo.rebateAmount) + "旺金币"
        mBinding.tvReturnPreRebate.text =
            DoubleMathUtils.formatDouble2(orderInfo.spuRebateAmount) + "SPU旺金币"
        // Missing discount amounts count as 0.0, and a row is shown only for a strictly positive
        // amount; with no discount bean, both rows are hidden.
        orderInfo.orderGoldDisCountVo?.let { bean ->
            mBinding.tvGoldProduct.text =
                "-¥" + DoubleMathUtils.formatDouble2(bean.goldCoinDisCountProduct ?: 0.0)
            mBinding.tvFees.text =
                "-¥" + DoubleMathUtils.formatDouble2(bean.goldCoinDiscountDeliveryFee ?: 0.0)
            mBinding.llProduct.visibility =
                if ((bean.goldCoinDisCountProduct ?: 0.0) <= 0.0) View.GONE else View.VISIBLE
            mBinding.llFees.visibility =
                if ((bean.goldCoinDiscountDeliveryFee ?: 0.0) <= 0.0) View.GONE else View.VISIBLE
        } ?: run {
            mBinding.llProduct.visibility = View.GONE
            mBinding.llFees.visibility = View.GONE
        }
        mBinding.tvFullReductionAmount.text =
            "-¥" + DoubleMathUtils.formatDouble2(orderInfo.fullReductionAmount)
        mBinding.tvAmountDue.text =
            "¥" + DoubleMathUtils.formatDouble2(orderInfo.deduct)
        mBinding.tvProfit.text =
            "¥" + DoubleMathUtils.formatDouble2(orderInfo.reserveTotalCommission)
        // The rate is multiplied by 100 before formatting, so a stored fraction such as 0.125 is
        // shown as the percentage 12.5.
        mBinding.tvProfitRate.text = "${DoubleMathUtils.formatDouble2(orderInfo.reserveTotalCommissionRate * 100)}%"
        mBinding.tvGrant.text =
            "¥" + DoubleMathUtils.formatDouble2(orderInfo.grandTotal)

        //金币抵扣商品金额
        mBinding.tvGoldProduct.setOnClickListener {
            // Listeners are replaced on every updateData call, so they read the latest orderInfo;
            // a click flagged by doubleClick is ignored, and nothing happens without a discount
            // bean or callback.
            if(!it.doubleClick()){
                orderInfo.orderGoldDisCountVo?.let { it1 -> callback?.invoke(it1) }
            }
        }

        //金币抵扣运费金额
        mBinding.tvFees.setOnClickListener {
            if (!it.doubleClick()){
                orderInfo.orderGoldDisCountVo?.let { it1 -> callback?.invoke(it1) }
            }
        }

        //市场费用合计说明
        mBinding.tvProfitLeft.setOnClickListener {
            // Repeated taps are dropped before the shared dialog is reconfigured.
            if (it.doubleClick()) return@setOnClickListener
            mDialog.setTitle("市场费用合计说明")
                .setCancelVisible(false)
                .setConformVisible(false)
                .setTips("分享下单市场费用合计=分享加价")
                .show()
        }

        /***
         *预付款奖励
         */
        mBinding.conPreReward.setOnClickListener {
            // Each tap builds a new dialog from the rebate-description layout rather than reusing
            // mDialog.
            TrialPayTypeDialog
                .Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款奖励说明")
                .setTextData( "1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；\n" +
                        "2、预付款返利会在订单完成后立即发放旺金币；\n" +
                        "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；")
                .show()
        }
        /***
         *预付款返利
         */
        mBinding.conPreRebate.setOnClickListener {
            TrialPayTypeDialog
                .Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款品项奖励说明")
                .setTextData( "1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例\n" +
                        "2、预付款品项返利会在订单完成后立即发放SPU旺金币；\n" +
                        "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；")
                .show()
        }
    }

}

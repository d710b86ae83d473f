package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.databinding.ItemAmountItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Shows an order's amount breakdown. It is empty until updateData is called, because the layout is
 * inflated only on the first access to mBinding.
 */
class SmallAutonomyItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the order's gold-coin discount object when either gold-coin discount row is tapped.
     * If it is null, those taps do nothing.
     */
    var callback:((info:OrderGoldDisCountBean)->Unit) ?=null

    /**
     * Inflation with attachToRoot true adds the layout as this frame's child on the first access.
     * The first access happens inside updateData, since init never touches the binding.
     */
    private val mBinding: ItemAmountItemBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_amount_item, this, true)
    }

    init {
        // Sets full width and content height for a view built in code.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Can be called again with a new order. Each call rewrites the texts and visibilities and
     * replaces the click listeners, so the newest order's discount object is the one delivered to
     * callback.
     */
    fun updateData(orderInfo: OrderBean) {
        // Only orders of type 999 touch the three prepayment rows. For other types, those rows
        // keep whatever visibility they had before.
        if (999 == orderInfo.type) {
            mBinding.conPreReward.visibility = if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.rebateAmount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            mBinding.conPreRebate.visibility = if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.spuRebateAmount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The booking-amount block appears only when both the reward row and the SPU rebate
            // row are visible. If either one is hidden, the block is hidden too.
            mBinding.llBookingAmount.visibility = if (mBinding.conPreReward.visibility == View.VISIBLE && mBinding.conPreRebate.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        // Group flags 1 and 2 switch the labels to market-fee wording. Every other value shows the
        // profit wording.
        if (1 == orderInfo.orderGroupFlag || 2 == orderInfo.orderGroupFlag) {
            mBinding.tvProfitLeft.text = "市场费用合计"
            mBinding.tvProfitRateLeft.text = "市场费用率"
        } else {
            mBinding.tvProfitLeft.text = "利润合计"
            mBinding.tvProfitRateLeft.text = "利润率"
        }
        mBinding.tvItemTotal.text = "¥${DoubleMathUtils.formatDouble2(orderInfo.itemsSupplyTotal)}"
        mBinding.tvDeliveryFee.text = "¥${DoubleMathUtils.formatDouble2(orderInfo.deliveryFee)}"
        mBinding.tvReturnPreWantCoin.text = "${DoubleMathUtils.formatDouble2(orderInfo.rebateAmount) }旺金币"
        mBinding.tvReturnPreRebate.text = "${DoubleMathUtils.formatDouble2(orderInfo.spuRebateAmount) }SPU旺金币"
        // The let block returns Unit, so the fallback after ?: runs only when orderGoldDisCountVo
        // is null. In that case both discount rows are hidden.
        orderInfo.orderGoldDisCountVo?.let {
            mBinding.tvGoldProduct.text="-¥${DoubleMathUtils.formatDouble2(it.goldCoinDisCountProduct ?: 0.0)}"
            mBinding.tvFees.text="-¥${DoubleMathUtils.formatDouble2(it.goldCoinDiscountDeliveryFee ?: 0.0)}"
            // A missing or non-positive amount hides the row. For example, null becomes 0.0, and
            // the row is GONE.
            mBinding.llProduct.visibility=if ((it.goldCoinDisCountProduct?:0.0)<=0){
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.llFees.visibility=if ((it.goldCoinDiscountDeliveryFee?:0.0)<=0){
                View.GONE
            } else {
                View.VISIBLE
            }
        }?:apply {
            mBinding.llProduct.visibility= View.GONE
            mBinding.llFees.visibility= View.GONE
        }
        mBinding.clFull.visibility = if (orderInfo.fullReductionAmount > 0.toDouble()) View.VISIBLE else View.GONE


        //应付金额 = 商品金额+满减金额+运费
        val payAmount = DoubleMathUtils.add(DoubleMathUtils.add(orderInfo.itemsSupplyTotal.toString(), orderInfo.fullReductionAmount.toString()).toString(), orderInfo.deliveryFee.toString(), 2)
        mBinding.tvAmountDue.text = "¥$payAmount"
        mBinding.tvFullReductionAmount.text = "-¥${DoubleMathUtils.formatDouble2(orderInfo.fullReductionAmount)}"
        mBinding.tvProfit.text = "¥${DoubleMathUtils.formatDouble2(orderInfo.reserveTotalCommission)}"
        // The rate arrives as a fraction. For example, 0.125 × 100 = 12.5, which is then formatted
        // as a percentage.
        mBinding.tvProfitRate.text = "${DoubleMathUtils.formatDouble2(orderInfo.reserveTotalCommissionRate * 100) }%"
        mBinding.tvGrant.text = "¥${DoubleMathUtils.formatDouble2(orderInfo.grandTotal)}"
        // doubleClick decides whether a repeated tap is ignored. Both discount rows deliver the
        // same discount object.
        mBinding.tvGoldProduct.setOnClickListener {
            if (!doubleClick(it)){
                orderInfo.orderGoldDisCountVo?.let {info->
                    callback?.invoke(info)
                }
            }
        }
        mBinding.tvFees.setOnClickListener {
            if (!doubleClick(it)){
                orderInfo.orderGoldDisCountVo?.let { info->
                    callback?.invoke(info)
                }
            }
        }
        // Each tap builds and shows a new explanation dialog. The text is fixed and does not
        // depend on the order's values.
        mBinding.conPreReward.setOnClickListener {
            TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款奖励说明")
                .setTextData("1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；\n" +
                    "2、预付款返利会在订单完成后立即发放旺金币；\n" +
                    "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；")
                .show()
        }
        mBinding.conPreRebate.setOnClickListener {
            TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款品项奖励说明")
                .setTextData("1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例\n" +
                    "2、预付款品项返利会在订单完成后立即发放SPU旺金币；\n" +
                    "3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；")
                .show()
        }
    }
}

/*
 * Renders an order's amount summary into an inflated layout, filling totals, fees, rebates,
 * gold-coin discounts and profit figures from an OrderBean. A host calls updateData with each
 * order. The binding is created on that first call, and every later call overwrites the texts,
 * visibilities and click listeners. Taps on either gold-coin discount amount pass the order's
 * discount bean to callback, while taps on the two prepayment rows open dialogs with fixed
 * explanation text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.databinding.ItemBookingShareAmountItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * JvmOverloads lets both layout inflation and code use the one- to three-argument View
 * constructors.
 */
class SmallBookingShareItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Width fills the parent and height wraps the inflated content, so the view sizes this way
        // even when it is added from code without params.
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Receives the order's gold discount bean when either discount amount is tapped; while it is
     * null, those taps do nothing.
     */
    var callback: ((OrderGoldDisCountBean) -> Unit)? = null

    /**
     * Inflation waits until first access, which happens in updateData, and attaches the layout to
     * this FrameLayout.
     */
    private val mBinding: ItemBookingShareAmountItemBinding by lazy {
        DataBindingUtil.inflate<ItemBookingShareAmountItemBinding>(LayoutInflater.from(context), R.layout.item_booking_share_amount_item, this, true)
    }

    fun updateData(orderInfo: OrderBean) {

        orderInfo.apply {
            // Only orders of type 999 get the reward, SPU rebate and full-reduction rows set here,
            // and the two reward rows also need expectDeliveryTimeFlag 1 and a positive amount.
            // For other types, those reward rows keep whatever visibility they already had.
            if (999 == type) {
                mBinding.conPreReward.visibility = if (expectDeliveryTimeFlag == 1 && orderInfo.rebateAmount > 0) View.VISIBLE else View.GONE
                mBinding.conPreRebate.visibility = if (expectDeliveryTimeFlag == 1 && orderInfo.spuRebateAmount > 0) View.VISIBLE else View.GONE
                mBinding.clBookingFull.visibility = if (orderInfo.fullReductionAmount > 0) View.VISIBLE else View.GONE
                // The amount group is shown only when all three rows above are visible, so a zero
                // spuRebateAmount alone hides the whole group.
                mBinding.llBookingAmount.visibility = if (mBinding.conPreReward.visibility == View.VISIBLE
                        && mBinding.conPreRebate.visibility == View.VISIBLE
                        && mBinding.clBookingFull.visibility == View.VISIBLE)
                    View.VISIBLE else View.GONE
            }

            // Group flags 1 and 2 switch the two profit labels to market-fee wording; any other
            // value uses profit wording.
            if (1 == orderGroupFlag || 2 == orderGroupFlag) {
                mBinding.tvProfitLeft.text = "市场费用合计"
                mBinding.tvProfitRateLeft.text = "市场费用率"
            } else {
                mBinding.tvProfitLeft.text = "利润合计"
                mBinding.tvProfitRateLeft.text = "利润率"
            }

            mBinding.tvItemTotal.text = "¥${DoubleMathUtils.formatDouble2(itemsSupplyTotal)}"
            mBinding.tvDeliveryFee.text = "¥${DoubleMathUtils.formatDouble2(deliveryFee)}"

            mBinding.tvReturnPreWantCoin.text = "${DoubleMathUtils.formatDouble2(rebateAmount)}旺金币"
            mBinding.tvReturnPreRebate.text = "${DoubleMathUtils.formatDouble2(spuRebateAmount)}SPU旺金币"

            // A missing discount amount counts as 0.00, so its row is hidden when the amount is
            // null or not positive.
            orderGoldDisCountVo?.run {
                mBinding.tvGoldProduct.text = "-¥" + DoubleMathUtils.formatDouble2(goldCoinDisCountProduct  ?: 0.00)
                mBinding.tvFees.text = "-¥" + DoubleMathUtils.formatDouble2(goldCoinDiscountDeliveryFee  ?: 0.00)
                mBinding.llProduct.visibility = if ((goldCoinDisCountProduct ?: 0.00) <= 0.00) View.GONE else View.VISIBLE
                mBinding.llFees.visibility = if ((goldCoinDiscountDeliveryFee ?: 0.00) <= 0.00) View.GONE else View.VISIBLE
            }
            // The run block above is skipped when the bean is null, so both discount rows are
            // hidden here explicitly.
            if (orderGoldDisCountVo == null){
                mBinding.llProduct.visibility = View.GONE
                mBinding.llFees.visibility = View.GONE
            }

            // This runs for every order type, so it replaces the type-999 result set above.
            mBinding.clBookingFull.visibility = if (fullReductionAmount > 0) View.VISIBLE else View.GONE
            mBinding.tvFullReductionAmount.text = "-¥${DoubleMathUtils.formatDouble2(fullReductionAmount)}"
            mBinding.tvAmountDue.text = "¥${DoubleMathUtils.formatDouble2(deduct)}"
            mBinding.tvProfit.text = "¥${DoubleMathUtils.formatDouble2(reserveTotalCommission)}"
            // The rate is held as a fraction: 0.1234 becomes 12.34 before formatting, and then
            // gets a percent sign.
            mBinding.tvProfitRate.text = "${DoubleMathUtils.formatDouble2(reserveTotalCommissionRate * 100)}%"
            mBinding.tvGrant.text = "¥${DoubleMathUtils.formatDouble2(grandTotal)}"


            // Each call replaces the listener. The lambda reads orderGoldDisCountVo from the order
            // passed in, and a click that doubleClick flags is ignored.
            mBinding.tvGoldProduct.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                orderGoldDisCountVo?.let { orderGold ->
                    callback?.invoke(orderGold)
                }
            }
            mBinding.tvFees.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                orderGoldDisCountVo?.let { orderGold ->
                    callback?.invoke(orderGold)
                }
            }


            // Opens a dialog with a fixed three-point explanation of the prepayment reward; no
            // order data goes into the text.
            mBinding.conPreReward.setOnClickListener {
                val msg = StringBuilder().apply {
                    append("1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；").appendLine()
                    append("2、预付款返利会在订单完成后立即发放旺金币；").appendLine()
                    append("3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；")
                }.toString()
                TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                        .setTitle("预付款奖励说明")
                        .setTextData(msg)
                        .show()

            }
            // Uses the same dialog layout as the reward row, with the per-SPU rebate explanation.
            mBinding.conPreRebate.setOnClickListener {
                val msg = StringBuilder().apply {
                    append("1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例").appendLine()
                    append("2、预付款品项返利会在订单完成后立即发放SPU旺金币；").appendLine()
                    append("3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；")

                }.toString()
                TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                        .setTitle("预付款品项奖励说明")
                        .setTextData(msg)
                        .show()

            }



        }
    }
}

/*
 * Shows the amount breakdown of a pre-order inside a frame whose layout is inflated through data
 * binding. updateData is the only entry point. From one OrderBean it fills the item total,
 * delivery fee, rebate, gold-coin discount, full-reduction and grand-total rows, hides rows whose
 * amounts are zero or absent, and rebinds every click listener. Taps on either gold-coin discount
 * amount go to the callback field, and taps on the two rebate rows open fixed explanation dialogs.
 * The rebate-related rows are reconsidered only for orders of type 999.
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
import com.vallator.hotkidclub.ceo.databinding.ItemBookingAmountItemBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import java.util.Locale

/**
 * Des: 预订单金额明细
 */
class SmallBookingAutonomyItem : FrameLayout {

    /**
     * Inflated on first access and attached to this frame; only updateData reads it, so the layout
     * appears only after updateData has been called.
     */
    private val mBinding: ItemBookingAmountItemBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_booking_amount_item,
            this,
            true
        )
    }

    /**
     * Receives the order's gold-coin discount bean when either discount amount is tapped; while it
     * is null, those taps do nothing.
     */
    public var callback: ((OrderGoldDisCountBean) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun updateData(orderInfo: OrderBean) {
        // For other types, the three rebate-related visibilities stay as the layout or an earlier
        // call left them.
        if (999 == orderInfo.type) {
            mBinding.conPreReward.visibility =
                if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.rebateAmount > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            mBinding.conPreRebate.visibility =
                if (orderInfo.expectDeliveryTimeFlag == 1 && orderInfo.spuRebateAmount > 0) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The booking-amount block needs both rows, so with a rebateAmount of 5 and a
            // spuRebateAmount of 0 it stays hidden.
            mBinding.llBookingAmount.visibility =
                if (mBinding.conPreReward.visibility == View.VISIBLE && mBinding.conPreRebate.visibility == View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        mBinding.tvItemTotal.text =
            String.format(
                Locale.CHINESE,
                "¥%s",
                DoubleMathUtils.formatDouble2(orderInfo.itemsSupplyTotal)
            )
        mBinding.tvDeliveryFee.text =
            String.format(
                Locale.CHINESE,
                "¥%s",
                DoubleMathUtils.formatDouble2(orderInfo.deliveryFee)
            )
        // The rebate amounts are printed with their coin units even when their rows are hidden.
        mBinding.tvReturnPreWantCoin.text =
            String.format(
                Locale.CHINESE,
                "%s旺金币",
                DoubleMathUtils.formatDouble2(orderInfo.rebateAmount)
            )
        mBinding.tvReturnPreRebate.text =
            String.format(
                Locale.CHINESE,
                "%sSPU旺金币",
                DoubleMathUtils.formatDouble2(orderInfo.spuRebateAmount)
            )
        // The block ends in an assignment, so run yields Unit and the elvis branch runs only when
        // the discount bean is null.
        orderInfo.orderGoldDisCountVo?.run {
            mBinding.tvGoldProduct.text = String.format(
                Locale.CHINESE, "-¥%s", DoubleMathUtils.formatDouble2(
                    this.goldCoinDisCountProduct?:0.0
                )
            )
            mBinding.tvFees.text = String.format(
                Locale.CHINESE,
                "-¥%s",
                DoubleMathUtils.formatDouble2(
                    this.goldCoinDiscountDeliveryFee?:0.0
                )
            )
            // A missing or non-positive discount hides its row, though the -¥ text above is still
            // set.
            mBinding.llProduct.visibility = if ((this.goldCoinDisCountProduct?:0.0) <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
            mBinding.llFees.visibility = if ((this.goldCoinDiscountDeliveryFee?:0.0) <= 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        } ?: let {
            mBinding.llProduct.visibility = View.GONE
            mBinding.llFees.visibility = View.GONE
        }
        mBinding.clFull.visibility = if (orderInfo.fullReductionAmount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Sum of supply total, full-reduction amount and delivery fee, passed to DoubleMathUtils
        // as strings; for example, 100.0, 10.0 and 8.0 give 118. Only the outer add receives the
        // 2.
        val amountDue = DoubleMathUtils.add(
            DoubleMathUtils.add(
                orderInfo.itemsSupplyTotal.toString(),
                orderInfo.fullReductionAmount.toString()
            ).toString(), orderInfo.deliveryFee.toString(), 2
        )
        mBinding.tvAmountDue.text = String.format(Locale.CHINESE, "¥%s", amountDue)
        mBinding.tvFullReductionAmount.text =
            String.format(
                Locale.CHINESE,
                "-¥%s",
                DoubleMathUtils.formatDouble2(orderInfo.fullReductionAmount)
            )
        // The grand total is read from the bean, not derived from the amounts shown above.
        mBinding.tvGrant.text = String.format(
            Locale.CHINESE,
            "¥%s",
            DoubleMathUtils.formatDouble2(orderInfo.grandTotal)
        )

        // The listeners are replaced on each call so they read the latest orderInfo; taps where
        // doubleClick() is true are dropped, and nothing is sent when the discount bean is null.
        mBinding.tvGoldProduct.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            orderInfo.orderGoldDisCountVo?.let { it1 ->
                callback?.invoke(it1)
            }
        }
        mBinding.tvFees.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            orderInfo.orderGoldDisCountVo?.let { it1 ->
                callback?.invoke(it1)
            }
        }
        // Opens a dialog with a fixed title and three numbered explanation lines; no order data
        // goes into it.
        mBinding.conPreReward.setOnClickListener {
            TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款奖励说明")
                .setTextData(
                    StringBuilder()
                        .append("1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；")
                        .append("\n")
                        .append("2、预付款返利会在订单完成后立即发放旺金币；")
                        .append("\n")
                        .append("3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；")
                        .toString()
                ).show()
        }
        // Uses the same dialog layout, with the per-item SPU rebate wording.
        mBinding.conPreRebate.setOnClickListener {
            TrialPayTypeDialog.Builder(context, R.layout.dialog_order_rebat_desc)
                .setTitle("预付款品项奖励说明")
                .setTextData(
                    StringBuilder()
                        .append("1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例")
                        .append("\n")
                        .append("2、预付款品项返利会在订单完成后立即发放SPU旺金币；")
                        .append("\n")
                        .append("3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；")
                        .toString()
                ).show()
        }
    }
}

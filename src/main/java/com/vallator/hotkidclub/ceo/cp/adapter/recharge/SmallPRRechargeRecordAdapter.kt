/*
 * Binds one recharge record row: title, state text, serial number, submit time, an optional type
 * tag, a rebate note, and a divider that the last row hides. The state label's text colour and its
 * compound-drawable tint are chosen together from orderState, so the icon always matches the text.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.recharge

import android.content.res.ColorStateList
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPRRechargeRecordAdapter :
    BaseQuickAdapter<RechargeRecordBean, MyBaseViewHolder>(R.layout.item_pr_active_recharge_record) {
    override fun convert(holder: MyBaseViewHolder, data: RechargeRecordBean?) {
        // This is fetched before the null check but used only for colouring inside the data block.
        val tv_recharge_state = holder.getView<TextView>(R.id.tv_recharge_state)
        data?.apply {
            holder.setText(R.id.tv_recharge_name, title)
            holder.setText(R.id.tv_recharge_state, orderStateDesc)
            holder.setText(R.id.tv_serial_number, "打款流水号:${rechargeOrderCode}")
            holder.setText(R.id.tv_recharge_time, submitTime)
            // The tag appears for any non-zero rechargeType. A null value counts as 0 because
            // elvis binds tighter than !=.
            holder.setGone(R.id.tv_type, rechargeType ?: 0 != 0)
            holder.setText(
                R.id.tv_type, when (rechargeType ?: 0) {
                    1 -> "代客户打款"
                    2 -> "代合伙人打款"
                    else -> ""
                }
            )
            // The rebate note shows only for orderState 2. Every other state, including null,
            // removes it, so a recycled row does not keep an earlier note.
            if (orderState ?: 0 == 2) {
                holder.setText(R.id.tv_recharge_active, rebateContent)
                holder.setGone(R.id.tv_recharge_active, true)
            } else {
                holder.setGone(R.id.tv_recharge_active, false)
            }
            // The divider stays on every row but the last. With 5 items, positions 0 to 3 show it
            // and position 4 hides it.
            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)
            // Every branch sets both colours because a recycled holder keeps the previous row's
            // colour. A null or unknown orderState takes the same colour as state 1.
            when (orderState) {
                1 -> {
                    tv_recharge_state.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FFB600
                        )
                    )
                    // Tinting the compound drawable keeps the state icon in the same colour as the
                    // text.
                    tv_recharge_state.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FFB600
                        )
                    )
                }
                2 -> {
                    tv_recharge_state.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_2ED06F
                        )
                    )
                    tv_recharge_state.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_2ED06F
                        )
                    )
                }
                3 -> {
                    tv_recharge_state.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FA2C19
                        )
                    )
                    tv_recharge_state.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FA2C19
                        )
                    )
                }
                else -> {
                    tv_recharge_state.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FFB600
                        )
                    )
                    tv_recharge_state.compoundDrawableTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            holder.mContext, R.color.color_FFB600
                        )
                    )
                }
            }
        }
    }
}

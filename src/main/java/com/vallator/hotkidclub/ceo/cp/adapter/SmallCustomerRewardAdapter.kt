/*
 * Renders name and value pairs as a striped table whose first row acts as a header with white
 * text. type 0 selects one background palette and any other value selects a second one. Within a
 * palette, row 0, even rows and odd rows each get their own background color.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallCustomerRewardAdapter(val type: Int = 0) :
    BaseQuickAdapter<CustomerRewardBean, MyBaseViewHolder>(R.layout.item_customer_task_reward_view) {
    override fun convert(holder: MyBaseViewHolder, data: CustomerRewardBean?) {
        val llRoot = holder.getView<LinearLayout>(R.id.ll_root)
        val tvLeft = holder.getView<TextView>(R.id.tv_left)
        val tvRight = holder.getView<TextView>(R.id.tv_right)

        // Example: positions 0, 1, 2 and 3 get the header color, the odd-row color, the even-row
        // color and the odd-row color again. Row 0 must be checked first because 0 is also even.
        if (type == 0)
            when {
                holder.bindingAdapterPosition == 0 -> {
                    llRoot.setBackgroundColor("#B3416FFC".toColorInt())
                }
                (holder.bindingAdapterPosition % 2) == 0 -> {
                    llRoot.setBackgroundColor("#26416FFC".toColorInt())
                }
                else -> {
                    llRoot.setBackgroundColor("#0D416FFC".toColorInt())
                }
            }
        else
            when {
                holder.bindingAdapterPosition == 0 -> {
                    llRoot.setBackgroundColor("#CCFF741A".toColorInt())

                }
                (holder.bindingAdapterPosition % 2) == 0 -> {
                    llRoot.setBackgroundColor("#E6FEF2E7".toColorInt())

                }
                else -> {
                    llRoot.setBackgroundColor("#33FEF2E7".toColorInt())

                }
            }

        // Colors are set on every bind, before the null check on data. A recycled header view
        // therefore never keeps white text when it is reused as a body row.
        if (holder.bindingAdapterPosition == 0) {
            tvLeft.setTextColor(ContextCompat.getColor(holder.mContext,R.color.white))
            tvRight.setTextColor(ContextCompat.getColor(holder.mContext,R.color.white))
        } else {
            tvLeft.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_656565))
            tvRight.setTextColor(ContextCompat.getColor(holder.mContext,R.color.color_656565))
        }
        data?.run {
            holder.setText(R.id.tv_left, name)
            holder.setText(R.id.tv_right, value)
        }
    }
}

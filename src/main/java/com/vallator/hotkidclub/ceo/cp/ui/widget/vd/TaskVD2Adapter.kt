/*
 * Binds TaskVD2Bean rows into a three-column table for a RecyclerView. Row 0 is styled as a header
 * with white text and the strongest tint, and later rows alternate between two lighter tints of
 * the same base colour with grey text. The type flag is read on every bind, so a change only shows
 * on rows that are bound again.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class TaskVD2Adapter : BaseQuickAdapter<TaskVD2Bean, MyBaseViewHolder>(R.layout.item_vehicle_delivery_view_2) {

    /**
     * When true, ll_append is hidden on every row; rows already on screen keep their old state
     * until they are rebound.
     */
    var type: Boolean = true

    override fun convert(holder: MyBaseViewHolder, data: TaskVD2Bean?) {

        holder.setGone(R.id.ll_append, type)

        val root = holder.getView<LinearLayout>(R.id.ll_root)

        val tvLeft = holder.getView<TextView>(R.id.tv_left)
        val tvCenter = holder.getView<TextView>(R.id.tv_center)
        val tvRight = holder.getView<TextView>(R.id.tv_right)

        when {
            // This is checked before the even-position branch because 0 is also even; swapping the
            // branches would paint the header like a body row.
            holder.bindingAdapterPosition == 0 -> {
                root.setBackgroundColor(Color.parseColor("#B3416FFC"))
            }
            // Example: position 2 gets the medium tint and position 3 falls to the lightest tint,
            // giving alternating stripes after the header.
            holder.bindingAdapterPosition % 2 == 0 -> {
                root.setBackgroundColor(Color.parseColor("#26416FFC"))
            }
            else -> {
                root.setBackgroundColor(Color.parseColor("#0D416FFC"))
            }
        }

        // Text colour is set on every bind because views are recycled, so a body row reused at
        // position 0 must turn white and back again.
        when (holder.bindingAdapterPosition) {
            0 -> {
                tvLeft.setTextColor(ContextCompat.getColor(holder.mContext, R.color.white))
                tvCenter.setTextColor(ContextCompat.getColor(holder.mContext, R.color.white))
                tvRight.setTextColor(ContextCompat.getColor(holder.mContext, R.color.white))
            }
            else -> {
                tvLeft.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_656565))
                tvCenter.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_656565))
                tvRight.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_656565))
            }
        }

        // When data is null the three texts are left as they were, so a recycled row keeps its
        // previous values.
        data?.apply {
            holder.setText(R.id.tv_left, start)
            holder.setText(R.id.tv_center, center)
            holder.setText(R.id.tv_right, end)
        }
    }
}

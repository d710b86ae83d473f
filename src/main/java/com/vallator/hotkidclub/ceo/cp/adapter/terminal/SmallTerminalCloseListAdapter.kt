/*
 * Binds each TerminalCustomerBean to a row of item_terminal_close_view, showing an audit-status
 * badge and the customer name, open type, contact line and joined address. Every branch sets the
 * badge's text, text color and fill on each bind, so a reused row never keeps a stale status.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.getResColor

class SmallTerminalCloseListAdapter :
    BaseQuickAdapter<TerminalCustomerBean, MyBaseViewHolder>(R.layout.item_terminal_close_view) {
    override fun convert(holder: MyBaseViewHolder, bean: TerminalCustomerBean?) {
        bean?.let { item ->
            holder.getView<ShapeTextView>(R.id.status).apply {
                // A null auditStatus counts as 0 and, like any value other than 2 or 3, falls to
                // the pending branch.
                when (item.auditStatus ?: 0) {
                    2 -> {
                        text = "审核通过"
                        setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_2ED06F))
                        // The fill is an ARGB int with alpha 0x1A over RGB 2ED06F, a faint tint
                        // behind the stronger text color.
                        shapeDrawableBuilder.setSolidColor(0x1A2ED06F).intoBackground()
                    }
                    3 -> {
                        text = "审核驳回"
                        setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_FA2C19))
                        shapeDrawableBuilder.setSolidColor(0x1AFA2C19).intoBackground()
                    }
                    else -> {
                        text = "待审核"
                        setTextColor(getResColor(R.color.color_FFB600))
                        shapeDrawableBuilder.setSolidColor(0x1AFFB600).intoBackground()
                    }
                }
            }
            holder.setText(R.id.tv_name, item.customerName ?: "")
            holder.setText(R.id.tv_type, item.openType_2)
            // Two tab characters separate the contact from the phone, and either one becomes empty
            // when missing.
            holder.setText(R.id.tv_customer_name, "${item.contact ?: ""}\t\t${item.contactPhone ?: ""}")
            holder.setText(R.id.tv_loc, "${item.contactAddress ?: ""}${item.detailAddress ?: ""}")

        }
    }
}

/*
 * Rows of the gold-order audit lists. queryType "0" is the list still waiting for audit: its rows
 * show a check box that follows the item's isCheck flag, which the screen flips on a row tap and
 * reads when the audit dialog submits. Other query types (audited orders) show no check box. The
 * copy text and the info icon report through the item-child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessOrderBean

class AuditsOrderAdapter(private val queryType: String) :
    BaseQuickAdapter<ObjectBusinessOrderBean, BaseViewHolder>(R.layout.item_audits_order) {

    override fun convert(helper: BaseViewHolder, item: ObjectBusinessOrderBean?) {
        helper.addOnClickListener(R.id.tv_copy_num, R.id.iv_order_info)
        item ?: return
        helper.setGone(R.id.cb_audit_check, "0" == queryType)
            .setChecked(R.id.cb_audit_check, item.isCheck)
            .setText(R.id.tv_copy_num, "订单号：${item.orderCode.orEmpty()}")
            .setText(R.id.tv_partner_name, item.partnerName.orEmpty())
            .setText(R.id.tv_order_status, item.orderStatus.orEmpty())
            .setText(R.id.tv_count, "共${item.itemQuantity ?: 0}件")
            .setText(R.id.tv_total_price, "¥${item.grandTotal.formatDouble2()}")
            .setText(R.id.tv_apply_reason, item.applyReason.orEmpty())
    }
}

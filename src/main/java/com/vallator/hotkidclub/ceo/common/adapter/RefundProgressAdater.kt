/*
 * Binds refund progress rows as a timeline, each showing the same selected icon, the step's status
 * text and its date.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.OrderRefundStatusBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class RefundProgressAdater(data:MutableList<OrderRefundStatusBean>?):MyBaseQuickAdapter<OrderRefundStatusBean,MyBaseViewHolder>(R.layout.item_after_sale_detail_progress, data){

    override fun convert(helper: MyBaseViewHolder?, item: OrderRefundStatusBean?, position: Int) {
        if(null == helper){
            return
        }

        // Only the first row passes false for line_up, and only the last passes false for
        // line_down; with three items, rows 0 and 2 are the ends.
        helper.setGone(R.id.line_up,position != 0)
        helper.setGone(R.id.line_down,position != itemCount -1)
        helper.setImageResource(R.id.cb_choose1,R.mipmap.icon_small_selected)
        helper.setText(R.id.tv_refund_status,item?.refundStatusInfo)
        helper.setText(R.id.tv_refund_status_date,item?.createDate)
    }
}

/*
 * Rows of the logistics questionnaire lists. questionnaireStatus 1 lists orders whose
 * questionnaire is still to be filled in, 2 the completed ones; the state button reads
 * accordingly. The copy text, the detail arrow and the state button report through the
 * item-child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OrderQuestionBean
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

class LogisticsEvaluationAdapter(private val questionnaireStatus: Int) :
    BaseQuickAdapter<OrderQuestionBean, BaseViewHolder>(R.layout.item_logistics_evaluation) {

    override fun convert(helper: BaseViewHolder, item: OrderQuestionBean?) {
        helper.addOnClickListener(R.id.tv_copy_num, R.id.tv_arrow, R.id.tv_state)
        item ?: return
        helper.setText(R.id.tv_copy_num, "订单号：${item.orderCode.orEmpty()}")
            .setText(R.id.tv_name, item.deliveryCompanyName.orEmpty())
            .setText(R.id.tv_time, item.completeAt ?: item.placedAt.orEmpty())
            .setText(R.id.tv_count, "共${item.itemQuantity ?: 0}件")
            .setText(R.id.tv_total_price, "¥${item.grandTotal.formatDouble2()}")
            .setText(R.id.tv_state, if (questionnaireStatus == 1) "去评价" else "查看评价")
    }
}

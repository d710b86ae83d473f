/*
 * Binds each income Record to one item_ceo_income row. It shows the income and the order total
 * through formatMoneyString, the order code, the placed date, and a status label worked out from
 * the record's status string.
 */
package com.vallator.hotkidclub.ceo.plan

import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.ceo.Record
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

class CEOOrderIncomeAdapter : MyBaseQuickAdapter<Record, MyBaseViewHolder>(R.layout.item_ceo_income){
    override fun convert(helper: MyBaseViewHolder, item: Record, position: Int) {
        helper.getView<TextView>(R.id.tv_income_money).text =
            Utils.getInstance().formatMoneyString("收入 ", item.income)
        helper.getView<TextView>(R.id.tv_order_money).text =
            Utils.getInstance().formatMoneyString("订单金额：", item.grandTotal)
        helper.getView<TextView>(R.id.tv_code).text = item.orderCode.toString()
        helper.getView<TextView>(R.id.tv_date).text = "订单日期：" + item.placedAt.toString()
        // Only the exact string COMPLETE shows 可提现. Any other value, including null, shows 未知,
        // because the literal is on the left of the comparison.
        helper.getView<TextView>(R.id.tv_status).text = if ("COMPLETE" == item.status) "可提现" else  "未知"
    }
}

/*
 * Binds each ProfitGoldBean row to its title and formatted amount. applyType -1 marks the
 * unissued-profit row. It shows the extra label, and a tap opens SmallRebateDetailsActivity with
 * 0. Any other applyType opens WantCoinListActivity.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProfitGoldBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

/**
 * @Description: 往币
 */
class ProfitGoldDetailAdapter :
    BaseQuickAdapter<ProfitGoldBean, BaseViewHolder>(R.layout.item_profit_gold_detail) {

    override fun convert(helper: BaseViewHolder, item: ProfitGoldBean) {
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        val tvMoney = helper.getView<TextView>(R.id.tv_money)
        tvTitle.text = item.typeName
        tvMoney.text = formatMoney(item.amount)

        // Visibility is set both ways on every bind, so a recycled row never keeps the label from
        // a -1 item.
        helper.getView<TextView>(R.id.tv_unissuedProductProfit).visibility =
            if (item.applyType == -1) View.VISIBLE else View.GONE

        helper.itemView.setOnClickListener {
            if (item.applyType == -1) {
                SmallRebateDetailsActivity.start(mContext, 0)
            } else {
                WantCoinListActivity.start(mContext)
            }
        }
    }
}

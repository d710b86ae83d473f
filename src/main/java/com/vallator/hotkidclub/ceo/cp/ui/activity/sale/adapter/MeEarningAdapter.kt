/*
 * Shows each earning entry's description and preformatted amount, and turns a row tap into
 * navigation. The tap handler first filters rapid repeats through doubleClick, then logs a
 * statistics event carrying the description, then picks a target screen by matching the
 * description text exactly.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallProfitDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MeEarningListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallRebateDetailsActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskHistoryActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import org.joda.time.DateTime

/**
 * *Description:我的收益 列表适配器
 */
class MeEarningAdapter :
    BaseQuickAdapter<MeEarningListBean, MyBaseViewHolder>(R.layout.item_component_earning) {

    override fun convert(holder: MyBaseViewHolder, data: MeEarningListBean) {
        holder.getView<TextView>(R.id.tv_title).text = "${data.fieldDescription}"
        holder.getView<TextView>(R.id.tv_money).text = data.convertAmountValue

        // The listener is set again on every bind, so it always captures the entry currently bound
        // to this reused row.
        holder.itemView.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            StatisticsUtil.onEventMap("ZW-SaleDetail-MyBenefits-RMBTypeDetails", mutableMapOf("item" to data.fieldDescription))

            // A description matching none of these labels still logs the event but opens nothing.
            when (data.fieldDescription) {
                "总任务返利" -> {
                    SmallRebateDetailsActivity.start(mContext, 0)
                }
                "总品项利润" -> {
                    SmallRebateDetailsActivity.start(mContext, 1)
                }
                "总创业补贴" -> {
                    SmallTaskHistoryActivity.start(mContext)
                }
                "总实发底薪" -> {
                    // The date passed on is the month before the current one, formatted as
                    // four-digit year, dash, two-digit month.
                    val date = DateTime().minusMonths(1).toString("yyyy-MM")
                    SmallProfitDetailActivity.start(mContext, date)
                }
                "总推荐奖金" -> {
                    SmallBMyRecruitListActivity.start(mContext, 1)
                }
            }
        }
    }
}

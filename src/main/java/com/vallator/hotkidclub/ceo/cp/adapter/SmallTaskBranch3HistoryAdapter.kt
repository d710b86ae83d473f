/*
 * Binds each PartnerBenefitsInfo into an item_customer_task_history_view_1 row, using the same
 * view ids as the branch-2 history adapter but setting the monthly benefit totals directly,
 * without formatMoney.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBenefitsInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallTaskBranch3HistoryAdapter :
    BaseQuickAdapter<PartnerBenefitsInfo, MyBaseViewHolder>(R.layout.item_customer_task_history_view_1) {

    override fun convert(holder: MyBaseViewHolder, data: PartnerBenefitsInfo?) {
        // A null item is skipped, so the recycled row keeps its earlier values.
        data?.run {
            holder.setText(R.id.tv_customer_name, username)
            holder.setText(R.id.tv_customer_time, mobilePhoneNum)
            holder.setText(R.id.tv_order_count, monthTotalBenefits)
            holder.setText(R.id.tv_order_price, monthRMBTotalBenefits)
            holder.setText(R.id.tv_reward, monthWJBTotalBenefits)
        }
    }
}

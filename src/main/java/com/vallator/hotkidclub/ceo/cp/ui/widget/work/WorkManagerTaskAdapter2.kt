/*
 * Renders one import-rule row whose layout depends on the type passed in. Types 1 and 2 hide the
 * history link and append the region to the name, types 2 and 3 show total performance instead of
 * the maximum rebate, and every type shows the rebate already earned.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetImportRuleResp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class WorkManagerTaskAdapter2(val type: Int) : BaseQuickAdapter<TargetImportRuleResp, MyBaseViewHolder>(R.layout.item_work_manager_task_product) {

    override fun convert(holder: MyBaseViewHolder, data: TargetImportRuleResp?) {
        data?.apply {
            val type = this@WorkManagerTaskAdapter2.type
            holder.setGone(R.id.tv_goto_history, type == 1 || type == 2)
            holder.setText(
                R.id.tv_product_name,
                if (type != 1 && type != 2) ruleName else "$ruleName（$region）"
            )
            // Type 0, as used by WorkManagerTaskAdapter, and type 1 take this branch.
            if (type != 2 && type != 3) {
                holder.setText(R.id.tv_max_rebate, "最高返 $supremeRebate")
            } else {
                holder.setText(R.id.tv_max_rebate, "任务总业绩 ${formatMoney(performance)}")
            }
            holder.setText(R.id.tv_rebate, "已获得返利：${formatMoney(rewardAmount)}")
        }

    }
}

/*
 * Fills a history row for a monthly partner target by reusing the generic task item layout. Every
 * bind first relabels the three counters and switches the layout into history mode, then writes
 * the target's name, eligible users and participant counts.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallTaskBranchHistoryAdapter : BaseQuickAdapter<MonthPartnerTargetInfo, MyBaseViewHolder>(R.layout.item_task_manager_1) {

    override fun convert(helper: MyBaseViewHolder, item: MonthPartnerTargetInfo?) {

        // Registered before the null check, so the button is a click target even when the item is
        // null.
        helper.addOnClickListener(R.id.btn_goto)
        helper.setText(R.id.tv_task_view_1, "应参与人数")
        helper.setText(R.id.tv_task_view_2, "实际参与人数")
        helper.setText(R.id.tv_task_view_3, "已获得返利人数")
        // setGone with false hides a view and with true shows it. Here the state, progress and
        // extra views are hidden while con_history is shown.
        helper.setGone(R.id.tv_task_state, false)
        helper.setGone(R.id.tv_view_1, false)
        helper.setGone(R.id.progress, false)
        helper.setGone(R.id.con_history, true)
        helper.setGone(R.id.tv_view_2, false)

        item?.let {
            helper.setText(R.id.tv_task_name, it.targetName)
            helper.setText(R.id.tv_task_customer, "可参与用户：${it.targetUsers}")
            // Null counts are shown as 0.
            helper.setText(R.id.tv_task_type_1, "${it.participants ?: 0}")
            helper.setText(R.id.tv_task_type_2, "${it.actualParticipants ?: 0}")
            helper.setText(R.id.tv_task_type_3, "${it.rebateParticipants ?: 0}")
        }
    }
}

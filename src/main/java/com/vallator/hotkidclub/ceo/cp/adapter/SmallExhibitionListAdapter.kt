/*
 * Binds one exhibition customer row with name, follow-up day, status, region, source and an
 * expandable note. The follow-up status code decides both whether the status texts are enabled and
 * which label the action button shows.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ExhibitionBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.expandabletextview.ExpandableTextView

class SmallExhibitionListAdapter :
    BaseQuickAdapter<ExhibitionBean, MyBaseViewHolder>(R.layout.item_small_exhibition_list_view) {
    override fun convert(holder: MyBaseViewHolder, data: ExhibitionBean?) {
        // Registered before the null check, so both buttons report clicks even when the item is
        // null.
        holder.addOnClickListener(R.id.btn_follow_records,R.id.btn_info)
        if (data == null) return
        // A null status is treated as 0. Codes 0, 1 and 2 enable the status texts, and any other
        // code disables them.
        val enabled = when (data.followUpStatus ?: 0) {
            0, 1, 2 -> true
            else -> false
        }
        holder.setText(R.id.tv_customer_name, data.clientNameStr)
        holder.setText(R.id.tv_follow_day, data.followupDay)
        holder.setText(R.id.tv_follow_state, data.followUpStatus_2)
        holder.setEnable(R.id.tv_follow_state, enabled)
        holder.setText(R.id.tv_follow_info, data.followUpStatusInfo)
        holder.setEnable(R.id.tv_follow_info, enabled)
        holder.setText(R.id.tv_customer_region, data.companyNameStr)
        holder.setText(R.id.tv_customer_source, data.exhibitionNameStr)
        holder.getView<ExpandableTextView>(R.id.tv_customer_note).setContent(data.remarkStr)
        // The label follows the status code: 2 gives "complete customer filing", 3 gives "view
        // customer info", and 4 or 5 gives "follow up again". Codes 0, 1 and any unknown code give
        // "submit follow-up result".
        holder.setText(R.id.btn_info, when (data.followUpStatus ?: 0) {
            0, 1 -> "提交跟进结果"
            2 -> "完成客户建档"
            3 -> "查看客户信息"
            4, 5 -> "再次跟进"
            else -> "提交跟进结果"
        })
    }

}

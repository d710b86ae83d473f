/*
 * Binds each target activity entry into a bottom-sheet row showing its label, name and description
 * lines. Tapping anywhere on the row opens a screen chosen by the entry's label type.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TargetActResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallSaleTaskActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallTaskCentreActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallVehicleDeliveryActivity
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBGoodsActInfoAdapter : BaseQuickAdapter<TargetActResponse, MyBaseViewHolder>(R.layout.item_bottom_see_actinfo) {
    override fun convert(holder: MyBaseViewHolder, item: TargetActResponse) {
        holder.getView<TextView>(R.id.tv_mission_detail).text = "任务详情"
        holder.getView<TextView>(R.id.tv_tag).text = item.labelName
        holder.getView<TextView>(R.id.tv_mission).text = item.targetName
        // Each description is followed by a newline, so the text ends with a trailing line break;
        // a null list gives empty text.
        holder.getView<TextView>(R.id.tv_type_act).text = buildString {
            item.targetDetailDescList?.forEach { append("$it\n") }
        }
        holder.itemView.setOnClickListener {
            // Label types other than the three listed do nothing on tap, and only ACHIEVEMENT
            // passes labelCode on to the screen it opens.
            when (item.labelType) {
                "SALE_ESTIMATE" -> SmallSaleTaskActivity.start(holder.mContext)
                "VECHICLE" -> SmallVehicleDeliveryActivity.start(holder.mContext)
                "ACHIEVEMENT" -> SmallTaskCentreActivity.start(holder.mContext, item.labelCode)
            }
        }
    }
}

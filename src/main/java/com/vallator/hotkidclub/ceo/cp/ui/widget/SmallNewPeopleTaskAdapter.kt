/*
 * Binds each month entry of a group task into a horizontal row item, showing the month's reward,
 * its status label and a status-dependent badge style. Spacer views on the outer edges and a fixed
 * computed width lay the entries out across the row.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DetailInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2

class SmallNewPeopleTaskAdapter: BaseQuickAdapter<DetailInfo, MyBaseViewHolder>(R.layout.item_new_people_task_view){

    /**
     * Computed once per adapter. For example, with a 1080 px screen and a dip2px density of 3:
     * 1080 − 72 − 84 − 279 = 645, integer-halved to 322, minus 6 gives 316 px.
     */
    private val mWidth: Int = (MMKVUtils.getAndroidScreenWidth() - 24f.dip2px() - 28f.dip2px() - 93f.dip2px()) / 2 - 2f.dip2px()


    override fun convert(holder: MyBaseViewHolder, data: DetailInfo?) {
        data?.let {
            // setGone shows the view when the flag is true, so the left spacer shows only on the
            // first item and the right spacer only on the last.
            holder.setGone(R.id.view_left, holder.bindingAdapterPosition == 0)
            holder.setGone(R.id.view_right, holder.bindingAdapterPosition == mData.size - 1)
            // Uses view_left's last measured width, which is 0 if it has not been measured yet.
            holder.getView<View>(R.id.view_right).layoutParams.width = mWidth - holder.getView<View>(R.id.view_left).measuredWidth
            val tvRebate = holder.getView<TextView>(R.id.tv_rebate)
            tvRebate.text = "+${it.monthReward.formatDouble2()}"
            if ((it.targetStatus  ?: 0) == 1) {
                tvRebate.setBackgroundResource(R.mipmap.icon_people_task_select)
                tvRebate.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_B85700))
            } else {
                tvRebate.setBackgroundResource(R.mipmap.icon_people_task_unselect)
                tvRebate.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_98989A))
            }
            // A null status falls to 0 and lands in the else branch, as does any value other than
            // 1 or 2.
            holder.getView<TextView>(R.id.tv_name).text = when (it.targetStatus ?: 0) {
                1 -> "${it.month}月待领"
                2 -> "${it.month}月已领"
                else -> "${it.month}月失效"
            }
        }
    }
}

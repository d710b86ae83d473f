/*
 * Shows one row per ActDetail with its time and address; a missing address shows as empty text,
 * and null items are skipped.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ActDetail
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallOffLineTaskAdapter :
    BaseQuickAdapter<ActDetail, MyBaseViewHolder>(R.layout.item_offline_main_task_view) {

    override fun convert(holder: MyBaseViewHolder, bean: ActDetail?) {
        bean ?: return

        holder.setText(R.id.tv_time, bean.actTime)
        holder.setText(R.id.tv_adder, (bean.actAddress ?: ""))
    }
}

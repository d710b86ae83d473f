/*
 * Binds guide task rows with a time, a customer name, and an address icon shown according to
 * whether an address exists.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallGuideTaskAdapter :
    BaseQuickAdapter<GuideActDetailBean, MyBaseViewHolder>(R.layout.item_guide_main_task_view) {

    override fun convert(holder: MyBaseViewHolder, bean: GuideActDetailBean?) {
        if (bean != null) {
            // Users for whom isLongGuideBD is true see longActTime instead of actTime.
            holder.setText(R.id.tv_time, if (LocalUserInfoManager.isLongGuideBD()) bean.longActTime else bean.actTime)
            holder.setText(R.id.tv_adder, bean.customerName)
            // Visibility depends on whether actAddress is non-empty; null counts as empty.
            holder.setGone(R.id.iv_address, !bean.actAddress.isNullOrEmpty())
        }
    }
}

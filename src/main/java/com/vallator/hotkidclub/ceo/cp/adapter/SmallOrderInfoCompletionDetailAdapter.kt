/*
 * Binds each InfoDetail row to a name label and a state icon; the adopt icon shows when
 * truely(status) holds and the fail icon otherwise, while a null item leaves the recycled row's
 * views untouched.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InfoDetail
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallOrderInfoCompletionDetailAdapter :
    BaseQuickAdapter<InfoDetail, MyBaseViewHolder>(R.layout.item_order_info_completion_detail_view) {

    override fun convert(holder: MyBaseViewHolder, data: InfoDetail?) {
        if (data != null) {
            holder.setText(R.id.tv_detail_name, data.infoEntryText)
            holder.setImageResource(
                R.id.iv_detail_state,
                if (truely(data.status)) R.mipmap.icon_assessment_adopt else R.mipmap.icon_work_assessment_fail
            )
        }
    }
}

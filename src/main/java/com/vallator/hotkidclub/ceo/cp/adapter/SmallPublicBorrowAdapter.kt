/*
 * Lists CommonPoolBorrowBean rows with a selection icon, region, month, borrowable box count and
 * per-box reward. Partial refreshes with payloads redraw only the selection icon through
 * convertPayloads, while full binds fill every field in convert.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.extension.formatDouble2
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallPublicBorrowAdapter : BaseQuickAdapter<CommonPoolBorrowBean, MyBaseViewHolder>(
    R.layout.item_public_borrow_view
) {

    /**
     * Read in every convert call and applied to all rows through setGone on ll_rebate; a change
     * shows only after the rows are bound again.
     */
    var showWantRebat = false

    override fun convertPayloads(
        holder: MyBaseViewHolder,
        item: CommonPoolBorrowBean?,
        payloads: List<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        if(item!=null){
            holder.setImageResource(
                R.id.iv_select,
                if (truely(item.isSelect)) R.mipmap.icon_select_state else R.mipmap.icon_normal_state
            )
        }
    }


    override fun convert(holder: MyBaseViewHolder, bean: CommonPoolBorrowBean?) {
        if (bean != null) {
            holder.setImageResource(
                R.id.iv_select,
                if (truely(bean.isSelect)) R.mipmap.icon_select_state else R.mipmap.icon_normal_state
            )
            holder.setText(R.id.tv_name, bean.regionName)
            // A null month is shown as an empty string.
            holder.setText(R.id.tv_data_time, bean.estimateMonth ?: "")
            holder.setText(
                R.id.tv_count, bean.availableBorrowBoxNumber.toString()
            )
            // The formatDouble2 output is followed by a fixed per-box unit label.
            holder.setText(
                R.id.tv_rebate,
                bean.rewardAmount.formatDouble2() + "产品组币/箱"
            )
            holder.setGone(R.id.ll_rebate, showWantRebat)
        }


    }

}

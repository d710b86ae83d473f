/*
 * Lists SalesControlDetailBean rows with a selection icon, region name, month and box count. A
 * full bind goes through convert. A partial refresh with payloads goes through convertPayloads,
 * which redraws only the selection icon, so toggling isSelect can refresh a row without rebinding
 * its text.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallP2PBorrowAdapter : BaseQuickAdapter<SalesControlDetailBean, MyBaseViewHolder>(
    R.layout.item_p2p_borrow_view
) {


    override fun convertPayloads(
        holder: MyBaseViewHolder,
        item: SalesControlDetailBean?,
        payloads: List<Any>
    ) {
        super.convertPayloads(holder, item, payloads)
        if(item!=null){
            // Uses the same icon choice as convert, so full and partial binds never disagree.
            holder.setImageResource(
                R.id.iv_select,
                if (truely(item.isSelect)) R.mipmap.icon_select_state else R.mipmap.icon_normal_state
            )
        }
    }


    override fun convert(holder: MyBaseViewHolder, bean: SalesControlDetailBean?) {
        if (bean != null) {
            holder.setImageResource(
                R.id.iv_select,
                if (truely(bean.isSelect)) R.mipmap.icon_select_state else R.mipmap.icon_normal_state
            )
            holder.setText(R.id.tv_name, bean.regionName)
            holder.setText(R.id.tv_data_time, bean.estimateMonth ?: "")
            // A null box number shows as "0", and a null month shows as an empty string.
            holder.setText(
                R.id.tv_count,
                (bean.actualAvailableSaleBoxNumber ?: 0).toString()
            )

        }
    }

}

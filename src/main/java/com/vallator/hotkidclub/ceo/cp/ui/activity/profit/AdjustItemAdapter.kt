/*
 * Binds each complaint adjustment row: its complaint type as the name and its amount formatted by
 * DoubleMathUtils.formatDouble2 as the price. The sign comes from the type field, not from the
 * amount itself.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealResultBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class AdjustItemAdapter : BaseQuickAdapter<ProfitAppealResultBean.ComplaintAdjustments, MyBaseViewHolder>(
    R.layout.item_adjust_item) {
    override fun convert(holder: MyBaseViewHolder, item: ProfitAppealResultBean.ComplaintAdjustments?) {
        if (item==null) return
        holder.setText(R.id.name,item.complaintType)
        // Type "1" is shown with a leading "+" and type "2" with "-"; any other type leaves the
        // price text unset.
        if (item.type =="1"){
            holder.setText(R.id.price,"+${DoubleMathUtils.formatDouble2(item.amount)}")
        }else if (item.type =="2"){
            holder.setText(R.id.price,"-${DoubleMathUtils.formatDouble2(item.amount)}")
        }
       
    }


}

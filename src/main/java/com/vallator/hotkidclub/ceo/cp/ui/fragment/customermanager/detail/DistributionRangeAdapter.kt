/*
 * Binds distribution ranges into the shared item_customer_detail layout. The district goes into
 * text and the township streets, wrapped in parentheses, go into tv_desc.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo

class DistributionRangeAdapter :
    BaseQuickAdapter<CustomerInfo.DistributionRange, MyBaseViewHolder>(R.layout.item_customer_detail) {
    override fun convert(holder: MyBaseViewHolder, item: CustomerInfo.DistributionRange?) {
        item?.let {
            holder.setText(R.id.text, it.district ?: "")
            // A null townshipStreets still yields "()" rather than an empty string.
            holder.setText(R.id.tv_desc, "(${it.townshipStreets ?: ""})")
            holder.setGone(R.id.tv_desc,true)
        }
    }
}

/*
 * Shows each distribution range as a single "district: streets" line in item_customer_detail.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo

class ScopeAdapter :
    BaseQuickAdapter<CustomerInfo.DistributionRange, MyBaseViewHolder>(R.layout.item_customer_detail) {
    override fun convert(holder: MyBaseViewHolder, item: CustomerInfo.DistributionRange?) {
        // A null item returns early and leaves the row's text unchanged.
        item ?: return
        // Null fields become empty strings, so district "A" with null streets shows "A:  " with
        // the trailing space.
        holder.setText(R.id.text, "${item.district ?: ""}: ${item.townshipStreets ?: ""} ")

    }

}

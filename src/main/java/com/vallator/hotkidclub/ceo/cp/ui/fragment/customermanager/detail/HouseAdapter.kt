/*
 * Binds warehouses into item_customer_detail as one line made of the address plus the area with a
 * square-metre suffix.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo

class HouseAdapter : BaseQuickAdapter<CustomerInfo.CustomerWarehouses, MyBaseViewHolder>(R.layout.item_customer_detail) {
    override fun convert(holder: MyBaseViewHolder, item: CustomerInfo.CustomerWarehouses?) {
        item?.let {
            // For example, an area of "120" gives "120m²" and the text "Addr 120m²". A null or
            // empty area gives "Addr " with a trailing space.
            val memt = if (!it.warehouseArea.isNullOrEmpty()) "${it.warehouseArea ?: ""}m\u00b2" else ""
            holder.setText(R.id.text, "${it.warehouseAddress ?: ""} $memt")
        }
    }
}

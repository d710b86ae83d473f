/*
 * Binds one organization's common-pool row: the name, shown empty when null, then the estimated,
 * allocated, available and borrowable box counts as preformatted strings.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallCommonPoolAdapter : BaseQuickAdapter<ProductDetailBean, MyBaseViewHolder>(R.layout.item_common_pool_info) {

    override fun convert(holder: MyBaseViewHolder, data: ProductDetailBean?) {
        // Registered before the null check, so the detail tap reaches the adapter's child listener
        // even for a null item.
        holder.addOnClickListener(R.id.tv_company_detail)
        if (data!=null){
            holder.setText(R.id.tv_scope,data.organizationName?:"")
            holder.setText(R.id.tv_report,data.estimateBoxNumber_2)
            holder.setText(R.id.tv_sale,data.allocationBoxNumber_2)
            holder.setText(R.id.tv_available,data.availableBoxNumber_2)
            holder.setText(R.id.tv_in_transit,data.availableBorrowNumber_2)
        }
    }
}

/*
 * Binds one organization's company-pool row from a ProductDetailBean with the name, shown empty
 * when null, and the estimated, allocated and available box counts.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallCompanyPoolAdapter : BaseQuickAdapter<ProductDetailBean, MyBaseViewHolder>(R.layout.item_company_pool_info) {

    override fun convert(holder: MyBaseViewHolder, data: ProductDetailBean?) {
        holder.addOnClickListener(R.id.tv_company_detail)
        if (data!=null){
            holder.setText(R.id.tv_scope,data.organizationName?:"")
            holder.setText(R.id.tv_report,data.estimateBoxNumber_2)
            holder.setText(R.id.tv_sale,data.allocationBoxNumber_2)
            holder.setText(R.id.tv_available,data.availableBoxNumber_2)
            // The tv_in_transit id shows totalAchieveRate_2 here rather than a box count.
            holder.setText(R.id.tv_in_transit,data.totalAchieveRate_2)
        }
    }
}

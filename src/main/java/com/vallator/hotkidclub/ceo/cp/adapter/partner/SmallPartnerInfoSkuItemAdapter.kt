/*
 * Binds one SKU row inside an expanded product line: the name goes to one label, and the flavor
 * joined directly to the spec, with no separator, goes to the other.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPartnerInfoSkuItemAdapter : BaseQuickAdapter<SkuInfoBean, MyBaseViewHolder>(R.layout.item_partner_info_sku_item_view) {

    override fun convert(holder: MyBaseViewHolder, data: SkuInfoBean?) {
        data?.let {
            holder.setText(R.id.tv_name,data.skuName)
            holder.setText(R.id.tv_value,data.flavor+data.skuSpec)
        }
    }
}

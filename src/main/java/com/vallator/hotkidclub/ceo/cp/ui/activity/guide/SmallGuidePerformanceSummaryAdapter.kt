/*
 * Binds each PerformanceDetailItemBean into one item_guide_performance_summary row, showing the
 * product image, name, item count and the sale amount passed through formatDoubleFixed. When the
 * bean is null nothing is set, so the row keeps whatever its views already held.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailItemBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed

class SmallGuidePerformanceSummaryAdapter :
    BaseQuickAdapter<PerformanceDetailItemBean, MyBaseViewHolder>(R.layout.item_guide_performance_summary) {
    override fun convert(holder: MyBaseViewHolder, bean: PerformanceDetailItemBean?) {
        bean?.let {
            // 商品信息
            holder.setNetImageView(R.id.iv_image, it.skuImages)
            holder.setText(R.id.tv_name, it.skuName)
            // 商品数量
            holder.setText(R.id.tv_num, it.itemNumber)
            holder.setText(R.id.tv_price, it.saleAmount.formatDoubleFixed())
        }
    }
}

/*
 * Renders one row per SkuConsumeInfo, titled by its purpose and return rate. Each row holds a
 * nested ConsumeSkuAdapter list showing the SKUs consumed for that purpose.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SkuConsumeInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @描述  商品消耗数据适配器
 */
class ProductConsumeAdapter : BaseQuickAdapter<SkuConsumeInfo, MyBaseViewHolder>
(R.layout.item_consume_view){
    override fun convert(holder: MyBaseViewHolder, bean: SkuConsumeInfo?) {
        bean?.let{
            holder.setText(R.id.tv_name,"${bean.purposeName?:""}数据")
            holder.setText(R.id.tv_return_coin,"按${bean.discountRatePercent?:""}返还旺金币")
            // A new nested adapter and layout manager are created on every bind, so the inner list
            // always reflects the current bean.
            val consumeAdapter = ConsumeSkuAdapter()
            val recycleCoupon = holder.getView<RecyclerView>(R.id.recycle_view_consume)
            recycleCoupon.layoutManager = LinearLayoutManager(holder.mContext)
            recycleCoupon.adapter = consumeAdapter
            // A null list clears the inner rows.
            consumeAdapter.setNewData(bean.consumeInfoList?: emptyList())
        }
    }
}

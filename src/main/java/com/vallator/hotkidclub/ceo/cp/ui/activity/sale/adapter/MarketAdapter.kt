/*
 * Fills each item_small_market row with a small market's name and its converted target, both taken
 * straight from the PopulationTargetVos item.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PopulationTargetVos
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class MarketAdapter : BaseQuickAdapter<PopulationTargetVos, MyBaseViewHolder>(R.layout.item_small_market) {

    override fun convert(holder: MyBaseViewHolder, data: PopulationTargetVos) {

        holder.getView<TextView>(R.id.tv_address).text = data.smallMarketName

        // The target text is shown as given, with no formatting done here.
        holder.getView<TextView>(R.id.tv_money).text = data.convertSmallMarketTarget

    }
}

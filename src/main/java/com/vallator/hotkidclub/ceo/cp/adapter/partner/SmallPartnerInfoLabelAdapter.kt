/*
 * Binds market areas as name and value label pairs. How the area is split between the two labels
 * depends on marketLevel, and the colours depend on the constructor's type.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * @param type  1 时使用深色文字，其它为灰色
 */
class SmallPartnerInfoLabelAdapter(val type: Int = 1, layout: Int = R.layout.item_partner_info_label_view) :
    BaseQuickAdapter<SmallMarketBean, MyBaseViewHolder>(layout) {


    /**
     * Set by the caller before binding. Null is treated as 0.
     */
    var marketLevel: Int? = null
    override fun convert(holder: MyBaseViewHolder, data: SmallMarketBean?) {
        data?.let {
            // Levels 0 and 2 put the province in tv_name and the city in tv_value. Level 3 joins
            // province and city with a hyphen and shows the district as the value. Any other level
            // sets no text on either view.
            when (marketLevel ?: 0) {
                0,2-> {
                    holder.setText(R.id.tv_name, it.provinceName)
                    holder.setText(R.id.tv_value, it.cityName)
                }
                3->{
                    holder.setText(R.id.tv_name, "${it.provinceName}-${it.cityName}")
                    holder.setText(R.id.tv_value, it.districtName)
                }
            }
            // When type is 1, the name is dark (color_343434) and the value is mid grey
            // (color_656565). Any other type greys both labels with color_98989A.
            holder.setTextColor(
                R.id.tv_name,
                ContextCompat.getColor(
                    holder.mContext,
                    if (type == 1) R.color.color_343434 else R.color.color_98989A
                )
            )
            holder.setTextColor(
                R.id.tv_value,
                ContextCompat.getColor(
                    holder.mContext,
                    if (type == 1) R.color.color_656565 else R.color.color_98989A
                )
            )


        }
    }
}

/*
 * Lists gift products for an after-sale confirmation or detail page, choosing the holder per row
 * from isOptional. The from mode is copied into each holder before it binds. setGiftData passes
 * the raw gift list through OrderGiftUtil.getOrderDetailGift before replacing the data.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OrderGiftUtil

/**
 * 功能：经销售后（退货）  确认商品页面的赠品以及查看同行的 赠品列表
 */
class SmallAgentPayGiveAwayAdapter :
    BaseQuickAdapter<ProductBean, SmallAgentGiveAwayItemViewHolder>(R.layout.agent_give_away_normal_item) {

    /**
     * Defaults to 0. setFrom does not refresh rows that are already bound, so call it before
     * setting data.
     */
    private var from = 0

    fun setFrom(from: Int) {
        this.from = from
    }

    override fun convert(helper: SmallAgentGiveAwayItemViewHolder, info: ProductBean) {
        // Must come before setData, which reads from.
        helper.from = from
        helper.setData(info)
    }

    override fun getDefItemViewType(position: Int): Int {
        // The view type is isOptional itself, with null mapped to 2.
        return getItem(position)?.isOptional ?: 2
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SmallAgentGiveAwayItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only type 0 gets the random-gift layout; 1, 2 and any other value fall to Normal.
        return if (viewType == 0) {
            SmallAgentGiveAwayItemViewHolder.RandomGift(inflater.inflate(R.layout.agent_give_away_random_item,
                parent,
                false))
        } else {
            SmallAgentGiveAwayItemViewHolder.Normal(inflater.inflate(R.layout.agent_give_away_normal_item,
                parent,
                false))
        }
    }

    /**为订单详情处理赠品
     */
    fun setGiftData(giveAwayItems: List<ProductBean>) {
        setNewData(OrderGiftUtil.getOrderDetailGift(giveAwayItems))
    }
}

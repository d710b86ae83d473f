/*
 * Drives the confirm-order screen's outer list, where each WorkToolBean row picks its item view by
 * its type field. convert then hands the row's data to that view. The adapter keeps the latest
 * group, normal and coin item views in fields so callers can reach them, and it exposes callbacks
 * that those views invoke through the holder they receive.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallConfirmOrderAdapter(list: List<WorkToolBean>, val orderType: Int) : BaseQuickAdapter<WorkToolBean, MyBaseViewHolder>(list) {

    /**
     * Each of these is overwritten whenever a holder of that type is created, so it points at the
     * most recent instance, or is null if none exists yet.
     */
    var mGroupOrderItem: SmallGroupOrderItem? = null
    var mNormalOrderItem: SmallNormalOrderItem? = null
    var mCoinOrderItem: SmallCoinOrderItem? = null
    /**
     * These stay null until the owner sets them; the gift item calls onGiftActiveInfo with a safe
     * call, so it does nothing when that callback is unset.
     */
    var onScrollBy: ((view: View) -> Unit)? = null
    var onCalculatedProfit: (() -> Unit)? = null
    var onHiddenKeyBoard: (() -> Unit)? = null
    var onGiftActiveInfo: ((id: String) -> Unit)? = null

    /**
     * 1 正惠阁的商品
     * 2 货到付款的商品
     * 3 万家币商品
     * 4 赠品
     */
    companion object {
        const val ZHG_PRODUCT = 1
        const val NORMAL_PRODUCT = 2
        const val WJB_PRODUCT = 3
        const val GIFT_PRODUCT = 4
    }

    /**
     * The row's type is used directly as the view type, so it must equal one of the constants
     * above to get a real item view.
     */
    override fun getDefItemViewType(position: Int) = mData[position].type

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        // Unknown types get a bare View, which convert skips because it is not an
        // OrderDataCommunication; gift views are not stored in a field.
        val view: View = when (viewType) {
            ZHG_PRODUCT -> SmallGroupOrderItem(mContext, orderType = orderType).apply { mGroupOrderItem = this }
            NORMAL_PRODUCT -> SmallNormalOrderItem(mContext, orderType = orderType).apply { mNormalOrderItem = this }
            WJB_PRODUCT -> SmallCoinOrderItem(mContext).apply { mCoinOrderItem = this }
            GIFT_PRODUCT -> SmallGiftOrderItem(mContext)
            else -> View(mContext)
        }
        return MyBaseViewHolder(view)
    }

    override fun convert(holder: MyBaseViewHolder, data: WorkToolBean?) {
        // The item receives this adapter plus the raw payload; a null row gives it null data.
        if (holder.itemView is OrderDataCommunication)
            (holder.itemView as OrderDataCommunication).requestData(this, data?.data)
    }
}

/*
 * Displays a buy-and-send page as a list of four kinds of rows (head image, gift row, product
 * items and footer), picked per position from each BuyAndSendDataWrapper's virtualType.
 * onCreateDefViewHolder builds a dedicated custom view for each type. convert and convertPayloads
 * hand binding to that view when it implements CBuyAndSendAdapterContract, passing the adapter
 * itself along. When attached to a RecyclerView, the adapter installs the Dec decoration, which
 * spaces rows by type using the dp fields, and caps how many views of each type the recycled pool
 * keeps.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesFootView
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesGiftItemView
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesHeadImage
import com.vallator.hotkidclub.ceo.common.widget.buyandsend.BuyAndSendActiviesProductView
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.CommonCommodityViewBindHelper

class CBuyAndSendSecondPageAdapter :
    MyBaseQuickAdapter<BuyAndSendDataWrapper, MyBaseViewHolder>(null) {
    /**
     * Dec reads this each time it computes offsets; while true, the footer gets an extra dp40 of
     * bottom space.
     */
    var showAnnounce = true
    val dp12 = dp(12).toInt()
    val dp18 = dp(18).toInt()
    /**
     * Doubles the truncated dp12 rather than converting 24dp, so it can be a pixel off: at density
     * 2.625, dp12 is 31 and dp24 is 62, not 63.
     */
    val dp24 = dp12 * 2
    val dp40 = dp(40).toInt()

    companion object {
        // getDefItemViewType returns the wrapper's virtualType unchanged, so wrappers must carry
        // exactly these values.
        const val TYPE_BUY_AND_SEND_HEAD_IMAGE = 0
        const val TYPE_BUY_AND_SEND_GIFT = 1
        const val TYPE_BUY_AND_SEND_PRODUCT_ITEM = 2
        const val TYPE_BUY_AND_SEND_FOOTER = 3
    }


    /**
     * Callbacks set from outside; the adapter is passed to each item view's convert, so views can
     * reach them there.
     */
    var clickToDetail: ((Int?) -> Unit)? = null
    var clickToAdd: ((ImageView, CommodityStandardsBean?) -> Unit)? = null
    var clickToShare: ((CommodityStandardsBean) -> Unit)? = null

    var clickToShowGift: (() -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder?, item: BuyAndSendDataWrapper?, position: Int) {
        // With no holder there is nothing to bind. Views that do not implement the contract are
        // left unbound, and an exception thrown while binding is printed rather than propagated.
        val helperTmp = helper ?: return
        if (helperTmp.itemView is CBuyAndSendAdapterContract) {
            try {
                (helperTmp.itemView as CBuyAndSendAdapterContract).convert(
                    this,
                    helperTmp,
                    item,
                    position
                )
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: BuyAndSendDataWrapper?,
        payloads: MutableList<Any>
    ) {
        // The position handed on is the holder's current layoutPosition, not a bind-time index.
        super.convertPayloads(helper, item, payloads)
        if (helper.itemView is CBuyAndSendAdapterContract) {
            try {
                (helper.itemView as CBuyAndSendAdapterContract).convertPayload(
                    this,
                    helper,
                    item,
                    helper.layoutPosition
                )
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }


    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): MyBaseViewHolder {
        // Without a parent there is no context for the typed views, so an empty placeholder View
        // is returned; unknown view types get the same.
        val context = parent?.context ?: return MyBaseViewHolder(View(mContext))
        return when (viewType) {
            TYPE_BUY_AND_SEND_HEAD_IMAGE -> {
                MyBaseViewHolder(BuyAndSendActiviesHeadImage(context))
            }
            TYPE_BUY_AND_SEND_GIFT -> {
                MyBaseViewHolder(BuyAndSendActiviesGiftItemView(context))
            }
            TYPE_BUY_AND_SEND_PRODUCT_ITEM -> {
                // Product rows use CommonCommodityViewBindHelper as their holder instead of a
                // plain MyBaseViewHolder.
                CommonCommodityViewBindHelper(BuyAndSendActiviesProductView(context))
            }
            TYPE_BUY_AND_SEND_FOOTER -> {
                MyBaseViewHolder(BuyAndSendActiviesFootView(context))
            }
            else -> {
                MyBaseViewHolder(View(mContext))
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // A missing item falls back to the head image type.
        return getItem(position)?.virtualType ?: TYPE_BUY_AND_SEND_HEAD_IMAGE
    }


    val mDec by lazy { Dec() }
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Adds the one lazy mDec instance. Then caps the recycled pool per type: up to 12 product
        // views are kept for reuse, but only one of each other type.
        recyclerView.addItemDecoration(mDec)
        recyclerView.recycledViewPool.let {
            it.setMaxRecycledViews(TYPE_BUY_AND_SEND_HEAD_IMAGE, 1)
            it.setMaxRecycledViews(TYPE_BUY_AND_SEND_GIFT, 1)
            it.setMaxRecycledViews(TYPE_BUY_AND_SEND_PRODUCT_ITEM, 12)
            it.setMaxRecycledViews(TYPE_BUY_AND_SEND_FOOTER, 1)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeItemDecoration(mDec)
    }

    inner class Dec : BaseRecyclerViewDec(BaseRecyclerViewDec.IDec2 {pos,rect->
        rect ?: return@IDec2
        when (getDefItemViewType(pos)) {
            TYPE_BUY_AND_SEND_HEAD_IMAGE -> {
                rect.bottom = dp18
            }
            TYPE_BUY_AND_SEND_GIFT -> {
                rect.left = dp12
                rect.right = dp12
            }
            TYPE_BUY_AND_SEND_PRODUCT_ITEM -> {
                rect.left = dp12
                rect.right = dp12
                rect.bottom = dp12
            }
            TYPE_BUY_AND_SEND_FOOTER -> {
                rect.top = dp12
                // Footer bottom is dp24 plus dp40 while showAnnounce is true, for example 24dp +
                // 40dp = 64dp, or just 24dp otherwise.
                rect.bottom = dp24 + (if (showAnnounce) dp40 else 0)
            }
        }
    })
}

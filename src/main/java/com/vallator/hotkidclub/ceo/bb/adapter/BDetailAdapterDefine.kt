/*
 * Binds one gift-rule row in a detail list. convert picks a horizontal RecyclerView adapter from
 * the rule's way and giftBox values, fills it with the rule's giftList, and wires the "more" view
 * and the tip text. The nested BuyAndSendAppointAdapter adds a per-gift status check to the shared
 * buy-and-send adapter. In mysterious mode that check also depends on the parent rule held in
 * targetDataItem. One Dec-based decoration is shared by every row this instance binds.
 */
package com.vallator.hotkidclub.ceo.bb.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.common.adapter.BaseBuyAndSendAppointSendAdapter
import com.vallator.hotkidclub.ceo.common.adapter.BuyAndSendAppointSendAdapter
import com.vallator.hotkidclub.ceo.common.adapter.CommonGiftAdapter
import com.vallator.hotkidclub.ceo.common.widget.toTipString
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse

class BDetailAdapterDefine(override var clickToSeeGift: (() -> Unit)?) : DetailAdapterDefine {

    /**
     * One instance is reused for every bound row; Dec gives the first item a wider left inset than
     * the items after it.
     */
    private val dec = BaseRecyclerViewDec(Dec())

    private fun buyAndSendMysterious() = BuyAndSendAppointAdapter(
        R.layout.item_buy_and_send_appoint_product_detail,
        null,
        null
    ).apply {
        isMysterious = true
    }

    private fun buyAndSendFix() = BuyAndSendAppointSendAdapter(
        R.layout.item_buy_and_send_appoint_product_detail,
        null,
        null
    )

    private fun commonGiftAdapter() = CommonGiftAdapter(
        R.layout.layout_buy_and_send_item_detail,
        null,
        null
    )


    /**
     * A fresh adapter is built on every call. Way 3 gives the fixed buy-and-send adapter and way 2
     * the common gift adapter. Way 1 with giftBox 1 gives the mysterious adapter bound to this
     * rule, and way 1 otherwise gives the common one. Any other way, or a null item, gives null,
     * which leaves the RecyclerView with no adapter.
     */
    private fun getAdapter(item: RuleResponse?): MyBaseQuickAdapter<GiftBean, MyBaseViewHolder>? {
        val result = when (item?.way) {
            3 -> {
                buyAndSendFix()
            }
            2 -> {
                commonGiftAdapter()
            }
            1 -> {
                if (item?.giftBox == 1)
                    buyAndSendMysterious().apply {
                        targetDataItem = item
                    } else
                    commonGiftAdapter()
            }
            else -> null
        }
        // Skipped when no adapter was chosen; a null giftList is passed through unchanged.
        result?.setNewData(item?.giftList)
        return result
    }

    override fun convert(helper: BaseViewHolder?, item: RuleResponse?) {
        (helper?.getView(R.id.recyclerView) as? RecyclerView)?.run {
            // Rows are recycled, so the layout manager and decoration are set only on first bind;
            // adding the decoration on every bind would stack insets and widen the gaps each time.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            if (itemDecorationCount == 0) {
                addItemDecoration(dec)
            }
            adapter = getAdapter(item)
            helper?.getView<View>(R.id.more)?.setOnClickListener {
                clickToSeeGift?.invoke()
            }
            helper?.setText(R.id.tvMessage, item?.toTipString())
        }
    }

    inner class BuyAndSendAppointAdapter(
        layoutId: Int = R.layout.item_buy_and_send_appoint,
        defaultDatas: MutableList<GiftBean>? = null,
        otherConvert: ((MyBaseViewHolder?, GiftBean?, Int) -> Unit)? = null
    ) : BaseBuyAndSendAppointSendAdapter(layoutId, defaultDatas, otherConvert) {

        /**
         * Set only for the mysterious case in getAdapter; while null, the remainder reads as 0, so
         * the first showLogic argument is true for every gift.
         */
        var targetDataItem: RuleResponse? = null

        override fun convert(helper: MyBaseViewHolder?, item: GiftBean?, position: Int) {
            super.convert(helper, item, position)


            helper?.run {
                if (getView<SoleOrInventoryOutView>(R.id.status) != null) {
                    if (isMysterious) {
                        getView<SoleOrInventoryOutView>(R.id.status)?.run {
                            item?.run {
                                // Still available only if some gift has stock left and the rule has a remainder
                                val showVisible = mysteriousData?.filter {
                                    (it.remainingCount ?: 0) >= (it.everyCount
                                        ?: 0) && it.everyCount != 0
                                }?.size ?: 0 > 0
                                // The first argument is true unless at least one gift qualifies
                                // and the rule's giftRemainderAllCount is above 0; for example,
                                // remainingCount 3 with everyCount 2 qualifies, while everyCount 0
                                // never does.
                                showLogic(
                                    (showVisible && (targetDataItem?.giftRemainderAllCount
                                        ?: 0) > 0).not(), "已赠完"
                                )
                            }
                        }
                    } else {
                        getView<SoleOrInventoryOutView>(R.id.status)?.run {
                            item?.run {
                                // Missing counts read as 0, so a null everyCount with a
                                // non-negative remainingCount counts as available; remainingCount
                                // 1 with everyCount 2 does not, making the first showLogic
                                // argument true.
                                val showVisible = (remainingCount ?: 0) >= (everyCount
                                    ?: 0) && everyCount != 0

                                showLogic(
                                    showVisible.not(),
                                    "已赠完"
                                )


                            }
                        }
                    }

                }
            }
        }
    }
}

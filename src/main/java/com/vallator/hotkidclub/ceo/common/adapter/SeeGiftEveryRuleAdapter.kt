/*
 * Lists gift rules. Each row shows a condition text built by toTipString and a horizontal list of
 * that rule's gifts shown through CommonGiftAdapter. getInternalItemAdapter picks an inner adapter
 * by the rule's way and giftBox values. The Dec decoration instance is given to the
 * CommonGiftAdapter instances it builds.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.toTipString
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.model.response.RuleResponse

class SeeGiftEveryRuleAdapter(data: List<RuleResponse>? = null) :
    BaseQuickAdapter<RuleResponse, MyBaseViewHolder>(R.layout.bottom_dialog_see_gift_item_every_rule, data) {

    /**
     * One decoration instance is shared by every CommonGiftAdapter built in
     * getInternalItemAdapter.
     */
    val dec =  Dec()

    /**
     * This is a no-op hook given to BuyAndSendAppointSendAdapter, so that adapter gets no extra
     * per-item binding from here.
     */
    private val otherConvert: (helper: MyBaseViewHolder,buy: GiftBean, buyFrequent: Int) -> Unit = { helper, buy, buyFrequent ->
    }

    /**
     * Each bind creates a new horizontal layout manager and adapter. A null item gives the inner
     * adapter a null gift list and gives the condition an empty string.
     */
    override fun convert(helper: MyBaseViewHolder, item: RuleResponse?) {
        val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(helper.mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val mAdapter = CommonGiftAdapter( R.layout.layout_buy_and_send_item_see_gift,item?.giftList)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter

        helper.setText(R.id.tvCondition, item?.toTipString()?:"")
    }

    /**
     * entryPosition is ignored, so every row gets the same non-reversed horizontal layout.
     */
    private fun getInternalItemLayoutManager(context: Context, entryPosition: Int): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    private fun getInternalItemAdapter(item: RuleResponse?, entryPosition: Int): RecyclerView.Adapter<*> {

        // Cases: way 1 with giftBox 1 uses the mysterious appoint adapter, way 1 with any other
        // giftBox and way 2 use CommonGiftAdapter with dec, and everything else uses the plain
        // appoint adapter. That includes a null item or a null way.
        return when{
            item?.way == 1 && item?.giftBox == 1 ->
            {

                val buyAndSendAppointSendAdapter = BuyAndSendAppointSendAdapter(R.layout.item_buy_and_send_appoint_see_gift, defaultDatas = item?.giftList?.toMutableList(), otherConvert = otherConvert)


                buyAndSendAppointSendAdapter.isMysterious =  true

                // A null giftRemainderAllCount counts as 0, so null, 0 or any negative count is
                // reported as insufficient inventory.
                buyAndSendAppointSendAdapter.inventoryInsufficiencyLogic = {
                    (item?.giftRemainderAllCount ?: 0) <= 0

                }
                buyAndSendAppointSendAdapter.setNewData(item?.giftList)

                buyAndSendAppointSendAdapter

            }
            item?.way == 1 && item?.giftBox != 1 -> {

                CommonGiftAdapter( R.layout.layout_buy_and_send_item_see_gift,item?.giftList,dec)

            }
            item?.way ==  2 -> {

                CommonGiftAdapter( R.layout.layout_buy_and_send_item_see_gift,item?.giftList,dec)

            }
            else -> {

                val buyAndSendAppointSendAdapter = BuyAndSendAppointSendAdapter(R.layout.item_buy_and_send_appoint_see_gift, defaultDatas = item?.giftList?.toMutableList(), otherConvert = otherConvert)


                buyAndSendAppointSendAdapter.isMysterious =  false
                buyAndSendAppointSendAdapter.setNewData(item?.giftList)

                buyAndSendAppointSendAdapter

            }
        }


    }


    /**
     * This holds dp(0) as an Int, and Dec uses it for both gaps.
     */
    val dp12 = dp(0).toInt()

    /**
     * The first item gets a left gap and every item gets a right gap. The lambda reads dp12 when
     * it runs, not when dec is created above.
     */
    inner class Dec : BaseRecyclerViewDec({ index, outRect ->
        if(index == 0){

            outRect.left = dp12

        }
        outRect.right = dp12

    })

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

    }

}

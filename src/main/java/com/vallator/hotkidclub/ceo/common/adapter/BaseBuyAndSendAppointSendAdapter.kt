/*
 * Renders the gift rows of a buy-and-send offer, with a mysterious mode that hides the real gifts
 * behind one placeholder row. setNewData and convert work as a pair: in mysterious mode setNewData
 * keeps the caller's list in mysteriousData and gives the base adapter a single new GiftBean,
 * which convert fills with fixed placeholder image and text. Normal rows show product data and a
 * struck-through list price. Both branches set the status view from stock counts, and otherConvert
 * runs last.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.graphics.Paint
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

open class BaseBuyAndSendAppointSendAdapter(
    layoutId : Int = R.layout.item_buy_and_send_appoint,
    defaultDatas : MutableList<GiftBean>? = null,
    val otherConvert: ((MyBaseViewHolder, GiftBean, Int) -> Unit)? = null
) : MyBaseQuickAdapter<GiftBean, MyBaseViewHolder>(layoutId, defaultDatas) {

    /**
     * Computed once, on the first isWhole call, so a later change in the user's CC state is not
     * seen by this adapter instance.
     */
    private val wholeLazy: Lazy<Boolean> = lazy { !LocalUserInfoManager.isCC() }
    // True when the current user is not a CC user
    fun isWhole(): Boolean {
        return wholeLazy.value
    }

    /**
     * Must be set before setNewData, because only setNewData swaps in the placeholder list;
     * changing it afterwards only changes how the existing rows are drawn.
     */
    var isMysterious = false

    // Real gift list kept while a single mysterious placeholder is displayed
    var mysteriousData: MutableList<GiftBean>? = null

    override fun convert(helper: MyBaseViewHolder?, item: GiftBean?, position: Int) {
        helper?:return
        item?:return
        if(isMysterious){
            helper.setImageResource(R.id.commodity_image,R.mipmap.ic_buy_and_send_gift_mysterious)
            helper.setText(R.id.commodity_name,"\u795e\u79d8\u793c\u54c1")
            helper.setText(R.id.commodity_stands, "\u652f\u4ed8\u6210\u529f\u540e\u60a8\u5c06\u83b7\u5f97\u795e\u79d8\u793c\u54c1")
            helper.setText(R.id.commodity_money_left, "0")
            helper.setText(R.id.commodity_money_right, "")
            helper.setGone(R.id.tv_product_quantity,false)
            helper.getView<SoleOrInventoryOutView>(R.id.status)?.apply {
                // Here item is the placeholder GiftBean from setNewData, so the counts come from
                // that bean, not from mysteriousData. Elvis binds tighter than the comparisons, so
                // everyOut means (remainingCount or 0) >= (everyCount or 0) with everyCount not 0.
                val everyOut =item.remainingCount?:0 >= item.everyCount?:0 && item.everyCount!=0
                // Gift quota used up
                if (!showLogic(!everyOut, "\u5df2\u8d60\u5b8c")) {
                    // Stock lower than the gift count
                    showLogic(item.remainingCount?:0 > 0 &&  item.remainingCount?:0 < item.giftCount?:0  , "\u5e93\u5b58\u4e0d\u8db3")
                }
            }
        }else{
            helper.setNetImageView(R.id.commodity_image, item.listImages)
            helper.setText(R.id.commodity_name, item.name)
            helper.setText(R.id.commodity_stands, item.displayName)
            helper.setText(R.id.commodity_money_left, "0")
            val getScribingPrice:String = getScribingPriceStr(item)
            helper.setText(R.id.commodity_money_right, getScribingPrice)
            helper.setText(R.id.tv_product_quantity, "x" + (item.everyCount ?: 0))

            helper.setGone(R.id.tv_product_quantity,true)
            // Assigns rather than adds the flags, so any other paint flags already on this view
            // are dropped.
            helper.getView<TextView>(R.id.commodity_money_right)?.apply {
            // Strike through the list price
            paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            }
            helper.getView<SoleOrInventoryOutView>(R.id.status)?.apply {
                // Example: remainingCount 1, everyCount 2, giftCount 3 gives everyOut false, so
                // the first label is requested; if that showLogic call returns false, 1 > 0 and 1
                // < 3 request the second label. With remainingCount 5 and everyCount 2 the first
                // call gets false.
                val everyOut =item.remainingCount?:0 >= item.everyCount?:0 && item.everyCount!=0
                // Gift quota used up
                if (!showLogic(!everyOut, "\u5df2\u8d60\u5b8c")) {
                    // Stock lower than the gift count
                    showLogic(item.remainingCount?:0 > 0 &&  item.remainingCount?:0 < item.giftCount?:0  , "\u5e93\u5b58\u4e0d\u8db3")
                }
            }
        }
        // Runs last, so the callback can override any view state set above.
        otherConvert?.invoke(helper, item, position)
    }

    override fun setNewData(data: MutableList<GiftBean>?) {
        if(isMysterious){
            mysteriousData = data
            super.setNewData(mutableListOf(GiftBean()))
        }else{
           super.setNewData(data)
        }
    }

    /**
     * Null beans or prices become 0.0; the second element of the calculatePrice result is cast to
     * Number, so any other type throws ClassCastException, then it is formatted to two places and
     * given the currency prefix.
     */
    private fun getScribingPriceStr(bean: GiftBean?): String{
        val supplyPrice: Double = bean?.supplyPrice ?: 0.0
        val retailPrice: Double = bean?.retailPrice ?: 0.0
        val origPrice: Double = bean?.origPrice ?: 0.0
        val prefixPrice: String = "\u00a5"
        val originalValue: Double = (ProductUtils.calculatePrice(supplyPrice, retailPrice,origPrice)[1] as Number).toDouble()
        val getScribingPriceStr: String = prefixPrice + DoubleMathUtils.formatDouble2(originalValue)
        return getScribingPriceStr
    }
}

/*
 * Extends the base gift adapter so the status view also weighs the real gift list kept in
 * mysterious mode and an external stock check. convert first calls the base convert, which draws
 * the row, applies its own status rules and runs otherConvert, and then sets the status view
 * again by these rules. In mysterious mode setNewData passes the real list on to the base
 * setNewData, which keeps it and shows the single placeholder.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.view.View
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

open class BuyAndSendAppointSendAdapter(
    layoutId : Int = R.layout.item_buy_and_send_appoint,
    defaultDatas : MutableList<GiftBean>? = null,
    otherConvert: ((MyBaseViewHolder, GiftBean, Int) -> Unit)? = null
) : BaseBuyAndSendAppointSendAdapter(layoutId, defaultDatas, otherConvert) {

    /**
     * Shows the view or makes it INVISIBLE, keeping its layout space, replaces the text only when
     * string is non-null, and returns show.
     */
    private fun showLogic(textView: TextView, show: Boolean, string : String? = null) = show.apply {
        textView.visibility = if (show) View.VISIBLE else View.INVISIBLE
        string?.run {
            textView.text = this
        }
    }

    /**
     * Queried on every mysterious-mode bind; a null callback counts as false.
     */
    var inventoryInsufficiencyLogic:(() -> Boolean)? = null

    override fun convert(helper: MyBaseViewHolder?, item: GiftBean?, position: Int) {
        helper ?: return
        item ?: return
        super.convert(helper, item, position)
        if(isMysterious){
            helper.getView<SoleOrInventoryOutView>(R.id.status)?.apply {
                // True when at least one real gift still has remainingCount at or above a non-zero
                // everyCount; a null mysteriousData gives size 0 and so false.
                val everyOut =  mysteriousData?.filter {
                    (it.remainingCount?:0 >= it.everyCount?:0 && it.everyCount!=0)
                }?.size ?:0 > 0
                // The label is hidden only when some gift still has stock and the callback reports
                // no shortage, e.g. one gift with remainingCount 5, everyCount 2 and a callback
                // returning false; a true callback shows it regardless.
                val largeQuantityLogic = inventoryInsufficiencyLogic?.invoke() ?: false
                // Gift quota used up
                showLogic(if (everyOut && !largeQuantityLogic) false else true, "\u5df2\u8d60\u5b8c")
            }
        }else{
            helper.getView<SoleOrInventoryOutView>(R.id.status)?.apply {
                // Requests the label when remainingCount is below everyCount or everyCount is 0,
                // e.g. remainingCount 1 with everyCount 2.
                val everyOut  = (item.remainingCount?:0 >= item.everyCount?:0 && item.everyCount!=0)
                        || (item.remainingCount?:0 >= item.everyCount?:0 && item.everyCount!=0)
                // Gift quota used up
                showLogic(!everyOut, "\u5df2\u8d60\u5b8c")
            }
        }
    }

    override fun setNewData(data: MutableList<GiftBean>?) {
        if(isMysterious){
            mysteriousData = data
            super.setNewData(data)
        }else{
            super.setNewData(data)
        }
    }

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

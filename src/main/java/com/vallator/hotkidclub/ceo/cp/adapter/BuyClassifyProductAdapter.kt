/*
 * Shows commodities in the classify list by binding each item's template fields: name, batch date,
 * restocking state, image and price. Two user actions leave through callbacks. The cart button
 * hands the row's image view and the item to clickToCarEvent, and a tap on the row hands ptKey to
 * clickViewEvent. The shown price is the retail price when controlFlag is 1, and otherwise the
 * first value returned by ProductUtils.calculatePrice.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

class BuyClassifyProductAdapter(context: Context) : SmallBClassifyRightAdapter(context, R.layout.item_give) {

    /**
     * The first argument is the row's commodity_image view, and the second the bound item.
     */
    var clickToCarEvent: ((/*图片*/ImageView, /*数据*/ CommodityInfo?) -> Unit)? = null

    var clickViewEvent: ((/*view*/View, /*PtKey*/Int?) -> Unit)? = null

    /**
     *底部加载更多提示，修改其色值
     */
    override fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_EF4033)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        // All binding happens inside the template block, so a null item or a null template leaves
        // the row's views as they were.
        item ?: return
        item.template?.apply {

            helper.getView<View>(R.id.tv_circular)
            helper.updateCircularView(ptKey.toString(), intArrayOf(R.id.tv_circular))

            helper.getView<TextView>(R.id.tv_control).visibility = if (controlFlag == 1) View.VISIBLE else View.GONE
            helper.setGone(R.id.commodity_sold_num, false)
            helper.setGone(R.id.commodity_car, true)
            helper.setGone(R.id.buySendTag1, true)

            helper.addOnClickListener(R.id.commodity_car) {
                // Repeated fast taps on the cart button are dropped before the callback runs.
                if (DoubleCLickUtils.isFastDoubleClick(it)) return@addOnClickListener
                clickToCarEvent?.invoke(helper.getView(R.id.commodity_image), item)
            }

            helper.itemView.setOnClickListener {
                clickViewEvent?.invoke(it, ptKey)
            }

            helper.setText(R.id.commodity_name, item.name)
            helper.setText(R.id.commodity_des, displayName)
            // Only the first batch's production date is shown. With no batches, tv_date is
            // cleared.
            if (!commodityBatchList.isNullOrEmpty()) {
                helper.setText(R.id.tv_date, "生产月份：" + commodityBatchList.get(0).productionDate)
            } else {
                helper.setText(R.id.tv_date, "")
            }

            //补货中
            (helper.getView<SoleOrInventoryOutView>(R.id.sts)).showLogic(status == 0, "补货中")
            helper.getView<ImageView>(R.id.commodity_image).apply {
                loadCorner(ImageURL.getTemplateURL(ptKey, listImages), 10)
            }

            var moneyStr: String
            // Null prices count as 0.0. The result is computed even when controlFlag is 1,
            // although it is only used otherwise.
            val nums = ProductUtils.calculatePrice(supplyPrice ?: 0.0, retailPrice ?: 0.0, origPrice ?: 0.0)
            if (controlFlag == 1) {
                moneyStr = DoubleMathUtils.formatDouble2(retailPrice ?: 0.0)
            } else {
                moneyStr = DoubleMathUtils.formatDouble2(nums[0])
            }
            helper.getView<TextView>(R.id.commodity_money_left).apply {
                helper.updateFormatPrice(this, moneyStr, unit)
            }
        }

    }
}

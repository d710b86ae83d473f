/*
 * Shows the batches of an after-sale request read-only: production date, price, requested quantity
 * and amount. When the request succeeded, each row also shows what was actually refunded.
 * setNewData sets the success flag and unit label before handing the list to the base adapter,
 * which then binds the rows.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter

import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.CommodityBatchList
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

import kotlin.properties.Delegates

class BatchDetailAdapter : MyBaseQuickAdapter<CommodityBatchList, MyBaseViewHolder>(R.layout.item_after_safe_detail_batch) {
    /**
     * Read during binding; the notNull delegate throws if it is read before setNewData assigns it.
     */
    var isAfterSaleSuccess by Delegates.notNull<Boolean>()
    lateinit var afterSaleUnit: String
    override fun convert(helper: MyBaseViewHolder, item: CommodityBatchList, position: Int) {
        helper.getView<TextView>(R.id.tv1).text = "${item.productionDate}\n${item.skuPrice}/$afterSaleUnit"
        helper.getView<TextView>(R.id.tv2).text = "${item.applyBoxNum}箱${item.applyUnitNum}$afterSaleUnit" +
                (if (isAfterSaleSuccess) " \n (实退${item.boxNum}箱${item.unitNum}$afterSaleUnit)" else "")
        // A batch with status 4 shows a refusal label instead of the actual refund amount, and
        // only when isAfterSaleSuccess is true.
        helper.getView<TextView>(R.id.tv3).text = "${item.beforeRefundsAmount}" +
                (if (isAfterSaleSuccess) "\n(${if (item.status == 4) "拒绝退款" else "实退" + item.refundsAmount})" else "")
    }

    /**
     * Assigns both fields before super.setNewData, since that call binds the rows and convert
     * reads them.
     */
    fun setNewData(data: MutableList<CommodityBatchList>, isAfterSaleSuccess: Boolean, afterSaleUnit: String) {
        this.isAfterSaleSuccess = isAfterSaleSuccess
        this.afterSaleUnit = afterSaleUnit
        super.setNewData(data)
    }

}

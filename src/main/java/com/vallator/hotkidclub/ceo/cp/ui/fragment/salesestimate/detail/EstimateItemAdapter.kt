/*
 * Binds each SalesEstimateItemBean to one commodity row and picks between two quantity layouts
 * using an estimate status that the owner sets through setStatus before supplying data. Status 2
 * shows the applied and audited quantities side by side; every other status shows only "x"
 * followed by the applied quantity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.SalesEstimateItemBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

internal class EstimateItemAdapter :
    BaseQuickAdapter<SalesEstimateItemBean, MyBaseViewHolder>(R.layout.item_sales_estimate_commodity) {

    /**
     * Starts at 0, so rows bound before setStatus is called take the single-quantity branch.
     */
    private var curStatus = 0  //2-审核通过 4-取消

    override fun convert(holder: MyBaseViewHolder, item: SalesEstimateItemBean) {
        holder.setNetImageView(R.id.iv_image, item.skuImages)
        holder.setText(R.id.tv_name, item.skuName)
        holder.setText(R.id.tv_display_name, item.skuTemplateName)
        // A null price is formatted as 0.0 rather than leaving the field empty.
        holder.setText(R.id.tv_supply_price, DoubleMathUtils.formatDouble2(item.thirdOrderPrice ?: 0.0))
        // The divider's state depends on whether this row is the last in mData, so with three
        // items only position 2 is treated differently.
        holder.setGone(R.id.line, holder.absoluteAdapterPosition != mData.size - 1)

        if (curStatus == 2) {
            holder.setVisible(R.id.cl_pass, true)
            holder.setGone(R.id.tv_number, false)
            holder.setText(R.id.tv_apply_number, item.quantity.toString())
            holder.setText(R.id.tv_audit_number, item.auditQuantity.toString())
        } else {
            holder.setVisible(R.id.tv_number, true)
            holder.setGone(R.id.cl_pass, false)
            holder.setText(R.id.tv_number, "x${item.quantity}")
        }

    }

    fun setStatus(status: Int) {
        curStatus = status
    }

}

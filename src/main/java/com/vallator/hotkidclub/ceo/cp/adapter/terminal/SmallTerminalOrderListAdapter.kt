/*
 * Shows terminal products as selectable rows. A full bind sets the check icon from isCheck, loads
 * the image from skuImages and fills the name and description texts. A payload bind only redraws
 * the check icon, so a selection change can refresh a row without reloading its image. Null beans
 * leave the row as it was.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.terminal

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallTerminalOrderListAdapter : BaseQuickAdapter<TerminalProductBean, MyBaseViewHolder>(R.layout.item_terminal_order_view) {


    override fun convert(holder: MyBaseViewHolder, bean: TerminalProductBean?) {

        bean.takeIf { it != null }?.apply {

            // The icon is set on every bind because rows are recycled and would otherwise keep
            // another item's check state.
            holder.getView<ImageView>(R.id.btn_check).setImageResource(
                if (isCheck.truely()) R.mipmap.icon_button_check
                else R.mipmap.icon_button_uncheck
            )

            holder.getView<ImageView>(R.id.iv_product_image).loadNetUrl(skuImages)
            holder.setText(R.id.tv_product_name, skuName)
            // Joins spec and flavor with an underscore, for example 500g and 原味 give 500g_原味.
            holder.setText(R.id.tv_product_desc, "${skuSpec}_$flavor")
        }

    }

    /**
     * Runs super first, then redraws the check icon whatever the payloads contain, leaving the
     * image and texts alone.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: TerminalProductBean?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)

        item?.apply {
            helper.getView<ImageView>(R.id.btn_check).setImageResource(
                if (isCheck.truely()) R.mipmap.icon_button_check
                else R.mipmap.icon_button_uncheck
            )
        }
    }
}

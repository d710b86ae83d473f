/*
 * Reuses the base classify-list row and changes two things: how tv_circular is shown, and what a
 * tap on the cart icon does. A tap passes the whole template to updateCarItem or passes the
 * template's ptKey to the inherited clickToAdd, depending on the template.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.view.View

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyRightAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class ProductClassifyRightAdapter(context: Context) :
    BClassifyRightAdapter(context, R.layout.layout_classify_temp) {

    /**
     * Set by the host. If it is null, taps on multi-spec items do nothing.
     */
    var updateCarItem: ((TemplateVoBean) -> Unit)? = null

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        super.convert(helper, item)
        // Runs after super.convert, so it overrides whatever the base set for tv_circular.
        helper.setGone(R.id.tv_circular, false)
        // The cart listener is registered only when both the item and its template are non-null.
        if (item != null) {
            item.template?.let { template ->
                helper.addOnClickListener(R.id.commodity_car) { view: View ->
                    if (DoubleCLickUtils.isFastDoubleClick(view)) {
                        return@addOnClickListener
                    }
                    // A multiPtKeyNum of exactly 1 sends the whole template, per the comments
                    // below. Any other value, including 0, adds by ptKey directly.
                    if (template.multiPtKeyNum == 1) {
                        //多规格
                        updateCarItem?.invoke(template)
                    } else {
                        //单规格
                        clickToAdd?.invoke(template.ptKey)
                    }
                }

            }
        }
    }
}

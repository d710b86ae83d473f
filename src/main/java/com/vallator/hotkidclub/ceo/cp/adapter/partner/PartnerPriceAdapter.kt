/*
 * Binds each PartnerPriceBean to a single text row showing its showContent, and clears the row's
 * drawable when isClick.falsely() holds.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.falsely
import com.vallator.hotkidclub.ceo.mvvm.setDrawable

class PartnerPriceAdapter : BaseQuickAdapter<PartnerPriceBean, MyBaseViewHolder>(R.layout.item_simple_match_text_view) {
    override fun convert(helper: MyBaseViewHolder, bean: PartnerPriceBean?) {
        bean?.apply {
            helper.setText(R.id.tv_text, this.showContent)

            helper.getView<TextView>(R.id.tv_text).apply {
                this.text = showContent
                // Only rows that pass this check get setDrawable(res = 0); other rows keep
                // whatever drawable the recycled view already has.
                if (bean.isClick.falsely()) {
                    setDrawable(res = 0)
                }
            }
        }
    }
}

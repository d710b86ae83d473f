/*
 * Shows each attachment as a text row with a centred icon followed by a coloured label numbered
 * from its 1-based position; the string value is only checked for null.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPartnerMaterialTextAdapter: BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_partner_info_text_view) {
    override fun convert(helper: MyBaseViewHolder, bean: String?) {
        bean?.let {
            val nameText = "附件${helper.bindingAdapterPosition + 1}"
            // "[晕]" is a placeholder token: addSpan attaches the coloured label, then replaceSpan
            // swaps the token for an 11dp square image span with horizontal margins of 0 and 5dp.
            helper.setText(R.id.tv_text, "[晕]".addSpan(nameText, arrayOf(ColorSpan("#343434"))).replaceSpan("[晕]") {
                CenterImageSpan(helper.mContext, R.mipmap.icon_message_enclosure3).setDrawableSize(11.dp.toInt(), 11.dp.toInt()).setMarginHorizontal(0, 5.dp.toInt())
            })
        }
    }
}

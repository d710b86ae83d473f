/*
 * Shows each string in the list as one row of item_partner_info_text_view, writing it into that
 * row's tv_text view.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPartnerInfoTextAdapter :
    BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_partner_info_text_view) {
    override fun convert(holder: MyBaseViewHolder, data: String?) {
        // A null item skips setText, so tv_text keeps whatever it held before.
        data?.apply {
            holder.setText(R.id.tv_text, this)
        }
    }
}

/*
 * Labels each attachment row with a number built from its 1-based adapter position; the string
 * itself is only checked for null and is never shown.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.partner

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPartnerAttachmentAdapter: BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_partner_freeze_attachment_view) {
    override fun convert(helper: MyBaseViewHolder, bean: String?) {
        bean?.let {
            helper.setText(R.id.tv_name, "附件${helper.bindingAdapterPosition + 1}")
        }
    }
}

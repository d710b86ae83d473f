/*
 * Fills each row of the item_popup_offline_active_view list with the itemTitle of an
 * OffLinePopAdapterBean; no other field of the bean is shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class OffLinePopAdapter : BaseQuickAdapter<OffLinePopAdapterBean, MyBaseViewHolder>(R.layout.item_popup_offline_active_view) {

    override fun convert(holder: MyBaseViewHolder, item: OffLinePopAdapterBean?) {
        // A null item returns before binding, so a reused row keeps whatever text it showed
        // before.
        item ?: return
        holder.setText(R.id.tv_text,item.itemTitle)
    }
}

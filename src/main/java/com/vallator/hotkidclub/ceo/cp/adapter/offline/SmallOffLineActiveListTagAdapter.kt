/*
 * Shows each string of an activity's tag list in one tag view, and leaves null items unbound.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallOffLineActiveListTagAdapter :
    BaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_offline_active_tag_view) {

    override fun convert(holder: MyBaseViewHolder, bean: String?) {
        bean ?: return

        holder.setText(R.id.tv_tag, bean)

    }

}

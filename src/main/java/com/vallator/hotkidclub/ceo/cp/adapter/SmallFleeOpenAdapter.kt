/*
 * Shows each string of the list as a network image in the iv_image view of an item_flee_open_view
 * row, one row per string.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallFleeOpenAdapter : BaseQuickAdapter<String,MyBaseViewHolder>(R.layout.item_flee_open_view) {

    override fun convert(holder: MyBaseViewHolder, data: String?) {
        holder.setNetImageView(R.id.iv_image,data)
    }
}

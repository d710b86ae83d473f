/*
 * Binds each like record to a row showing the operator's name and position joined by a hyphen; a
 * missing part shows as empty text, and a null item leaves the row unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FavorInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class OpinionPopAdapter : BaseQuickAdapter<FavorInfoBean, MyBaseViewHolder>(R.layout.item_opinion_pop_view) {

    override fun convert(holder: MyBaseViewHolder, item: FavorInfoBean?) {
        item?.let { bean ->
            holder.setText(R.id.tv_name, "${bean.operateUserName ?: ""}-${bean.operateUserPosition ?: ""}")
        }
    }
}

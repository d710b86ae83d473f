/*
 * Fills item_user_info_view rows from BUserBean entries as a key/value pair, with the bean's state
 * flag controlling iv_1's visibility.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallBUserInfoAdapter : BaseQuickAdapter<BUserBean, MyBaseViewHolder>(R.layout.item_user_info_view) {
    override fun convert(holder: MyBaseViewHolder, data: BUserBean?) {
        // A null bean leaves the recycled row showing its previous contents.
        if (data == null) return
        holder.setText(R.id.tv_name,data.key)
        holder.setText(R.id.tv_value,data.value)
        holder.setGone(R.id.iv_1,data.state)
    }
}

/*
 * Binds each MeManagerBean into an item_small_setting_manager row, writing its menuName and
 * menuImage as text and switching the message and tip views per item.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallSettingManagerAdapter :
    BaseQuickAdapter<MeManagerBean, MyBaseViewHolder>(R.layout.item_small_setting_manager) {

    override fun convert(holder: MyBaseViewHolder, data: MeManagerBean?) {
        // A null item binds nothing, so the recycled row keeps whatever it showed last.
        data?.run {
            holder.setText(R.id.tv_name, menuName)
            holder.setText(R.id.tv_msg, menuImage)
            holder.setGone(R.id.tv_msg, !menuImage.isNullOrEmpty())
            holder.setGone(R.id.img_tip, isMenuVisible)
        }
    }
}

/*
 * Binds management menu tiles, each with a name, an icon loaded from a URL and a red-dot badge.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallMeManagerAdapter : BaseQuickAdapter<MeManagerBean, MyBaseViewHolder>(R.layout.item_small_me_manager) {
    override fun convert(holder: MyBaseViewHolder, item: MeManagerBean?) {
        item?.let {
            holder.setText(R.id.tv_name, item.menuName)
            holder.getView<ImageView>(R.id.iv_icon).loadNetUrl(it.menuImage)
            holder.setGone(R.id.iv_un_read, (item.unReadCount ?: 0) > 0)
            // This when overrides the earlier setGone, so the badge finally depends on menuId. Id
            // 7 shows it while unReadCount is above 0, id 11 while pendingOrderCount is above 0,
            // and every other id hides it. Null counts are treated as 0.
            when (item.menuId) {
                7 -> {
                    holder.setGone(R.id.iv_un_read, (item.unReadCount ?: 0) > 0)
                }
                11 -> {
                    holder.setGone(R.id.iv_un_read, (item.pendingOrderCount ?: 0) > 0)
                }
                else -> {
                    holder.setGone(R.id.iv_un_read, false)
                }
            }
        }
    }
}

/*
 * Lists gift activity descriptions in a bottom sheet and forwards taps on a row's arrow to the
 * owner through clickArrowEvent.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ChangeActivitiesItem

class SmallBSeeGiftEveryActivityAdapter : BaseQuickAdapter<ChangeActivitiesItem, MyBaseViewHolder>(R.layout.item_bottom_see_gift) {
    /**
     * Set by the owner; while it is null, arrow taps do nothing.
     */
    var clickArrowEvent: ((item: ChangeActivitiesItem)->Unit)? = null

    override fun convert(holder: MyBaseViewHolder, item: ChangeActivitiesItem) {
        holder.getView<TextView>(R.id.tv_content).text = item.activityDesc
        holder.getView<TextView>(R.id.tv_arrow).setOnClickListener {
            // The callback fires only when doubleClick() returns false for the tapped view.
            if (!it.doubleClick()) {
                clickArrowEvent?.invoke(item)
            }
        }
    }
}

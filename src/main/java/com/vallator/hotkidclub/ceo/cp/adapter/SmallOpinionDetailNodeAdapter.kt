/*
 * Binds the nodes of a feedback-handling timeline, each with a check icon, a description and a
 * handling time.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedBackNode
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class SmallOpinionDetailNodeAdapter : BaseQuickAdapter<FeedBackNode, MyBaseViewHolder>(R.layout.item_small_opinion_detail_node_view) {
    override fun convert(holder: MyBaseViewHolder, item: FeedBackNode?) {
        item?.let {
            val btnCheck = holder.getView<ImageView>(R.id.btn_check)
            // A null or empty dealTime marks the node as pending: it gets the unchecked icon, and
            // the 待处理 label replaces the time.
            btnCheck.setImageResource(if (it.dealTime.isNullOrEmpty()) R.mipmap.icon_radio_red_uncheck else R.mipmap.icon_radio_red_check2)
            holder.setText(R.id.tv_node_name, it.nodeDesc ?: "")
            val tvTime = holder.getView<TextView>(R.id.tv_node_time)
            tvTime.text = if (it.dealTime.isNullOrEmpty()) "待处理" else it.dealTime
            // Only the last node, for example position 2 of three, gets no bottom padding and has
            // view_flag hidden. Every other node gets 30 dp of bottom padding and shows view_flag.
            when (holder.bindingAdapterPosition) {
                mData.lastIndex -> {
                    tvTime.setPadding(0, 0, 0, 0)
                    holder.setGone(R.id.view_flag, false)
                }
                else -> {
                    tvTime.setPadding(0, 0, 0, 30f.dip2px())
                    holder.setGone(R.id.view_flag, true)
                }
            }
        }
    }
}

/*
 * Binds one feedback record into a list row: a reply counter, the time, title and content, a
 * status label whose text and colour follow replyStatus, the action buttons allowed for that
 * status, and an optional four-column image grid. All five clickable views are registered as child
 * click targets on every bind, so the owning screen handles their clicks through the adapter's
 * child-click listener. Because rows are recycled, every action button is hidden first and then
 * re-shown by the status branch, so buttons from an earlier row never carry over.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration

class SmallOpinionListAdapter : BaseQuickAdapter<FeedbackInfo, MyBaseViewHolder>(
    R.layout.item_opinion_list_item_view) {

    /**
     * A single decoration instance, with 14dp and 12dp spacing, is shared by every row's image
     * grid and is created on first use.
     */
    private val mItemDecoration: GridSpacingItemDecoration by lazy {
        GridSpacingItemDecoration(dip2px(14f), dip2px(12f), false)
    }

    /**
     * When data is null nothing is bound, and the row keeps whatever a previously bound record
     * left in it.
     */
    override fun convert(holder: MyBaseViewHolder, data: FeedbackInfo?) {
        holder.addOnClickListener(
           R.id.tv_reply,
            R.id.btn_reconsider,
            R.id.btn_evaluate,
            R.id.btn_reminder,
            R.id.btn_detail,
        )

        data?.let { it ->
            val favorInfos = it.favorInfos
            // tv_reply doubles as a counter: it is gone when favorInfos is null or empty, and
            // otherwise shows the size, so three entries display "3".
            if (favorInfos.isNullOrEmpty()) {
                holder.setGone(R.id.tv_reply, false)
            } else {
                holder.setGone(R.id.tv_reply, true)
                holder.setText(R.id.tv_reply, "${favorInfos.size}")
            }
            holder.setText(R.id.tv_remark_time, it.feedbackTime)
            holder.setText(R.id.tv_remark_type, it.title)
            holder.setText(R.id.tv_remark_describe, it.feedbackContent)

            // Reset step: all four buttons are hidden here, and each status branch below shows
            // only the ones it needs.
            holder.setGone(R.id.btn_reconsider, false)
            holder.setGone(R.id.btn_evaluate, false)
            holder.setGone(R.id.btn_reminder, false)
            holder.setGone(R.id.btn_detail, false)

            // A null replyStatus counts as 0; a value outside 0 to 3 matches no branch and leaves
            // every button hidden with the recycled label text.
            when (it.replyStatus ?: 0) {
                0, 2 -> {
                    //待回复
                    holder.getView<TextView>(R.id.tv_remark_state).apply {
                        // Statuses 0 and 2 share this branch, so only the label text tells them
                        // apart.
                        text = if ((it.replyStatus ?: 0) == 0) "待回复" else "复议待回复"
                        setTextColor(holder.mContext.getColor(R.color.color_FA2C19))
                    }
                    holder.setGone(R.id.btn_detail, true)
                    // The reminder button appears only when truely(urgeShowFlag) holds; once
                    // truely(urgeFlag) holds it reads "已催单" and is disabled, so it cannot be
                    // pressed again.
                    if (truely(it.urgeShowFlag)) {
                        holder.setGone(R.id.btn_reminder, true)
                        holder.getView<ShapeButton>(R.id.btn_reminder).apply {
                            text = if (truely(it.urgeFlag)) "已催单" else "催单"
                            isEnabled = !truely(it.urgeFlag)
                        }
                    } else {
                        holder.setGone(R.id.btn_reminder, false)
                    }
                }
                1 -> {
                    //已回复
                    holder.getView<TextView>(R.id.tv_remark_state).apply {
                        text = "已回复"
                        setTextColor(holder.mContext.getColor(R.color.color_98989A))
                    }
                    holder.setGone(R.id.btn_reconsider, true)
                    holder.setGone(R.id.btn_evaluate, true)
                    holder.setGone(R.id.btn_detail, true)
                    // A null evaluateFlag counts as 0, which selects the "评价" label instead of
                    // "查看评价".
                    if ((it.evaluateFlag?:0) == 0) {
                        holder.setText(R.id.btn_evaluate,"评价")
                    } else {
                        holder.setText(R.id.btn_evaluate,"查看评价")
                    }
                }
                3 -> {
                    //复议已回复
                    holder.getView<TextView>(R.id.tv_remark_state).apply {
                        text = "复议已回复"
                        setTextColor(holder.mContext.getColor(R.color.color_98989A))
                    }
                    holder.setGone(R.id.btn_reconsider, false)
                    holder.setGone(R.id.btn_evaluate, true)
                    // Only the evaluate and detail buttons are shown for this status.
                    holder.setGone(R.id.btn_detail, true)
                    if ((it.evaluateFlag?:0) == 0) {
                        holder.setText(R.id.btn_evaluate,"追加评价")
                    } else {
                        holder.setText(R.id.btn_evaluate,"查看评价")
                    }
                }
            }

            if (!TextUtils.isEmpty(it.feedbackImages)) {
                //设置图片集
                holder.setGone(R.id.rv_image, true)
                // A new image adapter and a four-column GridLayoutManager are attached on every
                // bind, replacing whatever the recycled RecyclerView held.
                val adapter = SelectOrderImageAdapter()
                holder.getView<RecyclerView>(R.id.rv_image).apply {
                    layoutManager = GridLayoutManager(holder.mContext, 4)
                    this.adapter = adapter
                    // The shared decoration is removed before it is added, so rebinding the same
                    // RecyclerView does not stack it and double the spacing.
                    removeItemDecoration(mItemDecoration)
                    addItemDecoration(mItemDecoration)
                }

                // feedbackImages is split on commas and empty pieces are dropped, so
                // "a.jpg,,b.jpg," yields two images.
                adapter.setNewData(it.feedbackImages?.split(",")
                    ?.filter { s -> s.isNotEmpty() })
            } else {
                holder.setGone(R.id.rv_image, false)
            }
        }


    }
}

/*
 * Shows task targets as tinted cards in a grid, with the first card widened when the item count is
 * odd. The span lookup and convert both read the parity of mData.size at position 0, so the wider
 * first card and its alternate price view stay in step. convert cycles three background gradients
 * by position and appends an arrow icon to the task name through an image span. It also fills the
 * price and reward text.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.ToolsPageDec
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetInfo
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.folder.FolderImageSpan

/**
 * 功能：作业工具栏 -> 任务
 */
class SmallWorkToolTaskAdapter :
    BaseQuickAdapter<WorkTargetInfo, MyBaseViewHolder>(R.layout.item_work_tools_task_view) {

    /**
     * Created lazily with this adapter and handed to BaseRecyclerViewDec once the adapter is
     * attached to a RecyclerView.
     */
    private val mDec: ToolsPageDec<WorkTargetInfo> by lazy { ToolsPageDec<WorkTargetInfo>(this) }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        // Only position 0 varies: with 5 items it spans 2 and the remaining four take 1 each, so
        // they pair up; with 4 items every cell spans 1.
        setSpanSizeLookup { _, position ->
            if (position == 0) {
                return@setSpanSizeLookup if (mData.size % 2 == 0) {
                    1
                } else {
                    2
                }
            } else {
                return@setSpanSizeLookup 1
            }

        }

        //添加分布效果
        recyclerView.addItemDecoration(BaseRecyclerViewDec(mDec))
    }

    override fun convert(holder: MyBaseViewHolder, bean: WorkTargetInfo?) {
        val mRoot = holder.getView<ShapeConstraintLayout>(R.id.con_root)
        bean?.let {
            // Positions 0, 3 and 6 take the first gradient, 1 and 4 the second, and 2 and 5 the
            // third; the else branch catches a negative position such as -1, since -1 % 3 is -1 in
            // Kotlin.
            when (holder.bindingAdapterPosition % 3) {
                0 -> {
                    mRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F8FAFF"),
                        Color.parseColor("#ECF3FF")
                    ).intoBackground()
                }

                1 -> {
                    mRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F9FFF9"),
                        Color.parseColor("#ECFAEE")
                    ).intoBackground()
                }

                2 -> {
                    mRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#FFFDFB"),
                        Color.parseColor("#FFF7E9")
                    ).intoBackground()
                }

                else -> {
                    mRoot.shapeDrawableBuilder.setSolidGradientColors(
                        Color.parseColor("#F8FAFF"),
                        Color.parseColor("#ECF3FF")
                    ).intoBackground()
                }
            }
            // Position 0 switches between the two price views using the same parity as the span
            // lookup; every other card uses the setting for an even count.
            if (holder.bindingAdapterPosition == 0){
                if (mData.size % 2 == 0) {
                    holder.setGone(R.id.tv_task_price_1,false)
                    holder.setGone(R.id.tv_task_price_2,true)
                } else {
                    holder.setGone(R.id.tv_task_price_1,true)
                    holder.setGone(R.id.tv_task_price_2,false)
                }
            }else{
                holder.setGone(R.id.tv_task_price_1,false)
                holder.setGone(R.id.tv_task_price_2,true)
            }

            // The [:image] placeholder is replaced with the arrow icon by showTextWithImage.
            holder.setText(
                R.id.tv_task_name,
                showTextWithImage(
                    bean.targetName + "[:image]",
                    R.drawable.icon_drawable_arrow_right
                )
            )
            // Both price views get the same text, so only their visibility differs.
            holder.setText(R.id.tv_task_price_1, bean.mSupremeRebate)
            holder.setText(R.id.tv_task_price_2, bean.mSupremeRebate)
            holder.setText(R.id.tv_task_desc, bean.rewardType_2)
        }
    }

    private fun showTextWithImage(text: String, resId: Int): SpannableString {
        val ss = SpannableString(text)

        val drawable = ContextCompat.getDrawable(mContext, resId)!!
        // Bounds are set to the drawable's minimum size, which the span uses as the icon's size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable.setTint(ContextCompat.getColor(mContext, R.color.color_343434))
        val folderImageSpan = FolderImageSpan(drawable)
        // The span runs from the last [ through the last ], so the whole placeholder is drawn as
        // the icon.
        ss.setSpan(
            folderImageSpan,
            text.lastIndexOf("["),
            text.lastIndexOf("]") + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return ss
    }
}

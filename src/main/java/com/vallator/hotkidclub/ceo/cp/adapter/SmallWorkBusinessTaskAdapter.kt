/*
 * Binds task-package cards in a grid: each card gets one of three gradient backgrounds by
 * position, a name followed by an arrow icon, a rule name, and a rebate figure with its reward
 * text. When the list has an odd number of items, position 0 gets span size 2 and uses its second
 * price/description pair of views; every other item gets span size 1. The span lookup and convert
 * must therefore apply the same parity test to mData.size. The arrow is drawn by an image span
 * built in showTextWithImage. The item decoration is attached when the adapter is attached to a
 * RecyclerView.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.ToolsPageDec
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.folder.FolderImageSpan

class SmallWorkBusinessTaskAdapter : BaseQuickAdapter<TargetOrganizationInfoBean, MyBaseViewHolder>(R.layout.item_work_tools_business_task_view) {

    /**
     * Built on first use from this adapter, then wrapped in a BaseRecyclerViewDec each time the
     * adapter is attached.
     */
    private val mDec: ToolsPageDec<TargetOrganizationInfoBean> by lazy { ToolsPageDec(this) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 数据条数为奇数时，第一项占满一行
        setSpanSizeLookup { _, position ->
            if (position == 0) {
                // Example: 5 items gives 5 % 2 = 1, so position 0 takes span 2 and the other four
                // take 1 each; with 4 items every position takes 1.
                if (mData.size % 2 == 0) 1 else 2
            } else {
                1
            }
        }
        recyclerView.addItemDecoration(BaseRecyclerViewDec(mDec))
    }

    override fun convert(holder: MyBaseViewHolder, bean: TargetOrganizationInfoBean?) {
        val conRoot = holder.getView<ShapeConstraintLayout>(R.id.con_root)
        bean?.apply {
            // Backgrounds cycle every three positions (0, 1, 2, 0, ...). The else branch catches a
            // negative position: an unbound holder reports NO_POSITION (-1), and -1 % 3 is -1 in
            // Kotlin, so it falls back to the first gradient.
            when (holder.bindingAdapterPosition % 3) {
                0 -> {
                    conRoot.shapeDrawableBuilder
                        .setSolidGradientColors(
                            Color.parseColor("#F8FAFF"),
                            Color.parseColor("#ECF3FF")
                        )
                        .intoBackground()
                }
                1 -> {
                    conRoot.shapeDrawableBuilder
                        .setSolidGradientColors(
                            Color.parseColor("#F9FFF9"),
                            Color.parseColor("#ECFAEE")
                        )
                        .intoBackground()
                }
                2 -> {
                    conRoot.shapeDrawableBuilder
                        .setSolidGradientColors(
                            Color.parseColor("#FFFDFB"),
                            Color.parseColor("#FFF7E9")
                        )
                        .intoBackground()
                }
                else -> {
                    conRoot.shapeDrawableBuilder
                        .setSolidGradientColors(
                            Color.parseColor("#F8FAFF"),
                            Color.parseColor("#ECF3FF")
                        )
                        .intoBackground()
                }
            }
            // This must match the span rule set in onAttachedToRecyclerView. The first card of an
            // odd-sized list shows the _2 price and description views and hides the _1 pair; every
            // other card shows the _1 pair. setGone(id, true) hides the view.
            if (holder.bindingAdapterPosition == 0) {
                if (mData.size % 2 == 0) {
                    holder.setGone(R.id.tv_task_price_1, false)
                    holder.setGone(R.id.tv_task_desc_1, false)
                    holder.setGone(R.id.tv_task_desc_2, true)
                    holder.setGone(R.id.tv_task_price_2, true)
                } else {
                    holder.setGone(R.id.tv_task_desc_2, false)
                    holder.setGone(R.id.tv_task_price_2, false)
                    holder.setGone(R.id.tv_task_price_1, true)
                    holder.setGone(R.id.tv_task_desc_1, true)
                }
            } else {
                holder.setGone(R.id.tv_task_price_1, false)
                holder.setGone(R.id.tv_task_desc_1, false)
                holder.setGone(R.id.tv_task_desc_2, true)
                holder.setGone(R.id.tv_task_price_2, true)
            }
            //任务包名称 靠右箭头
            val spannableString = showTextWithImage(
                "${targetName}[${":image"}]",
                R.drawable.icon_drawable_arrow_right
            )
            holder.setText(R.id.tv_task_name, spannableString)
            holder.setText(R.id.tv_task_type, mRuleName)
            // Both pairs get the same rebate and reward text, so whichever pair the visibility
            // step left showing holds current values.
            holder.setText(R.id.tv_task_price_1, mSupremeRebate)
            holder.setText(R.id.tv_task_price_2, mSupremeRebate)
            holder.setText(R.id.tv_task_desc_1, rewardType_2)
            holder.setText(R.id.tv_task_desc_2, rewardType_2)
        }
    }

    /**
     * 文本后面添加图片的类型处理
     */
    private fun showTextWithImage(text: String, image: Int): SpannableString {
        // The !! throws if the resource cannot be loaded. Bounds are set to the drawable's minimum
        // size because an image span draws within the drawable's bounds, which are empty until
        // set. The tint recolours the arrow to color_343434.
        val drawable: Drawable = ContextCompat.getDrawable(mContext, image)!!
        val spannableString = SpannableString(text)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawable.setTint(ContextCompat.getColor(mContext, R.color.color_343434))
        val span = FolderImageSpan(drawable)
        // The span runs from the last "[" to just past the last "]" in the text, so the
        // placeholder characters are covered by the image. INCLUSIVE_EXCLUSIVE lets text inserted
        // at the span's start join it.
        spannableString.setSpan(
            span,
            text.lastIndexOf("["),
            text.lastIndexOf("]") + 1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }
}

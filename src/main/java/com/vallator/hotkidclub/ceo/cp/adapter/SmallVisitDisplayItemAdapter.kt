/*
 * Renders a visit display record: the activity detail and standard, the commodity list one per
 * line, and two four-column image grids built from comma-separated URL strings. Each grid gets a
 * fresh SmallVisitDisplayImageAdapter on every bind. Tapping an image opens LookBigImgActivity
 * with that grid's whole list and the tapped position.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.bean.MethodVisitBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class SmallVisitDisplayItemAdapter : BaseQuickAdapter<MethodVisitBean, MyBaseViewHolder>(
    R.layout.item_visit_display_item_view
) {

    /**
     * One 12dp spacing decoration is shared by both grids in every row, and it is created lazily
     * on the first bind.
     */
    private val mItemDecoration by lazy {
        GridSpacingItemDecoration(DisplayUtil.dip2px(mContext, 12F), 0, false)
    }

    override fun convert(holder: MyBaseViewHolder, item: MethodVisitBean?) {
        val imageAdapter1 = SmallVisitDisplayImageAdapter()
        val imageAdapter2 = SmallVisitDisplayImageAdapter()
        item?.apply {
            // The flag view stays visible only on the last row, where the position equals
            // mData.size - 1.
            holder.setGone(R.id.view_flag, holder.bindingAdapterPosition != mData.size - 1)
            val recycle1 = holder.getView<RecyclerView>(R.id.recycle_1)
            recycle1.layoutManager = GridLayoutManager(holder.mContext, 4)
            recycle1.adapter = imageAdapter1
            // Removing the decoration before adding it keeps a recycled RecyclerView from stacking
            // the same decoration twice.
            recycle1.removeItemDecoration(mItemDecoration)
            recycle1.addItemDecoration(mItemDecoration)
            val recycle2 = holder.getView<RecyclerView>(R.id.recycle_2)
            recycle2.layoutManager = GridLayoutManager(holder.mContext, 4)
            recycle2.adapter = imageAdapter2
            recycle2.removeItemDecoration(mItemDecoration)
            recycle2.addItemDecoration(mItemDecoration)
            imageAdapter1.setOnItemClickListener { _, _, position ->
                LookBigImgActivity.start(holder.mContext, imageAdapter1.data, position)
            }
            imageAdapter2.setOnItemClickListener { _, _, position ->
                LookBigImgActivity.start(holder.mContext, imageAdapter2.data, position)
            }

            val builder = StringBuilder()
            // A null string gives no lines. For "A,B,C" the loop builds A\nB\nC with no trailing
            // newline.
            val commodities = item.displayCommodity?.split(",") ?: emptyList()
            commodities.forEachIndexed { index, s ->
                builder.append(s)
                if (index != commodities.lastIndex) builder.append("\n")
            }
            holder.setText(R.id.tv_display_type, item.actDetailName + "-" + item.displayStandard)
            holder.setText(R.id.tv_display_product, builder)
            // Each URL string is split on commas, so "u1,u2" gives two images.
            imageAdapter1.setNewData(item.displayCloseImage?.split(","))
            imageAdapter2.setNewData(item.displayVerificationImage?.split(","))
        }
    }

}

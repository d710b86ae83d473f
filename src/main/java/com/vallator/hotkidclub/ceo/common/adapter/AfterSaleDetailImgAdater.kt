/*
 * Shows a list of image sources, each loaded into its item with Glide, and spaces the grid with
 * one decoration added when the adapter attaches to a RecyclerView.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.graphics.Rect
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class AfterSaleDetailImgAdater(data: List<String>?) : MyBaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_after_sale_detail_images, data) {
    /**
     * Converted once at construction, using the adapter's dp helper.
     */
    val dp12 = dp(12).toInt()
    val dp18 = dp(18).toInt()
    val dp24 = dp12 * 2
    val dp40 = dp(40).toInt()

    /**
     * Lazy, so a single decoration instance exists per adapter and is built on first attach.
     */
    val mDec by lazy {
        Dec()
    }

    /**
     * Every item gets 12dp on its right and bottom edges, whatever its index.
     */
    inner class Dec : BaseRecyclerViewDec({i, rect: Rect? ->
        rect?.right = dp12
        rect?.bottom = dp12
    })

    override fun convert(helper: MyBaseViewHolder?, item: String?, position: Int) {
        helper?.apply {
            Glide.with(mContext).load(item).into(getView<ImageView>(R.id.iv_after_sale))
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Spacing is added on attach, so it applies only to a RecyclerView this adapter is set on.
        recyclerView.addItemDecoration(mDec)
    }
}

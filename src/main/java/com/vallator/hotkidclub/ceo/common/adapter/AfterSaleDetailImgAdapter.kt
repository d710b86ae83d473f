/*
 * Shows a grid of image address strings, loading each into its ImageView with setLoadImg, and
 * opens LookBigImgActivity when a cell is tapped. The viewer gets the adapter's whole data list
 * and the tapped position. The lazily built Dec supplies 12dp right and bottom spacing for each
 * cell, which the host attaches through mDec.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setLoadImg

/**
 * 申请售后选择的图
 *
 */
class AfterSaleDetailImgAdapter : MyBaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_after_sale_detail_images) {

    /**
     * Pixel sizes are converted once when the adapter is built; dp24 is doubled from the already
     * rounded dp12 rather than converted separately.
     */
    val dp12 = dp(12).toInt()

    val dp18 = dp(18).toInt()

    val dp24 = dp12 * 2

    val dp40 = dp(40).toInt()

    val mDec by lazy { Dec() }

    /**
     * Inner class, so the lambda can read dp12 from the enclosing adapter; position is ignored and
     * every cell gets the same gaps.
     */
    inner class Dec : BaseRecyclerViewDec({ position, outRect ->

        outRect?.let {
            it.right = dp12
            it.bottom = dp12
        }
    })

    override fun convert(helper: MyBaseViewHolder?, item: String, position: Int) {
        helper?.let { it ->

            var iv = it.getView(R.id.iv_after_sale) as ImageView
            iv.setLoadImg(item)

            // Passing the full list plus position lets the viewer open on the tapped image, for
            // example the third cell opens at index 2.
            it.itemView.setOnClickListener { _ ->
                LookBigImgActivity.start(it.mContext, data, position)
            }
        }
    }

}

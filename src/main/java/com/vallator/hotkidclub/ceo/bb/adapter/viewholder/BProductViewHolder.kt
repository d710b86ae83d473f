/*
 * Inflates a product-detail page layout and supplies the base view holder with scroll thresholds
 * taken from where its image and spec sections sit. The four component fields are looked up once
 * at construction and are read only by the threshold overrides. Thresholds come from the views'
 * current top and bottom positions, so they only mean something after the layout has been laid
 * out.
 */
package com.vallator.hotkidclub.ceo.bb.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsHeadComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

/**
 * Inflating with a null parent and attachToRoot false drops the layout root's own layout_*
 * attributes, so the item takes its size from whatever container adds it later.
 */
class BProductViewHolder(context: Context) : BaseProductViewHolder(
    LayoutInflater.from(context).inflate(
        R.layout.vh_product_detail_type_product_agent_v2,
        null, false
    )
) {
    /**
     * Each lookup casts the result, so the layout must hold a view of exactly this type under the
     * id, or construction throws ClassCastException.
     */
    private val imageHead: DetailImageHeadComponent =
        getView(R.id.imageHeadComponent) as DetailImageHeadComponent

    private val imageDetail: DetailImageComponent =
        getView(R.id.imagesComponent) as DetailImageComponent

    private val standHead: StandParamsHeadComponent =
        getView(R.id.standHeadComponent) as StandParamsHeadComponent

    private val standard: StandParamsComponent =
        getView(R.id.standardComponent) as StandParamsComponent

    override fun rootView(): ViewGroup {
        return itemView as ViewGroup
    }

    /**
     * top is measured from the component's parent and stays 0 until a layout pass has run.
     */
    override fun detailThreshold(): Int {
        return imageHead.top
    }

    override fun standardThreshold(): Int {
        return standHead.top
    }

    /**
     * The recommendation section is taken to begin where the image list ends, at its bottom edge.
     */
    override fun guessYouLikeThreshold(): Int {
        return imageDetail.bottom
    }

    /**
     * The Nothing? return type means this holder can only ever report no banner threshold.
     */
    override fun bannerViewThreshold(): Nothing? {
        return null
    }

    /**
     * The product section is pinned to offset 0, the top of the item.
     */
    override fun productThreshold(): Int {
        return 0
    }
}

/*
 * Builds the detail row for a gift product: it inflates its own layout with no parent, looks up
 * four section components, and reports their pixel positions as the thresholds the base holder
 * asks for. The detail section starts at the image header's top. The standard and guess-you-like
 * sections both start at the image list's bottom, and the product section starts at 0.
 */
package com.vallator.hotkidclub.ceo.common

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
 * 礼包商品
 */
class GiftProductViewHolder(context: Context) : BaseProductViewHolder(
    LayoutInflater.from(context).inflate(R.layout.vh_product_detail_type_product_gift_v2, null, false)) {
    /**
     * Each cast assumes the layout holds that component type under this ID, or construction fails.
     */
    private val imageHead: DetailImageHeadComponent = getView(R.id.imageHeadComponent) as DetailImageHeadComponent
    private val imageDetail = getView(R.id.imagesComponent) as DetailImageComponent
    private val standHead: StandParamsHeadComponent = getView(R.id.standHeadComponent) as StandParamsHeadComponent
    private val standard: StandParamsComponent = getView(R.id.standardComponent) as StandParamsComponent


    override fun rootView(): ViewGroup = itemView as ViewGroup

    /**
     * View top and bottom are read live, so they stay 0 until the row has been laid out.
     */
    override fun detailThreshold(): Int = imageHead.top

    override fun standardThreshold(): Int = imageDetail.bottom

    /**
     * Same position as standardThreshold, so both sections resolve to one offset.
     */
    override fun guessYouLikeThreshold(): Int = imageDetail.bottom

    override fun productThreshold(): Int =  0

}

/*
 * Builds the detail page for a gift product. It inflates a fixed layout, looks up its components,
 * and reports their pixel positions to BaseProductViewHolder as section thresholds. The layout is
 * inflated with no parent, so the root's XML layout params are not applied. The thresholds read
 * View.top and View.bottom, which are offsets within the parent and stay 0 until the view has been
 * laid out.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.SmallBEatDetailImageComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsHeadComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

/**
 *@ClassName SmallBGiftProductViewHolder
 *@Description: 人情礼品 小B
 */
class SmallBGiftProductViewHolder constructor(context: Context) :
    BaseProductViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.vh_product_detail_type_product_gift_v2_smallb, null, false)
    ) {

    private val imageHead = getView<DetailImageHeadComponent>(R.id.imageHeadComponent)
    private val imageDetail = getView<SmallBEatDetailImageComponent>(R.id.imagesComponent)
    private val standHead = getView<StandParamsHeadComponent>(R.id.standHeadComponent)
    private val standard = getView<StandParamsComponent>(R.id.standardComponent)

    override fun rootView(): ViewGroup {
        return itemView as ViewGroup
    }

    /**
     * This layout has no banner component, so null is offered as the banner.
     */
    override fun bannerViewThreshold(): Nothing? {
        return null
    }

    override fun productThreshold(): Int = 0

    /**
     * The detail section starts at the top edge of the image head.
     */
    override fun detailThreshold(): Int = imageHead.top

    /**
     * Both the standard and guess-you-like thresholds use the bottom of the image list, so they
     * always give the same value.
     */
    override fun standardThreshold(): Int = imageDetail.bottom

    override fun guessYouLikeThreshold(): Int = imageDetail.bottom


}

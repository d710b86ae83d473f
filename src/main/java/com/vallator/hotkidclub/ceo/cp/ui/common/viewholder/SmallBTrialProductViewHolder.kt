/*
 * Builds the detail page for a trial-drink product. It uses the same image and standard components
 * as the gift holder and adds a top banner. The layout is inflated without a parent, and each
 * component is fetched once by id when the holder is built. The thresholds are View.top and
 * View.bottom offsets inside the parent, so they read 0 until the first layout pass.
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
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.TopBannerComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

/**
 *@ClassName SmallBTrialProductViewHolder
 *@Description: 试饮
 */
class SmallBTrialProductViewHolder constructor(context: Context) :
    BaseProductViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.vh_product_detail_type_product_eat_smallb, null, false)
    ) {

    private val imageHead = getView<DetailImageHeadComponent>(R.id.imageHeadComponent)
    private val imageDetail = getView<SmallBEatDetailImageComponent>(R.id.imagesComponent)
    private val standHead = getView<StandParamsHeadComponent>(R.id.standHeadComponent)
    private val standard = getView<StandParamsComponent>(R.id.standardComponent)
    private val banner = getView<TopBannerComponent>(R.id.bannerComponent)

    override fun rootView(): ViewGroup {
        return itemView as ViewGroup
    }

    /**
     * Unlike the gift holder, this one hands its banner component to the base class.
     */
    override fun bannerViewThreshold(): TopBannerComponent? {
        return banner
    }

    override fun productThreshold(): Int = 0

    /**
     * The detail threshold is the top of the image head.
     */
    override fun detailThreshold(): Int = imageHead.top

    /**
     * The standard and guess-you-like thresholds both end at the bottom of the image list.
     */
    override fun standardThreshold(): Int = imageDetail.bottom

    override fun guessYouLikeThreshold(): Int = imageDetail.bottom
}

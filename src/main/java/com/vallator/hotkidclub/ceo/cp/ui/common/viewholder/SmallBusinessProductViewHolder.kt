/*
 * Builds the detail page for a small-business product. It inflates a layout with an image head, a
 * banner and an image list, then reports their offsets to BaseProductViewHolder. Offsets come from
 * View.top and View.bottom, so they are 0 before layout.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.SmallBDetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.SmallBEatDetailImageComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.TopBannerComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

class SmallBusinessProductViewHolder constructor(context: Context) :
    BaseProductViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.vh_product_detail_type_product_business_small, null, false)
    ) {

    private val imageHead = getView<SmallBDetailImageHeadComponent>(R.id.imageHeadComponent)
    private val banner = getView<TopBannerComponent>(R.id.bannerComponent)
    private val imageDetail = getView<SmallBEatDetailImageComponent>(R.id.imagesComponent)

    override fun rootView(): ViewGroup {
        return itemView as ViewGroup
    }

    /**
     * The return type is non-null, so this layout must contain bannerComponent.
     */
    override fun bannerViewThreshold(): TopBannerComponent {
        return banner
    }

    override fun productThreshold(): Int = 0

    /**
     * The detail threshold is measured from the top of the small-business image head.
     */
    override fun detailThreshold(): Int = imageHead.top

    /**
     * The standard and guess-you-like thresholds share the image list's bottom edge.
     */
    override fun standardThreshold(): Int = imageDetail.bottom
    override fun guessYouLikeThreshold(): Int = imageDetail.bottom
}

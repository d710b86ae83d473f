/*
 * Builds a product detail page whose lower section is a download component instead of an image
 * list. Its thresholds come from the image head and the download view. Those values are only
 * meaningful after layout, because top and bottom start at 0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.SmallBDetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.SmallDownLoadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.TopBannerComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

class SmallProductViewHolder constructor(context: Context) :
    BaseProductViewHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.vh_product_detail_type_product_small, null, false)
    ) {

    private val imageHead = getView<SmallBDetailImageHeadComponent>(R.id.imageHeadComponent)
    private val banner = getView<TopBannerComponent>(R.id.bannerComponent)
    private val downloadView = getView<SmallDownLoadComponent>(R.id.downloadComponent)

    override fun rootView(): ViewGroup {
        return itemView as ViewGroup
    }

    /**
     * The banner is always returned and is never null.
     */
    override fun bannerViewThreshold(): TopBannerComponent = banner

    override fun productThreshold(): Int = 0

    override fun detailThreshold(): Int = imageHead.top

    /**
     * Both the standard and guess-you-like thresholds sit at the download component's bottom edge.
     */
    override fun standardThreshold(): Int = downloadView.bottom

    override fun guessYouLikeThreshold(): Int = downloadView.bottom
}

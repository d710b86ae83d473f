/*
 * Binds a gift product detail layout and gives the base view holder the scroll offsets where each
 * section starts, read from where the image header and image list currently sit in the layout. The
 * layout is inflated with no parent, and rootView returns that inflated view as a ViewGroup.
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

class SmallBGiftProductViewHolder(context: Context): BaseProductViewHolder(LayoutInflater.from(context).inflate(R.layout.vh_product_detail_type_product_gift_v2_smallb,null,false)) {

    private val imageHead = getView(R.id.imageHeadComponent) as DetailImageHeadComponent
    private val imageDetail = getView(R.id.imagesComponent) as DetailImageComponent
    private val standHead = getView(R.id.standHeadComponent) as StandParamsHeadComponent
    private val standard = getView(R.id.standardComponent) as StandParamsComponent

    /**
     * The product section starts at the top of the view. The standard and guess-you-like sections
     * both start where the detail images end, so they share one threshold.
     */
    override fun productThreshold(): Int = 0

    override fun detailThreshold(): Int{
        return imageHead.top
    }

    override fun standardThreshold(): Int{
        return imageDetail.bottom
    }

    override fun guessYouLikeThreshold(): Int{
        return imageDetail.bottom
    }

    override fun rootView(): ViewGroup{
        return itemView as ViewGroup
    }

}

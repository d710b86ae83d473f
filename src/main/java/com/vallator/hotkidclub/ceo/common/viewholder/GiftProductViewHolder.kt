/*
 * Gift-product detail view holder that inflates its own layout and reports pixel positions of its
 * components to BaseProductViewHolder as section thresholds. Four component views are looked up
 * once when the holder is built. Every threshold is read from a component's top or bottom, so it
 * is only meaningful after layout has run.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsHeadComponent

/**
 * 赠品商品详情VH
 */
class GiftProductViewHolder constructor(
    context: Context
) : BaseProductViewHolder(
    LayoutInflater.from(context).inflate(
        R.layout.vh_product_detail_type_product_gift_v2,
        null,
        false
    )
) {

    //头图组件
    private val imageHead: DetailImageHeadComponent = getView(R.id.imageHeadComponent)
    private val imageDetail: DetailImageComponent = getView(R.id.imagesComponent)
    private val standHead: StandParamsHeadComponent = getView(R.id.standHeadComponent)
    private val standard: StandParamsComponent = getView(R.id.standardComponent)

    override fun rootView(): ViewGroup {
        // Throws ClassCastException if the root of the inflated layout is not a ViewGroup.
        return itemView as ViewGroup
    }

    override fun detailThreshold(): Int {
        return imageHead.top
    }

    /**
     * The standard section shares its threshold with guess-you-like: both are the bottom edge of
     * the image detail component.
     */
    override fun standardThreshold(): Int {
        return imageDetail.bottom
    }

    override fun guessYouLikeThreshold(): Int {
        return imageDetail.bottom
    }

    /**
     * The Nothing? return type means this can only ever return null.
     */
    override fun bannerViewThreshold(): Nothing? {
        //没有banner的情况
        return null
    }

    override fun productThreshold(): Int {
        return 0
    }


}

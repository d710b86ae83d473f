/*
 * Binds the v2 product-detail layout and reports to BaseProductViewHolder where each section
 * begins, taken from the top or bottom edges of its child components.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.DetailImageHeadComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsComponent
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.component.StandParamsHeadComponent
import com.vallator.hotkidclub.ceo.common.viewholder.BaseProductViewHolder

/**
 * Inflating with a null parent means the layout root's own layout_ attributes are not turned into
 * layout params at this point.
 */
class CProductViewHolder(context: Context) :
    BaseProductViewHolder(LayoutInflater.from(context).inflate(R.layout.vh_product_detail_type_product_v2, null, false)) {

    private val consRoot = getView<ConstraintLayout>(R.id.constraintRoot)

    private val imageHead = getView<DetailImageHeadComponent>(R.id.imageHeadComponent)

    private val standHead = getView<StandParamsHeadComponent>(R.id.standHeadComponent)

    private val standard = getView<StandParamsComponent>(R.id.standardComponent)

    override fun productThreshold() = 0

    override fun rootView() = consRoot

    /**
     * Null means this layout offers no banner threshold.
     */
    override fun bannerViewThreshold() = null

    /**
     * View edges read 0 until a layout pass has run, so these values are only meaningful after
     * layout.
     */
    override fun detailThreshold() = imageHead.top

    override fun standardThreshold() = standHead.top

    override fun guessYouLikeThreshold() = standard.bottom

}

/*
 * Shows an image badge under the product banner for data type 5. init starts it hidden.
 * showCondition requires event's eventContext to return a non-null result from
 * hasShowBannerBottomTag(tags()). onUpdate asks that method again and, if the result is non-empty,
 * makes the view visible and loads the result as a network image.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.tags
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 商品详情banner底部角标
 */
class TopBannerBottomTagImageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_banner_bottom_tags_image,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {

    private val productDetailBottomTag: ImageView? by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.productDetailBottomTag)
    }

    override fun onUpdate() {
        // An empty result keeps the view hidden even though showCondition passed. Once shown, a
        // later empty or null result does not hide it again.
        event?.eventContext?.hasShowBannerBottomTag(tags())?.run {
            if (isNotEmpty()) {
                visible()
                productDetailBottomTag?.loadNetUrl(this)
            }
        }
    }

    override fun init() {
        gone()
    }

    /**
     * Built once and returned on every call, unlike the components that allocate a new list each
     * time.
     */
    private val targetDataType: List<Int> = listOf(5)

    override fun getTargetDataType(): List<Int> {
        return targetDataType
    }

    override fun showCondition(): Boolean {
        return event?.eventContext?.hasShowBannerBottomTag(tags()) != null
    }


}

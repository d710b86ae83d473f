/*
 * A header row for the spec section that claims data type 1 and is shown only when
 * LocalUserInfoManager.isCC() is true. It binds no data and does no setup, so everything it shows
 * comes from its layout.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class StandParamsHeadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(
        R.layout.vh_product_detail_item_type_detail_stands_head,
        context,
        attrs,
        defStyleAttr
    ), ProductDetailContract {

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    override fun showCondition(): Boolean {
        return LocalUserInfoManager.isCC()
    }

    /**
     * Nothing is refreshed, since the header holds no bean-dependent views.
     */
    override fun onUpdate() {

    }

    override fun init() {

    }
}

/*
 * Shows the display and barcode policy rows on a product detail page, and each row appears only
 * when its description has text. init hides the whole view and wires the row clicks before any
 * data arrives. onUpdate then sets the visibility of the component and of each row from
 * getDisplayAndBarcodeAct(). A tap on the display row goes to the host through event, while
 * the barcode row opens SmallBarcodeActivity itself.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.getDisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.cp.ui.activity.barcode.SmallBarcodeActivity
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBPolicySupportComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(R.layout.view_policy_support_small, context, attrs, defStyleAttr),
    ProductDetailContract {
    private val tv_display: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_display) }
    private val tv_barcode: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_barcode) }
    private val ll_display: LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_1) }
    private val ll_barcode: LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_2) }
    private val tv_arrow: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_arrow) }

    override fun onUpdate() {
        getDisplayAndBarcodeAct()?.apply {
            // The component hides only when both descriptions are null or empty. For example,
            // displayActDesc "A" with a null barcodeActDesc shows the component with the display
            // row and hides the barcode row. If getDisplayAndBarcodeAct() returns null, nothing
            // changes.
            this@SmallBPolicySupportComponent.visibility = if (this.displayActDesc.isNullOrEmpty() && this.barcodeActDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            ll_display.visibility = if (this.displayActDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            ll_barcode.visibility = if (this.barcodeActDesc.isNullOrEmpty()) View.GONE else View.VISIBLE
            tv_display.text = this.displayActDesc.orEmpty()
            tv_barcode.text = this.barcodeActDesc.orEmpty()
        }
    }

    override fun init() {
        gone()
        ll_display.setOnClickListener {
            event?.onClickImageConfigListener?.invoke()
        }
        ll_barcode.setOnClickListener {
            SmallBarcodeActivity.start(context)
        }
        // For managers and directors the barcode row loses its compound drawables and its click
        // listener. This must run after the listener above is set, or that listener would stay in
        // place.
        if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isDirector()) {
            tv_barcode.setCompoundDrawables(null, null, null, null)
            ll_barcode.setOnClickListener(null)
        }
    }

    // Data type handled by this component
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(10)
    }
}

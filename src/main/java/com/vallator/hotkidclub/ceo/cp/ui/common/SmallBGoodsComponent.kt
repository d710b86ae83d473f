/*
 * Shows a product-detail row for the return-goods activity and opens a detail dialog when it is
 * tapped. The host drives it through ProductDetailContract: init hides the view and wires the
 * click, and onUpdate later reads goodsActInfoBean() and reveals the row only when returnGoodsAct
 * is present. Taps go through showBottomDialog, which sends signed-out users to the login screen
 * instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.goodsActInfoBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallBGoodsBottomDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallBGoodsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SimpleFrameLayoutToView(R.layout.view_product_goods_small, context, attrs, defStyleAttr),
    ProductDetailContract {
    private val ll_1: LinearLayoutCompat by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_1) }
    private val tv_left_1: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_left_1) }
    private val tv_right_1: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right_1) }

    override fun onUpdate() {
        // If goodsActInfoBean() itself returns null, nothing here runs, so the component keeps its
        // current visibility, which is gone after init.
        goodsActInfoBean()?.apply {
            returnGoodsAct?.apply {
                visibility = if (isNotNull()) View.VISIBLE else View.GONE
                ll_1.visible()
                tv_left_1.text = "全场"
                // When targetManualDesc is null, toString() puts the word "null" into the right
                // label.
                tv_right_1.text = this.targetManualDesc.toString()
            } ?: kotlin.run {
                this@SmallBGoodsComponent.gone()
            }
        }
    }

    override fun init() {
        gone()
        setOnClickListener {
            showBottomDialog()
        }
    }

    private fun showBottomDialog() {
        if (LocalUserInfoManager.isLogin()) {
            goodsActInfoBean()?.returnGoodsAct?.apply {
                // The context must be an AppCompatActivity or this cast throws; the dialog
                // receives the single return-goods activity wrapped in a list.
                SmallBGoodsBottomDialog(context as AppCompatActivity, 1, arrayListOf(this)).show()
            }
        } else {
            LoginActivity.start(context, "")
        }
    }

    // Data type handled by this component
    override fun getTargetDataType(): List<Int> {
        return arrayListOf(9)
    }
}

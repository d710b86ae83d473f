/*
 * Shows a strip on the product detail screen, only to users who are not CEO members, telling them
 * how much a purchase would save, and it opens the main activity when its button is tapped.
 * onUpdate reads the current commodity bean and writes the saving into label. init wires the
 * button once, and showCondition and getTargetDataType are queried through ProductDetailContract.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail.component

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.activity.CMainActivity
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BuyCeoComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_buy_ceo, context, attrs, defStyleAttr),
        ProductDetailContract {

    override fun onUpdate() {
        this.commodityStandBean()?.run {
            // The saving is retail price minus supply price, e.g. 12.5 - 10.0 = 2.5, which goes
            // through formatDouble2 before being placed into the label text.
            val priceKids = DoubleMathUtils.formatDouble2(retailPrice - supplyPrice)
            this@BuyCeoComponent.label?.text = "开通CEO会员，购买省${priceKids}元"

        }
    }

    private val label by lazy { findViewById<TextView>(R.id.label) }
    private val tv_buy_ceo by lazy { findViewById<TextView>(R.id.tv_buy_ceo) }

    override fun init() {
        tv_buy_ceo?.setOnClickListener {
            CMainActivity.start(
                context,
                2
            )
        }
    }

    /**
     * The strip is shown only while LocalUserInfoManager reports that the user is not a CEO.
     */
    override fun showCondition(): Boolean = LocalUserInfoManager.isCEO().not()

    override fun getTargetDataType(): List<Int> = arrayListOf(LinearLayoutManager.VERTICAL)
}

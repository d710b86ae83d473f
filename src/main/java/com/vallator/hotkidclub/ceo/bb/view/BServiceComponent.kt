/*
 * Shows the service block of a product detail page: shelf life, suggested retail price, delivery
 * address with estimated arrival, and tap targets that forward to the page's event callbacks.
 * onUpdate reads detailBean() and addressBean() from the ProductDetailContract side and writes
 * them into views that are looked up lazily. init only wires the click listeners. The price text
 * depends on whether the user is logged in. The more-info row is hidden when
 * LocalUserInfoManager.isSmallB() is true.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.addressBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BServiceComponent @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_service_b, context, attrs, defStyleAttr),
        ProductDetailContract {

    /**
     * These lookups are lazy with no locking, so they must be touched only from the UI thread;
     * each findViewById runs once, on first use.
     */
    private val mProductCommodity by lazy(LazyThreadSafetyMode.NONE) { findViewById<ConstraintLayout>(R.id.ll_product_commodity) }
    private val mMoreMsgContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_more_msg_container) }
    private val mAddressContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_address) }
    private val mProductLife by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_life) }
    private val mProductPrice by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_price) }
    private val mAddress by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_address) }
    private val mEstimateTime by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_estimate_arrive_date) }

    override fun getTargetDataType(): List<Int> = arrayListOf(
            1,
            6
    )

    /**
     * 更新数据
     */
    override fun onUpdate() {
        mMoreMsgContainer.visibility = if (LocalUserInfoManager.isSmallB()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        detailBean()?.apply {
            templateInfo?.apply {
                // A single-SKU template takes shelf life and price from the first batch, with the
                // price falling back to 0.0 when the batch or its price is missing. With several
                // SKUs it shows a dash and the template retailPrice. A count of 0 or less leaves
                // both texts as they were.
                if (multiSkuNum == 1) {
                    mProductLife.text = "保质期：${commodityBatchList?.safeGet(0)?.shelfLife}天"
                    editPrice(commodityBatchList?.safeGet(0)?.skuRetailPrice
                            ?: 0.0, soldUnit)
                } else if (multiSkuNum > 1) {
                    mProductLife.text = "保质期：-"
                    editPrice(retailPrice, unit)
                }
                // The address row appears only when status is "1" and an address bean exists.
                if ("1" == status && addressBean() != null) {
                    mAddressContainer.visibility = View.VISIBLE
                    addressBean()?.apply {
                        mAddress.text = addressInfo
                        if (expectedDate == null) {
                            mEstimateTime.visibility = View.GONE
                            // This return leaves onUpdate itself, not just the apply block; since
                            // it is the last step, only the arrival text is skipped.
                            return
                        }
                        mEstimateTime.visibility = View.VISIBLE
                        // The date is read as year-month-day parts, so index 1 is the month and
                        // index 2 the day; parts [y, m, d] give "预计m月d日送达".
                        expectedDate?.split("-")?.apply {
                            val month = get(1)
                            val day = get(2)
                            mEstimateTime.text = "现在下单，预计${month}月${day}日送达"
                        }
                    }
                } else {
                    mAddressContainer.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Logged-in users see the price formatted by DoubleMathUtils.formatDouble2 plus the sale unit;
     * logged-out users get the string from Utils.getSymbolStr(12) in place of the number.
     */
    private fun editPrice(price: Double, soldUnit: String) {
        if (LocalUserInfoManager.isLogin()) {
            mProductPrice.text = "建议零售价：${DoubleMathUtils.formatDouble2(price)}元/$soldUnit"
        } else {
            mProductPrice.text = "建议零售价：¥ ${Utils.getInstance().getSymbolStr(12)}"
        }
    }

    /**
     * The listeners read event and commodityStandBean() at tap time, so values set after init are
     * still used.
     */
    override fun init() {
        mMoreMsgContainer.setOnClickListener {
            event?.onClickService?.invoke()
        }
        mAddressContainer.setOnClickListener {
            event?.onClickAddress?.invoke()
        }
        mProductCommodity.setOnClickListener {
            event?.onClickProductCommodity?.invoke(commodityStandBean())
        }
    }
}

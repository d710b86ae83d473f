/*
 * Fills the price block of a product detail view from the bean's templateInfo each time onUpdate
 * runs. It lays out the prices one of two ways, depending on whether LocalUserInfoManager.isCEO()
 * holds. The selling and original prices come from ProductUtils.calculatePrice, and the purchase
 * limit and sold count are then shown or hidden by their own thresholds. showCondition hides the
 * whole block when the event context reports seckill logic for the same bean.
 */
package com.vallator.hotkidclub.ceo.cc.view

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class CPriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(
    R.layout.vh_product_detail_item_type_price,
    context,
    attrs,
    defStyleAttr
), ProductDetailContract {

    /**
     * Lookups are lazy with no locking, so the first access must come from the thread that owns
     * the view; the layout is inflated by the base class before any of them is read.
     */
    private val product_detail_price: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.product_detail_price) }
    private val product_unit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.product_unit) }
    private val product_old_price: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.product_old_price) }
    private val tv_label_ceo: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_label_ceo) }
    private val tv_product_limit_title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_limit_title) }
    private val tv_product_limit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_limit) }
    private val product_sold_out_text_title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.product_sold_out_text_title) }
    private val product_sold_out_text: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.product_sold_out_text) }

    override fun init() {
    }

    override fun onUpdate() {
        // Nothing changes when detailBean() or its templateInfo is null, so the views keep
        // whatever the last update wrote.
        detailBean()?.let { productDetailInfo ->
            productDetailInfo.templateInfo?.let { product ->
                if (LocalUserInfoManager.isCEO()) {
                    // Assigning flags replaces every paint flag with anti-alias plus
                    // strike-through, and this happens only in the CEO branch.
                    product_old_price.paint.flags =
                        Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    tv_label_ceo?.visibility = View.GONE
                } else {
                    tv_label_ceo?.visibility = View.VISIBLE
                }
                // The result is read by index, so it must hold at least two entries or the next
                // lines throw.
                val list = ProductUtils.calculatePrice(
                    product.supplyPrice,
                    product.retailPrice,
                    product.origPrice
                )
                val mrsp = list[1]        //原价
                val price = list[0]       //售价

                //是否是员工，分别显示
                if (LocalUserInfoManager.isCEO()) {
                    product_old_price.text = context.getString(
                        R.string.seller_product_detail_price_mrsp,
                        DoubleMathUtils.formatDouble2(mrsp)
                    )
                    // INVISIBLE rather than GONE keeps the row's space when the original price is
                    // 0 or below.
                    product_old_price.visibility = if (mrsp > 0) View.VISIBLE else View.INVISIBLE
                } else {
                    // For other users the old-price field shows supplyPrice directly, and its
                    // visibility is left as it was.
                    product_old_price.text = context.getString(
                        R.string.seller_product_detail_price_mrsp,
                        DoubleMathUtils.formatDouble2(product.supplyPrice)
                    )
                }

                val priceFormat = DoubleMathUtils.formatDouble2(price).toString()
                val spannableString = SpannableString(priceFormat)
                // For a formatted "12.50" the range passed with 18 runs from index 2 to 5,
                // covering the decimal point and the cents; a value without a point is shown with
                // no span change.
                if (priceFormat.contains(".")) {
                    Utils.getInstance().xTextSize(
                        spannableString,
                        18,
                        priceFormat.indexOf("."),
                        priceFormat.length
                    )
                }
                product_detail_price.text = spannableString

                //单位
                product_unit.text = "/" + product.unit

                //限购
                if (product.normalLimitCount > 0) {
                    // With normalLimitCount above 0 the limit is the start quantity times that
                    // count: startSaleNum 6 and normalLimitCount 2 show "12" plus the unit.
                    tv_product_limit.text =
                        (product.startSaleNum * product.normalLimitCount).toString() + product.unit
                    tv_product_limit.visibility = View.VISIBLE
                    tv_product_limit_title.visibility = View.VISIBLE
                } else {
                    tv_product_limit.text = "${product.limitCount}${product.unit}"
                    // Otherwise limitCount is shown only for new-member-only items with a positive
                    // limit, and the title and value share that condition.
                    tv_product_limit_title.visibility =
                        if (product.isOnlyNewMember == 1 && product.limitCount > 0) View.VISIBLE else View.GONE
                    tv_product_limit.visibility =
                        if (product.isOnlyNewMember == 1 && product.limitCount > 0) View.VISIBLE else View.GONE
                }

                //已售
                product_sold_out_text.text = "${product.sold}${product.soldUnit}"
                // 销售件数 > 100显示

                product_sold_out_text_title.visibility = if (product.sold > 100) View.VISIBLE else View.GONE

                // Strictly above 100: 100 sold hides both views, while 101 shows them.
                product_sold_out_text.visibility = if (product.sold > 100) View.VISIBLE else View.GONE
            }
        }
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(0, 1, 4)
    }

    override fun showCondition(): Boolean {
        // Negates hasShowSecKillComponentLogic for the current bean, so the block shows only when
        // that call reports false; a missing event or context hides it.
        return this.event?.eventContext?.hasShowSecKillComponentLogic(detailBean()) == false
    }
}

/*
 * Renders the price block of a product detail page from detailBean()'s templateInfo. When logged
 * in it shows formatted prices and purchase limits, and when logged out it shows symbol
 * placeholders. onUpdate does all the work on each call: it reads prices through
 * ProductUtils.calculatePrice, fills the lazily found views, decides whether the recommend-price
 * row shows, and rebinds the report click. showCondition gates the whole component on the event
 * context's seckill check.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.detailBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.fullReduceInfoMapListBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceActivity
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallEatPriceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_price_small, context, attrs, defStyleAttr), ProductDetailContract {

    /**
     * Each view is looked up on first access and then cached; NONE skips locking, so these must
     * only be touched from the view's own thread.
     */
    private val product_detail_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_detail_price) }
    private val product_unit by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_unit) }
    private val product_old_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_old_price) }
    private val tv_product_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_recommend_price) }
    private val tv_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_recommend_price) }
    private val ll_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_recommend_price) }
    private val tv_report by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_price_report) }
    private val tv_limit by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_limit) }

    /**
     * Type 1 is the only target listed here, while SmallPriceComponent on the same layout lists 0,
     * 1 and 4.
     */
    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    override fun onUpdate() {
        detailBean()?.templateInfo?.let {
            // calculatePrice returns an array whose index 0 is read as the selling price and index
            // 1 as the MRSP.
            val data = ProductUtils.calculatePrice(it.supplyPrice, it.retailPrice, it.origPrice)
            val mrspPrice = data[1]
            val sellPrice = data[0]
            product_old_price.visibility = View.GONE
            if (LocalUserInfoManager.isLogin()) {//登录了
                product_old_price.text = context.getString(
                    R.string.seller_product_detail_price_mrsp,
                    DoubleMathUtils.formatDouble2(mrspPrice)
                )


                // A total limit above zero wins, and the monthly limit is checked only when it is
                // null or zero. Example: limitQuantity 0, monthLimitQuantity 6, multiPtKeyNum 2
                // gives the monthly text with its per-spec prefix and 6 followed by the unit.
                if (it.limitQuantity.isNotNull() && it.limitQuantity > 0) {
                    //限购标签展示
                    visible(tv_limit)
                    tv_limit.text =
                        "${if (it.multiPtKeyNum > 1) "所有规格合计" else ""}限购：${it.limitQuantity}${it.unit}"

                } else {
                    if (it.monthLimitQuantity.isNotNull() && it.monthLimitQuantity > 0) {
                        visible(tv_limit)
                        tv_limit.text =
                            "${if (it.multiPtKeyNum > 1) "此规格" else ""}月限购：${it.monthLimitQuantity}${it.unit}"

                    } else {
                        gone(tv_limit)
                    }
                }

                val priceText = DoubleMathUtils.formatDouble2(sellPrice).toString()
                val span = SpannableString(priceText)
                // Example: a price text of 12.50 has its dot at index 2, so xTextSize gets 18 over
                // the range 2 to 5; text without a dot is left as is.
                if (priceText.contains("."))
                    Utils.getInstance().xTextSize(span, 18, priceText.indexOf("."), priceText.length)

                product_detail_price.text = span
                tv_recommend_price.text =
                    "¥ ${DoubleMathUtils.formatDouble2(it.discountPrice)}/${it.unit}"
                product_unit.text = "/${it.unit}"

            } else {
                //未登陆
                product_detail_price.text = Utils.getInstance().getSymbolStr(20)
                // The logged-out branch hides tv_limit and clears product_unit, so nothing from the
                // last logged-in update stays beside the placeholders.
                gone(tv_limit)
                product_unit.text = ""
                product_old_price.text = "¥" + Utils.getInstance().getSymbolStr(12)
                tv_recommend_price.text = "¥ ${Utils.getInstance().getSymbolStr(12)}"

            }
            // The row shows only for a non-empty full-reduce list with isGift and the seckill
            // check both exactly false; a null event context fails both comparisons and hides it.
            val size = fullReduceInfoMapListBean()?.fullReduceInfoList?.size ?: 0
            if (size > 0) {
                if (event?.eventContext?.isGift == false) {
                    if (event?.eventContext?.hasShowSecKillComponentLogic(
                            detailBean()
                        ) == false
                    ) {
                        ll_recommend_price.visibility = View.VISIBLE
                    } else ll_recommend_price.visibility = View.GONE
                } else ll_recommend_price.visibility = View.GONE
            } else {
                ll_recommend_price.visibility = View.GONE
            }

            if (it.status == "1") {
            }
        }

        // This runs on every update and replaces the previous listener; detailBean() is read at
        // click time.
        tv_report.setOnClickListener {
            ReportPriceActivity.start(context, detailBean()?.templateInfo)
        }
    }

    override fun init() {
    }

    /**
     * True only when hasShowSecKillComponentLogic returns false for the current detail bean.
     */
    override fun showCondition(): Boolean {
        return event?.eventContext?.hasShowSecKillComponentLogic(
            detailBean()
        ) == false
    }

}

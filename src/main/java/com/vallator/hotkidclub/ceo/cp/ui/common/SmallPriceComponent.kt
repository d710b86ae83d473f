/*
 * Renders the same price layout as SmallEatPriceComponent from a CommodityStandardsBean, which
 * comes either from detailBean() in onUpdate or directly through setData. Both paths lead into
 * updateUI. That method chooses between selling price and MRSP by controlFlag, and for gift events
 * it shows 0 with a struck-through old price. It also decides the recommend-price row from
 * full-reduce data and the event context. init binds the report click once, and showCondition
 * hides the component whenever the seckill check returns true.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.graphics.Paint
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
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class SmallPriceComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_price_small, context, attrs, defStyleAttr), ProductDetailContract {

    private val product_detail_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_detail_price) }
    private val product_retail_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_retail_price) }
    private val product_unit by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_unit) }
    private val product_old_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_old_price) }
    private val tv_product_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_recommend_price) }
    private val tv_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_recommend_price) }
    private val ll_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_recommend_price) }
    private val tv_report by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_price_report) }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(0, 1, 4)
    }

    /**
     * Lets a caller bind a bean directly; updateUI's recommend-row and seckill checks still read
     * detailBean() and event, not this bean.
     */
    fun setData(templateInfo: CommodityStandardsBean?) = updateUI(templateInfo)

    override fun onUpdate() {
        updateUI(detailBean()?.templateInfo)
    }

    private fun updateUI(it: CommodityStandardsBean?) {
        // A null bean returns before any view is touched, so the previous prices stay on screen.
        if (it == null) return
        val data = ProductUtils.calculatePrice(it.supplyPrice, it.retailPrice, it.origPrice)
        val mrspPrice = data[1]
        val sellPrice = data[0]
        product_old_price.visibility = View.GONE
        if (LocalUserInfoManager.isLogin()) {//登录了
            product_old_price.text = context.getString(
                R.string.seller_product_detail_price_mrsp,
                DoubleMathUtils.formatDouble2(mrspPrice)
            )
            // With controlFlag 1 the retail-price view shows and the large price uses the MRSP,
            // and any other value uses the selling price. Example: sellPrice 8 and mrspPrice 10
            // with controlFlag 1 display 10.
            product_retail_price.visibility = if (1 == it.controlFlag) View.VISIBLE else View.GONE
            val priceText = DoubleMathUtils.formatDouble2(if (1 != it.controlFlag) sellPrice else mrspPrice).toString()
            val span = SpannableString(priceText)
            if (priceText.contains(".")) {
                Utils.getInstance()
                    .xTextSize(span, 18, priceText.indexOf("."), priceText.length)
            }
            // For a gift event the formatted span is dropped: the price reads 0 and the old-price
            // line shows the selling price instead of the MRSP set above.
            if (event?.eventContext?.isGift == true) {
                product_detail_price.text = "0"
                product_old_price.visibility = View.VISIBLE
                product_old_price.text = context.getString(
                    R.string.seller_product_detail_price_mrsp,
                    DoubleMathUtils.formatDouble2(sellPrice)
                )
                // Assigning flags replaces every existing paint flag with just strike-through and
                // anti-alias.
                product_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            } else {
                product_detail_price.text = span
            }
            tv_recommend_price.text =
                "¥ ${DoubleMathUtils.formatDouble2(it.discountPrice)}/${it.unit}"
            product_unit.text = "/${it.unit}"
        } else { //未登陆
            product_detail_price.text = Utils.getInstance().getSymbolStr(20)
            product_unit.text = ""
            product_old_price.text = "¥" + Utils.getInstance().getSymbolStr(12)
            tv_recommend_price.text = "¥ ${Utils.getInstance().getSymbolStr(12)}"
        }
        // The row shows only for a non-empty full-reduce list with isGift and the seckill check
        // both exactly false; a null event context hides it.
        val size = fullReduceInfoMapListBean()?.fullReduceInfoList?.size ?: 0
        if (size > 0) {
            if (event?.eventContext?.isGift == false) {
                if (event?.eventContext?.hasShowSecKillComponentLogic(
                        detailBean()
                    ) == false)
                    ll_recommend_price.visibility = View.VISIBLE
                else ll_recommend_price.visibility = View.GONE
            } else ll_recommend_price.visibility = View.GONE
        } else ll_recommend_price.visibility = View.GONE
        if (it.status == "1") {
        }
    }

    override fun init() {
        // Bound once at init; detailBean() is read at click time, so a bean passed through setData
        // is not the one reported.
        tv_report.setOnClickListener {
            ReportPriceActivity.start(context, detailBean()?.templateInfo)
        }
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

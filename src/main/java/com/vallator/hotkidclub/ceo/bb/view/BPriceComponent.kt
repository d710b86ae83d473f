/*
 * Fills the price block of a product detail page from the product's template info. On each
 * onUpdate, a computed price pair is split into a sale price and a suggested retail price. Real
 * prices are shown only to logged-in users, and others see placeholder symbols. For gifts the
 * price becomes zero and the sale price is struck through. The discount row is toggled from the
 * product's full-reduction list, and the event context from getEvent decides the gift branch and,
 * through hasShowSecKillComponentLogic, whether the component shows at all.
 */
package com.vallator.hotkidclub.ceo.bb.view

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
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.fullreduce.FullReduceInfoMapBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class BPriceComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SimpleFrameLayoutToView(R.layout.vh_product_detail_item_type_price_b, context, attrs, defStyleAttr), ProductDetailContract {

    /**
     * Views are looked up lazily without locking on first access, which happens from onUpdate
     * after the layout is inflated.
     */
    private val product_detail_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.product_detail_price) }
    private val product_unit by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.product_unit) }
    private val product_old_price by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.product_old_price) }
    private val tv_product_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.tv_product_recommend_price) }
    private val tv_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.tv_recommend_price) }
    private val ll_recommend_price by lazy(LazyThreadSafetyMode.NONE) { findViewById< LinearLayout>(R.id.ll_recommend_price) }

    override fun init() {
    }

    override fun onUpdate() {
        //商品数据
        val bean = detailBean()
        // Nothing is touched when the bean or its template info is missing, so the views keep
        // whatever the previous update left.
        if (bean != null && bean.templateInfo != null) {
            val templateInfo = bean.templateInfo!!
            // The result is read by index: slot 1 as the suggested retail price and slot 0 as the
            // sale price.
            val pair = ProductUtils.calculatePrice(templateInfo.supplyPrice,templateInfo.retailPrice,templateInfo.origPrice)
            val mrsp = pair[1] //建议零售价
            val price = pair[0] //销售价
            // Hidden here; only the gift branch below makes it visible again.
            product_old_price.visibility = View.GONE
            if (LocalUserInfoManager.isLogin()) {
                //设置建议零售价
                product_old_price.text = context.getString(R.string.seller_product_detail_price_mrsp,DoubleMathUtils.formatDouble2(mrsp))
                val priceTxt = DoubleMathUtils.formatDouble2(price).toString()
                val priceSpannableString: SpannableString = SpannableString(priceTxt)
                // The span runs from the decimal point to the end of the text, so "12.50" passes
                // the range 2 to 5 with size 18; whole numbers get no span.
                if (priceTxt.contains(".")) {
                    Utils.getInstance().xTextSize(priceSpannableString, 18, priceTxt.indexOf("."), priceTxt.length)
                }
                // Compared with true, so a missing event or context falls through to the normal
                // price branch.
                if ((event?.eventContext?.isGift) == true) { // 赠品逻辑：赠品价格为0，被划掉的价格显示为销售价
                    product_detail_price.text = "0"
                    product_old_price.visibility = View.VISIBLE
                    product_old_price.text = context.getString(R.string.seller_product_detail_price_mrsp,DoubleMathUtils.formatDouble2(price))
                    // Assigning replaces every paint flag on this view rather than adding to them.
                    product_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                } else {
                    product_detail_price.text = priceSpannableString
                }
                tv_recommend_price.text = "¥ "+ DoubleMathUtils.formatDouble2(templateInfo.discountPrice) + "/" +templateInfo.unit
                product_unit.text = "/"+templateInfo.unit
            }else{
                // Logged-out users see placeholder strings instead of prices; the unit label is
                // cleared.
                product_detail_price.text = Utils.getInstance().getSymbolStr(20)
                product_unit.text = ""
                product_old_price.text = "¥"+Utils.getInstance().getSymbolStr(12)
                tv_recommend_price.text = "¥ "+ Utils.getInstance().getSymbolStr(12)
            }
            // 商品参加的满减营销信息
            val fullReduceInfoMapBean = fullReduceInfoMapListBean()
            var count = fullReduceInfoMapBean?.fullReduceInfoList?.size ?: 0
            // Each check compares with false, so a null event or context hides the row even when
            // reductions exist.
            if (count > 0 && event?.eventContext?.isGift == false && event?.eventContext?.hasShowSecKillComponentLogic(detailBean())  == false) {
                ll_recommend_price.visibility = View.VISIBLE
            } else {
                ll_recommend_price.visibility = View.GONE
            }
        }



    }

    override fun showCondition(): Boolean {
        // Visible only when the seckill check reports false; a missing event or context hides it.
        return event?.eventContext?.hasShowSecKillComponentLogic(detailBean()) == false
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(0, 1, 4)
    }
}

/*
 * Shows shelf life, production date, barcode and suggested retail price for a product, and opens a
 * detail dialog when one of the first three rows is tapped. onUpdate turns each raw string into a
 * list of DialogSkuAdapter.Data and stores it in a field. It then displays the first entry's value
 * followed by a colored ellipsis. The click listeners set in init forward the stored lists to the
 * matching event callback. Because those listeners read fields that only onUpdate assigns,
 * onUpdate must run before any tap.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.commodityStandBean
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.event
import com.vallator.hotkidclub.ceo.mvp.adapter.DialogSkuAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

//有效期，条码，日期
class BQualityComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SimpleFrameLayoutToView(R.layout.layout_agent_product_info, context, attrs, defStyleAttr), ProductDetailContract {

    private val mTvAgentStandard by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.tv_agent_standard) }
    private val expiration_date by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.expiration_date) } //有效期
    private val lin_expiration_all by lazy(LazyThreadSafetyMode.NONE) { findViewById< LinearLayout>(R.id.lin_expiration_all) }
    private val tv_agent_retail_price by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_agent_retail_price) } //建议零售价
    private val tv_agent_bar_code by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.tv_agent_bar_code) }

    private val linearBarCode by lazy(LazyThreadSafetyMode.NONE) { findViewById< LinearLayout>(R.id.linearBarCode) }
    private val tvDate by lazy(LazyThreadSafetyMode.NONE) { findViewById< TextView>(R.id.tvDate) }
    private val linearDate by lazy(LazyThreadSafetyMode.NONE) { findViewById< LinearLayout>(R.id.linearDate) }

    override fun init() {
        // Each listener reads its list at tap time, so it sees the list from the latest onUpdate;
        // tapping before any update reads an unassigned lateinit and throws
        // UninitializedPropertyAccessException.
        lin_expiration_all.setOnClickListener {
            event?.onShowShelfLife?.invoke(shelfMap)
        }
        linearBarCode.setOnClickListener {
            event?.onShowBarCode?.invoke(barCodeMap)
        }
        linearDate.setOnClickListener {
            event?.onShowProduceDate?.invoke(produceDateMap)
        }
    }

    /**
     * Assigned only in onUpdate, and only when the standards bean exists.
     */
    lateinit var shelfMap: List<DialogSkuAdapter.Data> //有效期
    lateinit var produceDateMap: List<DialogSkuAdapter.Data> //生产日期
    lateinit var barCodeMap: List<DialogSkuAdapter.Data> //条形码


    override fun onUpdate() {
        // A null bean leaves every view and every list unchanged.
        commodityStandBean()?.also {
            shelfMap =  Utils.getInstance().dealStringToMap(it.shelfLife ) //有效期
            var shelfLifeStr : CharSequence = ""
            // An empty list leaves the text blank; otherwise only the first entry is shown, marked
            // with trailing dots as truncated.
            if (shelfMap.size > 0) {
                val shelfLifeStrTemp = shelfMap[0].value.toString()+"..."
                shelfLifeStr = SpannableString(shelfLifeStrTemp)
                // Only the three appended dots are colored, e.g. "365" becomes "365..." of length
                // 6 with the span from 3 to 6.
                shelfLifeStr.setSpan(
                    ForegroundColorSpan(COLOR_1DBBF5), shelfLifeStrTemp.length - 3,
                    shelfLifeStrTemp.length, 0)
            }
            produceDateMap =  Utils.getInstance().dealStringToMap(it.production_date ) //生产日期
            var produceDateStr : CharSequence = ""
            if (produceDateMap.size > 0){
                val  produceDateStrTemp =  produceDateMap[0].value.toString()+"..."
                produceDateStr =  SpannableString(produceDateStrTemp)
                produceDateStr.setSpan(ForegroundColorSpan(COLOR_1DBBF5), produceDateStrTemp.length-3, produceDateStrTemp.length, 0)
            }
            barCodeMap = Utils.getInstance().dealStringToMap(it.barcode ) //条形码
            var barCodeStr: CharSequence = ""
            if (barCodeMap.size > 0){
                val barCodeStrTemp = barCodeMap[0].value.toString()+"..."
                barCodeStr = SpannableString(barCodeStrTemp)
                barCodeStr.setSpan(ForegroundColorSpan(COLOR_1DBBF5), barCodeStrTemp.length-3, barCodeStrTemp.length, 0)
            }

            expiration_date.text = shelfLifeStr
            tv_agent_bar_code.text = barCodeStr
            // The retail price is formatted through formatDouble2 and prefixed with the ¥ sign,
            // with no placeholder branch for logged-out users.
            tv_agent_retail_price.text = "¥" + DoubleMathUtils.formatDouble2(it.retailPrice)
            tvDate.text = produceDateStr
        }
    }

    override fun showCondition(): Boolean {
        // Always false, whatever data is present.
        return false
    }

    override fun getTargetDataType(): MutableList<Int> {
        return arrayListOf(1)
    }

    companion object {
        /**
         * Parsed once and shared by all instances.
         */
        private val COLOR_1DBBF5 = Color.parseColor("#1DBBF5")
    }

}

/*
 * Binds one product row of a category list from CommodityInfo and its template. It fills the
 * restocking badge, the name, the description, the image, the control and product-group tags, the
 * price and the monthly limit. It then wires click listeners that report back through three
 * nullable callbacks. A payload rebind skips all of that and only refreshes the circular view for
 * the template's ptKey.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

class GoldShopClassifyRightAdapter(context: Context) :
    SmallBClassifyRightAdapter(context, R.layout.layout_smallb_classify_temp) {

    /**
     * Called from the cart button when multiPtKeyNum is exactly 1, with the template and the
     * holder's position at click time.
     */
    var updateCarItem: ((TemplateVoBean, Int) -> Unit)? = null

    /**
     * Called from the cart button for every other multiPtKeyNum, including null, with ptKey and
     * position.
     */
    var clickDialogToAdd: ((Int?, Int) -> Unit)? = null

    var clickItemView: ((Int?) -> Unit)? = null

    /**
     * If item or template is null, ptKey becomes the string "null" through Kotlin's nullable
     * toString.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: CommodityInfo?, payloads: MutableList<Any>) {
        helper.updateCircularView(item?.template?.ptKey.toString(), type = 4)
    }

    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        if (item == null) return
        val template = item.template ?: return
        // The badge shows only for status 0; any other value, including null, hides it.
        helper.getView<ShapeTextView>(R.id.sts).visibility = if (template.status == 0) View.VISIBLE else View.GONE

        val builder = SpannableStringBuilder()
        builder.append("补货中")
        // The first line keeps the view's own styling, and only the date line after the newline
        // gets the white colour and the 10sp size.
        if (!template.expectDateDesc.isNullOrEmpty()) {
            builder.append("\n")
            builder.append("${template.expectDateDesc}")
            // The text was just appended at the end, so the last match is always that appended
            // copy, even if the same text occurs earlier.
            val start = builder.lastIndexOf("${template.expectDateDesc}")
            //颜色
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), start, start + "${template.expectDateDesc}".length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
            //字号
            builder.setSpan(AbsoluteSizeSpan(10, true), start, start + "${template.expectDateDesc}".length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        helper.getView<ShapeTextView>(R.id.sts).text = builder
        helper.setText(R.id.commodity_name, item.name)
        helper.setText(R.id.commodity_des, item.template?.displayName)
        // The URL is built from ptKey and listImages, and the image gets a 10px corner radius.
        val templateURL = ImageURL.getTemplateURL(template.ptKey, template.listImages)
        helper.getView<ImageView>(R.id.commodity_image).loadCorner(templateURL, radius = 10)
        helper.updateCircularView(template.ptKey.toString(), type = 4)
        helper.getView<TextView>(R.id.tv_control).visibility = if (template.controlFlag == 1) View.VISIBLE else View.GONE
        // The tag is hidden for a null or empty list, so the text below is set only when it will
        // show.
        helper.getView<TextView>(R.id.tv_product).visibility = if (template.groupNameList.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!template.groupNameList.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append("产品组：")
            // The items are joined with 、 and no trailing separator, so ["A","B"] becomes
            // "产品组：A、B".
            template.groupNameList!!.forEachIndexed { index, s ->
                builder.append( if (index < template.groupNameList!!.size - 1) "$s、" else "$s" )
            }
            helper.getView<TextView>(R.id.tv_product).text = builder.toString()
        }
        // Any null price becomes 0.0 before calculatePrice sees it.
        val priceList = ProductUtils.calculatePrice(template.supplyPrice?.toDouble() ?: 0.0,
            template.retailPrice?.toDouble() ?: 0.0,
            template.origPrice?.toDouble() ?: 0.0)
        // With controlFlag 1 the raw retail price is shown; otherwise the first element of
        // calculatePrice's result is shown.
        val formatPrice = when (template.controlFlag) {
            1 -> DoubleMathUtils.formatDouble2(template.retailPrice?.toDouble() ?: 0.0)
            else -> DoubleMathUtils.formatDouble2(priceList[0].toDouble())
        }
        helper.updateFormatPrice(helper.getView(R.id.commodity_money_left), formatPrice, template.unit)
        //月限购数量不为0时显示
        if (isNotNull(template.monthLimitQuantity) && (template.monthLimitQuantity ?: 0) > 0) {
            helper.setGone(R.id.tv_limit, true)
            helper.setText(R.id.tv_limit, "月限购：${template.monthLimitQuantity}${template.unit}")
        } else {
            helper.setGone(R.id.tv_limit, false)
        }
        // Listeners are attached again on every bind and capture that bind's template.
        helper.addOnClickListener(R.id.constraintRoot) {
            clickItemView?.invoke(template.ptKey)
        }
        helper.addOnClickListener(R.id.commodity_car) {
            // A fast repeat tap is dropped before any callback runs.
            if (DoubleCLickUtils.isFastDoubleClick(it)) {
                return@addOnClickListener
            }
            // 只有 1 个的话直接添加
            if (template.multiPtKeyNum == 1) {
                updateCarItem?.invoke(template, helper.layoutPosition)
            } else {
                clickDialogToAdd?.invoke(template.ptKey, helper.layoutPosition)
            }
        }
    }
}

/*
 * Binds each commodity row in the right-hand classify list. Image, name, description, price and
 * stock state all come from the item's template, and taps are passed to callbacks that the host
 * sets. A full bind goes through convert. A payload refresh only redraws the circular view keyed
 * by ptKey.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ProductUtils

class TryEatProductClassifyRightAdapter(context:Context): BClassifyRightAdapter(context,R.layout.layout_classify_temp) {
    //更新购物车数据
    var updateCarItem: ((item: TemplateVoBean, pos: Int) -> Unit)? = null
    /**
     * Called with ptKey and layout position when the cart button is tapped and multiPtKeyNum is
     * anything but 1, null included.
     */
    var clickDialogToAdd: ((ptKey: Int?, postion: Int) -> Unit)? = null
    /**
     * Called with the template's ptKey when the row's root view is tapped.
     */
    var clickItemView: ((ptKey: Int?) -> Unit)? = null
    /**
     * Partial refresh that redraws only the circular view for this ptKey; with a null item or
     * template the key becomes the text "null".
     */
    override fun convertPayloads(helper: MyBaseViewHolder,item: CommodityInfo?, payloads: MutableList<Any>) {
        helper.updateCircularView("${item?.template?.ptKey}", type = 1)
    }
    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        // Nothing is bound when the item or its template is null, and item!! below cannot fail
        // inside this block.
        item?.template?.let {
            helper.setGone(R.id.product_tag,false)
            // The stock marker shows when status is 0.
            helper.getView<SoleOrInventoryOutView>(R.id.sts).showLogic(it.status == 0,"补货中")
            helper.setText(R.id.commodity_name, item!!.name)
            helper.setText(R.id.commodity_des, item.template?.displayName)
            val img = ImageURL.getTemplateURL(
                it.ptKey,
                it.listImages
            )
            val imageRight = helper.getView<ImageView>(R.id.commodity_image)
                imageRight.loadCorner(img, 10)
                helper.updateCircularView("${it.ptKey}", type = 1)
                // Missing supply, retail or original prices are passed as 0.0. Only the first
                // value of the result is shown, formatted by formatDouble2, with the template's
                // unit.
                val rightRealPriceArr = ProductUtils.calculatePrice(it.supplyPrice ?: 0.0, it.retailPrice ?: 0.0, it.origPrice ?: 0.0)
                val rightRealPriceStr = DoubleMathUtils.formatDouble2(rightRealPriceArr[0])
                helper.updateFormatPrice(helper.getView<TextView>(R.id.commodity_money_left), rightRealPriceStr, it.unit)
            helper.addOnClickListener(R.id.constraintRoot) { _ ->
                clickItemView?.invoke(it.ptKey)
            }
            helper.addOnClickListener(R.id.commodity_car
            ) { view ->
                //快速双击 防止连续提交
                if (DoubleCLickUtils.isFastDoubleClick(view)) {
                    // Quick repeat taps end here, so neither callback fires twice.
                    return@addOnClickListener
                }
                // Exactly one ptKey option updates the cart directly; any other count goes to
                // clickDialogToAdd instead.
                if(it.multiPtKeyNum==1){
                    updateCarItem?.invoke(it, helper.layoutPosition)
                }else{
                    clickDialogToAdd?.invoke(it.ptKey, helper.layoutPosition)
                }

            }
        }
    }
}

/*
 * Binds the right-hand product rows of a booking combination-activity list on top of the parent
 * adapter's binding, then adjusts them for booking. For each CommodityInfo, convert lets the
 * superclass bind first, then reads the item's template to set the flag, product-group text,
 * quantity regulator and an optional tag block. The tag block appears only when monthType is
 * "NextMonth". Taps on the tag's description go out through clickSpuTagEvent.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.view.CommonNumRegulatorView
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.ActBuyPartEveryResponse
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * monthType is only compared with the exact string "NextMonth"; any other value keeps the tag
 * block reset.
 */
class BookingManagerCombinationActivityProductClassifyRightAdapter(context: Context, val monthType : String) :
    CombinationActivityProductClassifyRightAdapter(context) {

    /**
     * Receives the first reserve tag entry when its description is tapped; while null, taps do
     * nothing.
     */
    var clickSpuTagEvent: ((ActBuyPartEveryResponse) -> Unit)? = null

    /**
     * Runs after the base binding, so its settings take precedence; a null item or template
     * returns early and leaves only the base binding.
     */
    override fun convert(helper: MyBaseViewHolder, item: CommodityInfo?) {
        super.convert(helper, item)
        item?:return
        item.run {
            val template = item.template ?: return
            template.run {
                helper?.setGone(R.id.tv_wjb_flag,this.normalWJBFlag == 2)

                /**
                 * 预定暂不显示日期
                 */
                helper?.setGone(R.id.tv_product_date, false)

                //产品组
                helper?.getView<TextView>(R.id.tv_product)?.visibility = if (groupNameList.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Joins the names with "、" except after the last one, e.g. ["A","B","C"] gives
                // "产品组：A、B、C".
                if(!groupNameList.isNullOrEmpty()){
                    val stringBuilder: StringBuilder = StringBuilder()
                    stringBuilder.append("产品组：")
                    groupNameList.forEachIndexed { index, s ->
                        stringBuilder.append(if (index < groupNameList.size - 1) "$s、" else s)
                    }
                    helper?.getView<TextView>(R.id.tv_product)?.text = stringBuilder.toString()
                }
                //不显示
                helper?.getView<SoleOrInventoryOutView>(R.id.sts)?.showLogic(false, "")

                // Caps the regulator at 9999, seeds it from quantity, and hides it when
                // controlFlag is 1.
                helper?.getView<CommonNumRegulatorView>(R.id.commodity_sold_num)?.run {
                    setMaxNum(9999)
                    num = quantity
                    visibility = if(controlFlag == 1) View.GONE else View.VISIBLE
                }

                // Resets the tag block on every bind so a recycled row doesn't show a previous
                // item's tag.
                helper?.setGone(R.id.product_tag, false)
                if(monthType == "NextMonth") {
                    /*spu 打标 start*/
                    if (!reserveSpuTagInfoList.isNullOrEmpty()) {
                        // Only the first entry is used; later entries in the list are ignored.
                        val spuInfo = safeGet(reserveSpuTagInfoList, 0)
                        if (spuInfo != null) {
                            helper?.setGone(R.id.product_tag, true)
                            helper?.setText(R.id.tv_title,"${spuInfo.actBuyLabelName ?: ""}")
                            helper?.setText(R.id.tv_desc,"${spuInfo.actShowTagName ?: ""}")
                            // The listener captures this row's spuInfo, so it is replaced on each
                            // bind.
                            helper?.getView<TextView>(R.id.tv_desc)?.setOnClickListener {
                                clickSpuTagEvent?.invoke(spuInfo)
                            }
                        }
                    }
                }
                /*spu 打标 end*/

            }
        }
    }

    /**
     * Builds a chip-style label with a 10 px right margin, 7 dp side padding, 11sp centred text
     * and a triangle icon at the end, 4 dp from the text.
     */
    private fun initDrawablesTextView(txt: String, textColor: Int, background: Drawable?): AppCompatTextView {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 0, 10, 0)

        val appCompatTextView = AppCompatTextView(mContext)
        appCompatTextView.text = txt
        appCompatTextView.layoutParams = params
        appCompatTextView.setPadding(dp(7).toInt(), 0, dp(7).toInt(), 0)
        appCompatTextView.setTextColor(textColor)
        appCompatTextView.compoundDrawablePadding = DisplayUtil.dip2px(mContext, 4f)
        appCompatTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.icon_triangles), null)
        appCompatTextView.textSize = 11f
        appCompatTextView.gravity = Gravity.CENTER
        appCompatTextView.setBackgroundDrawable(background)
        return appCompatTextView
    }

}

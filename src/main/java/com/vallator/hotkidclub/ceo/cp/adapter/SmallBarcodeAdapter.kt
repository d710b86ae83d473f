/*
 * Binds barcode cost records into list rows: a rounded store image, group, customer, cost type,
 * flow id, member, the formatted total, an optional proxy applicant and a status badge. convert
 * rewrites every view on each bind, including visibility and badge colours, so a recycled row
 * never shows the state of the record it held before. Nothing is bound for a null record.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney

class SmallBarcodeAdapter : BaseQuickAdapter<BarcodeCostBean, MyBaseViewHolder>(
    R.layout.item_bar_code_view
) {

    override fun convert(helper: MyBaseViewHolder, data: BarcodeCostBean?) {
        data?.let {
            val img = helper.getView<ImageView>(R.id.iv_customer_img)
            // Corner radius is 4dp converted to pixels by dip2px, and the barcode placeholder
            // mipmap is passed to loadCorner along with the image.
            img.loadCorner(it.storeImg, dip2px(4f), R.mipmap.icon_barcode_placeholder)
            helper.setText(R.id.tv_group_name,it.productGroupName)
            helper.setText(R.id.tv_user_name, it.customerName)
            helper.setText(R.id.tv_barcode_type, it.costType)
            helper.setText(R.id.tv_barcode_num,it.costFlowId)
            helper.setText(R.id.tv_barcode_people, it.memberRoleAndName)
            // The total goes through formatMoney and sits between a fixed label and a currency
            // unit.
            helper.setText(R.id.tv_barcode_price, "申请费用:${it.totalAmount.formatMoney()}旺金币")
            // A null applyType counts as 0. Any non-zero value, for example 1, shows the divider
            // and the proxy applicant's name; 0 or null hides both.
            if ((it.applyType ?: 0) != 0) {
                helper.setGone(R.id.tv_view_3,true)
                helper.setGone(R.id.tv_barcode_proxy_people,true)
                helper.setText(R.id.tv_barcode_proxy_people, it.applyMemberName)
            } else {
                helper.setGone(R.id.tv_view_3,false)
                helper.setGone(R.id.tv_barcode_proxy_people,false)
            }
            // The badge is a ShapeButton, so its background colour can be rebuilt per row through
            // shapeDrawableBuilder.
            val tv = helper.getView<ShapeButton>(R.id.btn_barcode_state)
            // Each branch sets the badge text, a text colour from resources and a solid background
            // colour, then applies the background with intoBackground. All three are set on every
            // bind.
            when(it.barcodeCostStatus) {
                /**
                 * 费用申请状态 1：申请审核中 2：申请通过 3：申请驳回 4：核销审核中 5：核销通过 6：核销驳回 7:核销过期
                 */
                1 ->{
                    tv.text = "申请审核中"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_FFB600))
                    tv.shapeDrawableBuilder.setSolidColor(0x1AFFB600).intoBackground()
                }
                2 ->{
                    tv.text = "申请通过"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_2ED06F))
                    tv.shapeDrawableBuilder.setSolidColor(0x1A2ED06F).intoBackground()
                }
                3 ->{
                    tv.text = "申请驳回"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_FA2C19))
                    tv.shapeDrawableBuilder.setSolidColor(0x1AFA2C19).intoBackground()
                }
                4 ->{
                    tv.text = "核销审核中"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_FFB600))
                    tv.shapeDrawableBuilder.setSolidColor(0x1AFFB600).intoBackground()
                }
                5 ->{
                    tv.text = "核销通过"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_2ED06F))
                    tv.shapeDrawableBuilder.setSolidColor(0x1A2ED06F).intoBackground()
                }
                6 ->{
                    tv.text = "核销驳回"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_FA2C19))
                    tv.shapeDrawableBuilder.setSolidColor(0x1AFA2C19).intoBackground()
                }
                7 ->{
                    tv.text = "核销过期"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_98989A))
                    tv.shapeDrawableBuilder.setSolidColor(0x1A98989A).intoBackground()
                }
                else -> {
                    tv.text = "申请审核中"
                    tv.setTextColor(ContextCompat.getColor(helper.mContext,R.color.color_FFB600))
                    tv.shapeDrawableBuilder.setSolidColor(0x1AFFB600).intoBackground()
                }
            }
        }
    }

}

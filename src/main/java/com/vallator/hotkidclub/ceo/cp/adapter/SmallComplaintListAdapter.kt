/*
 * Binds one complaint row. Its status badge takes its text, background tint, and text and icon
 * color from status, and a reply note appears only for replied complaints. The row also shows the
 * SKU image, name, spec, both prices and the submit time, and prices go through formatDouble2 with
 * null read as 0.0.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectComplaintsItemBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallComplaintListAdapter :
    BaseQuickAdapter<ObjectComplaintsItemBean, MyBaseViewHolder>(R.layout.item_small_complaint_list) {

    override fun convert(holder: MyBaseViewHolder, data: ObjectComplaintsItemBean?) {
        val stateView = holder.getView<ShapeLinearLayout>(R.id.state_view)
        val stateText = holder.getView<TextView>(R.id.tv_state_view)
        val bottomView = holder.getView<ShapeConstraintLayout>(R.id.con_complaint_note)
        data?.let {
            // Elvis binds tighter than ==, so a null status counts as 0 and falls into the pending
            // branch; only 1 means replied.
            if (it.status ?: 0 == 1) {
                stateText.text = "已回复"
                // Both branches set the text, background, colors and note visibility, because a
                // recycled row keeps whatever the previous item left there.
                stateView.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#0DBBBBBC"))
                    .intoBackground()
                stateText.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_343434))
                stateText.compoundDrawableTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(holder.mContext, R.color.color_343434))
                bottomView.visibility = View.VISIBLE
                // The reply text is bound only in this branch, and a pending row hides the note
                // rather than clearing it.
                holder.setText(R.id.tv_note_view, it.replyMsg ?: "")
            } else {
                stateText.text = "待回复"
                stateView.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#0D416FFC"))
                    .intoBackground()
                stateText.setTextColor(ContextCompat.getColor(holder.mContext, R.color.color_416FFC))
                stateText.compoundDrawableTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(holder.mContext, R.color.color_416FFC))
                bottomView.visibility = View.GONE
            }
            holder.setText(R.id.tv_complaint_price, DoubleMathUtils.formatDouble2(it.complaintsPrice ?: 0.0))
            holder.setText(R.id.tv_sku_price, DoubleMathUtils.formatDouble2(it.fullCaseRetailPrice ?: 0.0))
            holder.setNetImageView(R.id.iv_sku_image, it.skuImages)
            // Name, flavor and full-case spec are joined with no separator.
            holder.setText(R.id.tv_sku_name, "${it.skuName}${it.flavor}${it.fullCaseSpec}")
            holder.setText(R.id.tv_sku_desc, "规格：${it.fullCaseSpec}")
            holder.setText(R.id.tv_time_view, it.commitTime)
        }
    }
}

/*
 * Binds one row of a work-subsidy list: each WorkSubsidyBean fills the month label and a status
 * pill whose label, background, text colour and icon tint are all chosen from auditStatus.
 * BaseQuickAdapter calls convert for every visible row, and recycled rows reuse views. For that
 * reason every branch of the status switch sets all four properties, so a row never keeps styling
 * from the item it showed before. Text and tint colours come from resources through getColor,
 * which resolves them against the adapter's mContext.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean

class SmallWorkSubsidyAdapter : BaseQuickAdapter<WorkSubsidyBean, MyBaseViewHolder>(R.layout.item_work_subsidy_view) {

    override fun convert(helper: MyBaseViewHolder, item: WorkSubsidyBean?) {
        item?.run {
            // A null month is written as an empty string, so the recycled view's old month is
            // cleared rather than left in place.
            helper.setText(R.id.tv_apply_time, subsidyMonth ?: "")
            val llApplyState = helper.getView<ShapeLinearLayout>(R.id.ll_apply_state)
            val tvApplyState = helper.getView<ShapeTextView>(R.id.tv_apply_state)

            // A null auditStatus is read as 0, so a missing status shows the same blue
            // apply-for-subsidy pill as status 0. Values outside 0 to 5 reach the else branch,
            // which repeats that same styling.
            when (auditStatus ?: 0) {
                0 -> {
                    tvApplyState.text = "申请补贴"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()
                    // The compound drawable is tinted with the text colour, which keeps the pill's
                    // icon and label the same hue in every state.
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_416FFC))
                }

                //审核中
                1 -> {
                    tvApplyState.text = "审核中"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_416FFC))
                }
                //已驳回
                2 -> {
                    tvApplyState.text = "驳回"
                    // Rejected is one of three states, with 4 and 5, that leave the blue scheme.
                    // Each of them sets its own background, text and icon colours together.
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0DFF3D41")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_FF3D41)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_FF3D41))
                }
                //打款中
                3 -> {
                    tvApplyState.text = "打款中"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_416FFC))
                }
                //已发放
                4 -> {
                    tvApplyState.text = "已发放"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D2ED06F")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_2ED06F)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_2ED06F))
                }

                //已失效
                5 -> {
                    tvApplyState.text = "已失效"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0DBBBBBB")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_BBBBBB)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_BBBBBB))
                }
                else -> {
                    tvApplyState.text = "申请补贴"
                    llApplyState.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                    tvApplyState.textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()
                    tvApplyState.compoundDrawableTintList = ColorStateList.valueOf(getColor(R.color.color_416FFC))
                }
            }
        }


    }

    /**
     * Shorthand for ContextCompat.getColor on the adapter's mContext, used for the text and tint
     * colours. The backgrounds instead parse literal colour strings.
     */
    private fun getColor(id: Int) = ContextCompat.getColor(mContext, id)
}

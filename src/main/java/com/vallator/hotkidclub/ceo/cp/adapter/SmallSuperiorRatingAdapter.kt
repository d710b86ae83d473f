/*
 * Binds one monthly rating row. It shows the year-month and the amount, then restyles the action
 * button's text, fill and text color according to recordState. Colors are read from resources
 * through getColor, except for the translucent fills, which are parsed from literal strings. The
 * button is registered for the adapter's item-child click listener only in the state-1 branch. In
 * every other state, convert adds no click target.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean

class SmallSuperiorRatingAdapter
    : BaseQuickAdapter<SupervisorRateBean, MyBaseViewHolder>(R.layout.item_superior_rating_view) {

    override fun convert(helper: MyBaseViewHolder, item: SupervisorRateBean?) {

        item?.let {

            // A null year-month is shown as an empty string rather than left with a recycled
            // value.
            helper.setText(R.id.tv_method, it.theYearMonth ?: "")
            helper.setText(R.id.tv_money, it.price)
            val btnTxt = helper.getView<ShapeTextView>(R.id.btn_click)
            btnTxt.apply {
                // A null recordState is treated as 0. States 0 and 4 and any unknown value share
                // the grey style. States 1 and 2 share the blue style with different labels, and
                // state 3 is green.
                when (it.recordState ?: 0) {
                    //未达成
                    0 -> {
                        text = "未达成"
                        shapeDrawableBuilder.setSolidColor(getColor(R.color.color_F8F8F8)).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_BBBBBB)).intoTextColor()
                    }
                    //待领取
                    1 -> {
                        text = "领取奖励"
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()

                        // Adds the button id to the holder's child click targets, so the adapter's
                        // item-child click listener receives taps on it. No other branch registers
                        // it.
                        helper.addOnClickListener(R.id.btn_click)
                    }
                    //发放中
                    2 -> {
                        text = "奖励发放中"
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D416FFC")).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_416FFC)).intoTextColor()
                    }
                    //已发放
                    3 -> {
                        text = "已发放"
                        shapeDrawableBuilder.setSolidColor(Color.parseColor("#0D2ED06F")).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_2ED06F)).intoTextColor()
                    }
                    //已失效
                    4 -> {
                        text = "已失效"
                        shapeDrawableBuilder.setSolidColor(getColor(R.color.color_F8F8F8)).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_BBBBBB)).intoTextColor()
                    }
                    else -> {
                        // Any recordState outside 0 to 4 falls back to exactly the text and grey
                        // style of state 0.
                        text = "未达成"
                        shapeDrawableBuilder.setSolidColor(getColor(R.color.color_F8F8F8)).intoBackground()
                        textColorBuilder.setTextColor(getColor(R.color.color_BBBBBB)).intoTextColor()
                    }
                }
            }
        }
    }

    // Resolves a color resource id to a color int with ContextCompat, using the adapter's
    // mContext.
    private fun getColor(id: Int): Int = ContextCompat.getColor(mContext, id)
}

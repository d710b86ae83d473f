/*
 * Binds one calendar day cell. The cell shows the day number, highlighted when it is today, and up
 * to two tappable badges: one driven by trainingCourseTabulationCalendarShowState and one by
 * examCalendarShowState. Each badge is hidden when its state is null. Otherwise its colors come
 * from the lastDay and classState flags, and its text comes from showState. Tapping either badge
 * logs the same statistics event and passes the cell's date to the event callback. Holders are
 * reused, so every bind resets visibility and date styling before applying the item's values.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.inVisible
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * Adapter over CalendarBean rows using the item_calendar layout; mContext is supplied by the
 * BaseQuickAdapter base class.
 */
class CalendarRecordAdapter :
    BaseQuickAdapter<CalendarBean, BaseViewHolder>(R.layout.item_calendar) {
    /**
     * Set by the host and given the tapped cell's date, which may be null; while it is unset, taps
     * still log the event but call nothing.
     */
    var event: ((String?) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CalendarBean) {
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        val view = helper.getView<ShapeView>(R.id.view_bg)
        val tv1 = helper.getView<ShapeTextView>(R.id.tv_1)
        val tv2 = helper.getView<ShapeTextView>(R.id.tv_2)
        // Listeners are set again on every bind, replacing the previous ones, so each closure
        // captures the current item rather than the one the holder showed before.
        tv1.setOnClickListener {
            // When doubleClick() returns true the tap does nothing: no statistics event and no
            // callback.
            if (!it.doubleClick()) {
                StatisticsUtil.onEventMap("ZW-XY-Rili")
                event?.invoke(item.date)
            }
        }
        // The exam badge uses the same event key and the same callback argument as the training
        // badge, so the callback alone does not tell the host which badge was tapped.
        tv2.setOnClickListener {
            if (!it.doubleClick()) {
                StatisticsUtil.onEventMap("ZW-XY-Rili")
                event?.invoke(item.date)
            }
        }
        // Visibility is set in both branches because a recycled holder may still show a badge from
        // the day it displayed before.
        if (item.trainingCourseTabulationCalendarShowState.isNull()){
            tv1.inVisible()
        }else{
            tv1.visible()
        }
        if (item.examCalendarShowState.isNull()){
            tv2.inVisible()
        }else{
            tv2.visible()
        }
        // The color rule applied to both badges: lastDay with classState gets one pair, not
        // lastDay with classState gets another, and classState false gets the same third pair
        // whether lastDay is true or not.
        item.trainingCourseTabulationCalendarShowState?.let {
            if (it.lastDay){
                //小于今天
                if (it.classState){
                    //已上课
                    tv1.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EDEDEE
                        )
                    ).intoBackground()
                    tv1.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_98989A)
                    ).intoTextColor()

                }else{
                    //未上课
                    tv1.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDEAEA
                        )
                    ).intoBackground()
                    tv1.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_F13030)
                    ).intoTextColor()
                }
            }else{
                //大于等于今天
                if (it.classState){
                    //已上课
                    tv1.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_ECF0FE
                        )
                    ).intoBackground()
                    tv1.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_323234)
                    ).intoTextColor()
                }else{
                    //未上课
                    tv1.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDEAEA
                        )
                    ).intoBackground()
                    tv1.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_F13030)
                    ).intoTextColor()
                }
            }
            // The badge text is replaced only when showState contains a comma, with the first two
            // parts on separate lines; for example "A,B,C" shows A over B and drops C. Without a
            // comma the badge keeps whatever text it already had.
            it.showState?.let {
                if (it.contains(',')){
                    val split = it.split(",")
                    // A string that contains a comma always splits into at least two parts, so
                    // index 1 exists even for "A,", where it is empty.
                    tv1.text = "${split[0]}\n${split[1]}"
                }
            }
        }
        // Same colors and text rule as the training badge, applied to tv2 from
        // examCalendarShowState.
        item.examCalendarShowState?.let {
            if (it.lastDay){
                //小于今天
                if (it.classState){
                    //已上课
                    tv2.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EDEDEE
                        )
                    ).intoBackground()
                    tv2.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_98989A)
                    ).intoTextColor()

                }else{
                    //未上课
                    tv2.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDEAEA
                        )
                    ).intoBackground()
                    tv2.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_F13030)
                    ).intoTextColor()
                }
            }else{
                //大于等于今天
                if (it.classState){
                    //已上课
                    tv2.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_ECF0FE
                        )
                    ).intoBackground()
                    tv2.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_323234)
                    ).intoTextColor()
                }else{
                    //未上课
                    tv2.shapeDrawableBuilder.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FDEAEA
                        )
                    ).intoBackground()
                    tv2.textColorBuilder.setTextColor(
                        ContextCompat.getColor(mContext, R.color.color_F13030)
                    ).intoTextColor()
                }
            }
            it.showState?.let {
                if (it.contains(',')){
                    val split = it.split(",")
                    tv2.text = "${split[0]}\n${split[1]}"
                }
            }
        }

        tvDate.text = item.day
        //默认白底黑字
        tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        // The builder's solid colors are cleared and the default white background is applied on
        // every bind before todayFlag is checked, so the today background is rebuilt only for the
        // cell that carries the flag.
        view.shapeDrawableBuilder.clearSolidGradientColors()
        view.shapeDrawableBuilder.setSolidColor(
            ContextCompat.getColor(mContext, android.R.color.white)
        ).intoBackground()
        if (item.todayFlag) {
            //今天的日期蓝底蓝字
            view.shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_EBEFFD
                )
            ).intoBackground()
            // Today also changes the date text color; the black set above is the default for every
            // other day.
            tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
        }
    }
}

/*
 * Renders one calendar-style cell per AttendanceRecord using the item_attendance_record layout.
 * Each bind first puts the background, dot, date text and status label back to a blank default.
 * For non-empty records it then picks visibility, colours and a label from signState. The reset
 * must come before the state branch because RecyclerView reuses holders, so each cell starts from
 * the default look rather than the record it showed before. Lists are loaded through the
 * two-argument setNewData, which stores the open-state flag alongside the new rows.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceRecord

class DailySignIndAdapter() : BaseQuickAdapter<AttendanceRecord, BaseViewHolder>(R.layout.item_attendance_record) {

    /**
     * Holds the flag passed to setNewData; it starts false until the first call.
     */
    var mIsOpenState: Boolean = false

    fun setNewData(data: MutableList<AttendanceRecord>, isOpenState: Boolean) {
        // The flag is assigned before super.setNewData replaces the list and notifies the adapter,
        // so it already holds the new value when the rows are rebound.
        mIsOpenState = isOpenState
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: AttendanceRecord) {
        val viewBg: ShapeView = helper.getView(R.id.view_bg)
        val viewCircle: ShapeView = helper.getView(R.id.view_circle)
        val tvDate: TextView = helper.getView(R.id.tv_date)
        val tvSomething: TextView = helper.getView(R.id.tv_record_desc)

        /**
         * 初始化
         */
        viewCircle.visibility = View.GONE
        // INVISIBLE, unlike GONE, keeps the background's space in the layout, so highlighted and
        // plain cells stay the same size.
        viewBg.visibility = View.INVISIBLE
        // An empty record gets a blank date and skips the state branch below, so it keeps exactly
        // this reset look.
        tvDate.text = if (item.isEmpty) "" else item.day.toString()
        tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        tvSomething.text = ""
        tvSomething.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        // This clears gradient colours left on the reused background's drawable builder; each
        // highlighted branch then applies a solid colour with intoBackground().
        viewBg.getShapeDrawableBuilder().clearSolidGradientColors()


        if (!item.isEmpty) {

            // Codes with no branch here, such as 7, 8 or 13, leave the cell in its reset look,
            // showing only the black day number.
            when (item.signState) {
//              0-正常，1-迟到，2-旷工，3-系统打卡，4-稽核异常，5-审核中，6-请假，9-节假日，10-休息，11-早退，12-无效
                0 -> {
                    // Normal: both the background and the dot are shown, the date is drawn in
                    // color_416FFC, and there is no label.
                    viewBg.visibility = View.VISIBLE
                    viewCircle.visibility = View.VISIBLE
                    viewCircle.getShapeDrawableBuilder().setSolidColor(Color.BLUE).intoBackground()
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_EBEFFD)).intoBackground()
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                }
                1 -> {
                    // Late: the date stays black from the reset, and only the label is red on the
                    // color_FDE8E7 background.
                    viewBg.visibility = View.VISIBLE
                    viewCircle.visibility = View.VISIBLE
                    tvSomething.text = "迟到"
                    tvSomething.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FDE8E7)).intoBackground()
                }
                2 -> {
                    // Absent, and audit exception below, colour both the date and the label red on
                    // the same color_FDE8E7 background.
                    viewBg.visibility = View.VISIBLE
                    viewCircle.visibility = View.VISIBLE
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                    tvSomething.text = "旷工"
                    tvSomething.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FDE8E7)).intoBackground()
                }
                3 -> {
                    // System clock-in uses the same background and date colour as state 0. Its
                    // label keeps the black colour set in the reset.
                    viewBg.visibility = View.VISIBLE
                    viewCircle.visibility = View.VISIBLE
                    viewCircle.getShapeDrawableBuilder().setSolidColor(Color.BLUE).intoBackground()
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_EBEFFD)).intoBackground()
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                    tvSomething.text = "系统打卡"

                }
                4 -> {
                    viewBg.visibility = View.VISIBLE
                    viewCircle.visibility = View.VISIBLE
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                    tvSomething.text = "稽核异常"
                    tvSomething.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_FDE8E7)).intoBackground()
                }
                5 -> {
                    // Under review: the background is shown, the dot stays hidden from the reset,
                    // and the label uses a literal hex colour.
                    viewBg.visibility = View.VISIBLE
                    tvSomething.text = "审核中"
                    tvSomething.setTextColor(Color.parseColor("#FC7E39"))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_EBEFFD)).intoBackground()
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                }
                6 -> {
                    viewBg.visibility = View.VISIBLE
                    tvDate.setTextColor(Color.parseColor("#FC7E39"))
                    tvSomething.text = "请假"
                    tvSomething.setTextColor(Color.parseColor("#FC7E39"))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_EBEFFD)).intoBackground()
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                }
                9 -> {
                    viewBg.visibility = View.VISIBLE
                    tvSomething.text = "节假日"
                    tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                    tvSomething.setTextColor(Color.parseColor("#BBBBBC"))
                    viewBg.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.color_EBEFFD)).intoBackground()
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                }
                10 -> {
                    // Rest, early leave and invalid leave the background and dot hidden. They only
                    // recolour the date and label with one literal hex colour.
                    tvSomething.text = "休息"
                    tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                    tvSomething.setTextColor(Color.parseColor("#BBBBBC"))
                }
                11 -> {
                    tvSomething.text = "早退"
                    tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                    tvSomething.setTextColor(Color.parseColor("#BBBBBC"))
                }
                12 -> {
                    tvSomething.text = "无效"
                    tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                    tvSomething.setTextColor(Color.parseColor("#BBBBBC"))
                }
            }

        }
    }
}

/*
 * Draws a calendar grid of AttendanceRecord cells, one per day. Placeholder cells stay blank, and
 * real days get a dot, a colour and a short label chosen by attendanceState. Every bind first
 * resets all three views to their defaults and then applies only what the state changes, so
 * recycled cells never keep an earlier day's styling. The custom setNewData stores an open flag
 * before replacing the list.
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

class AttendanceCalendarRecordAdapter : BaseQuickAdapter<AttendanceRecord, BaseViewHolder>(R.layout.item_attendance_record) {

    var mIsOpenState: Boolean = false

    /**
     * Stores isOpenState before calling the base setNewData, so the flag is already current when
     * the new rows bind.
     */
    fun setNewData(data: List<AttendanceRecord>, isOpenState: Boolean) {
        mIsOpenState = isOpenState
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: AttendanceRecord) {
        val viewCircle = helper.getView<ShapeView>(R.id.view_circle)
        val tvDate = helper.getView<TextView>(R.id.tv_date)
        val tvRecordDesc = helper.getView<TextView>(R.id.tv_record_desc)


        // Reset step: the dot is hidden, both texts turn black and the label is cleared, so each
        // state branch only sets what differs.
        viewCircle.visibility = View.GONE
        // Placeholder cells show no day number and return right after the reset.
        tvDate.text = if (item.isEmpty) "" else "${item.day}"
        tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
        tvRecordDesc.text = ""
        tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.black))

        // 是占位的
        if (item.isEmpty) {
            return
        }
        // States 7 and 8 have no branch here. Like any other unlisted value, they keep the reset
        // look: a black number, no dot and no label.
        when (item.attendanceState) {

            // 正常 - value
            0 -> {
                // State 3 shows the same blue dot. State 0 adds no label, so only the dot marks
                // the day.
                viewCircle.visibility = View.VISIBLE
                viewCircle.getShapeDrawableBuilder().setSolidColor(Color.BLUE).intoBackground()
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black))
            }
            // 迟到 - value
            1 -> {
                // States 1 and 11 colour only the label red. States 2, 4 and 12 also turn the day
                // number red.
                tvRecordDesc.text = "迟到"
                tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
            // 旷工 - value
            2 -> {
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                tvRecordDesc.text = "旷工"
                tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
            // 系统打卡 - value
            3 -> {
                viewCircle.visibility = View.VISIBLE
                viewCircle.getShapeDrawableBuilder().setSolidColor(Color.BLUE).intoBackground()
                tvRecordDesc.text = "系统打卡"
            }
            // 稽核异常 - value
            4 -> {
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                tvRecordDesc.text = "稽核异常"
                tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
            // 审核中 - value
            5 -> {
                // States 5 and 6 use one literal colour for both the number and the label, as do
                // states 9 and 10 with theirs.
                tvDate.setTextColor(Color.parseColor("#FC7E39"))
                tvRecordDesc.text = "审核中"
                tvRecordDesc.setTextColor(Color.parseColor("#FC7E39"))
            }
            // 请假 - value
            6 -> {
                tvDate.setTextColor(Color.parseColor("#FC7E39"))
                tvRecordDesc.text = "请假"
                tvRecordDesc.setTextColor(Color.parseColor("#FC7E39"))
            }
            // 节假日 - value
            9 -> {
                tvRecordDesc.text = "节假日"
                tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                tvRecordDesc.setTextColor(Color.parseColor("#BBBBBC"))
            }
            // 休息日 - value
            10 -> {
                tvRecordDesc.text = "休息日"
                tvDate.setTextColor(Color.parseColor("#BBBBBC"))
                tvRecordDesc.setTextColor(Color.parseColor("#BBBBBC"))
            }
            // 早退 -value
            11 -> {
                tvRecordDesc.text = "早退"
                tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
            // 无效出勤 - value
            12 -> {
                tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.red))
                tvRecordDesc.text = "无效出勤"
                tvRecordDesc.setTextColor(ContextCompat.getColor(mContext, R.color.red))
            }
            else -> {
            }
        }
    }
}

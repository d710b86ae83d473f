/*
 * Renders one attendance summary tile per AttendanceDays. The name and day count come straight
 * from the bean, and attendanceShowId picks the icon.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceDays

class AttendanceCalendarDaysAdapter : BaseQuickAdapter<AttendanceDays, BaseViewHolder>(R.layout.item_attendance_days) {

    override fun convert(helper: BaseViewHolder, item: AttendanceDays) {
        val tvState = helper.getView<TextView>(R.id.tv_state)
        val tvDays = helper.getView<TextView>(R.id.tv_days)
        val imgView = helper.getView<ImageView>(R.id.img_icon)
        tvState.text = item.attendanceShowName
        // attendanceShowValue is shown unchanged with the day unit after it, so a value of 3 reads
        // "3 天".
        tvDays.text = "${item.attendanceShowValue} 天"

        // Some ids share an icon (6, 9 and 10; 7 and 8). Any id outside 1 to 10 sets resource 0,
        // which clears the image, so a recycled row does not keep an earlier icon.
        when (item.attendanceShowId) {
            1 -> imgView.setImageResource(R.mipmap.icon_attendance_normal)
            // 旷工
            2 -> imgView.setImageResource(R.mipmap.icon_attendance_miner)
            3 -> imgView.setImageResource(R.mipmap.icon_attendance_audit)
            // 请假
            4 -> imgView.setImageResource(R.mipmap.icon_attendance_askforleave)
            //  打卡
            5 -> imgView.setImageResource(R.mipmap.icon_attendance_punch)
            // 迟到
            6, 9, 10 -> imgView.setImageResource(R.mipmap.icon_attendance_belate)
            // 节假日  休息日
            7, 8 -> imgView.setImageResource(R.mipmap.icon_attendance_rest)
            else -> imgView.setImageResource(0)
        }
    }
}

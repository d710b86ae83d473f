/*
 * Shows leave records as checkable rows. Tapping anywhere on a row flips its ShapeCheckBox and
 * copies the new state into the bean's isSelect, so the owner reads the selection from the data
 * list rather than from the views.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceApplyDestroyVacationBean

class AttendanceApplyDestroyVacationAdapter : BaseQuickAdapter<AttendanceApplyDestroyVacationBean, BaseViewHolder>(R.layout.item_apply_destroy_vacation) {

    override fun convert(helper: BaseViewHolder, item: AttendanceApplyDestroyVacationBean) {
        val cbView = helper.getView<ShapeCheckBox>(R.id.ck_view)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvStartTime = helper.getView<TextView>(R.id.tv_start_time)
        val tvEndTime = helper.getView<TextView>(R.id.tv_end_time)
        val tvVacationType = helper.getView<TextView>(R.id.tv_vacation_type)
        // Only leaveType "0" gets a label; any other value leaves the type text blank.
        tvType.text = if (item.leaveType == "0") "事假" else ""
        tvVacationType.text = when (item.examineState) {
            "0" -> "审核中"
            "1" -> "已请假"
            else -> ""
        }
        tvStartTime.text = item.startTime
        tvEndTime.text = item.endTime
        cbView.isChecked = item.isSelect == true
        // The listener sits on the whole row, not the checkbox. The box is toggled first, and its
        // new state is then mirrored into item.isSelect.
        helper.itemView.setOnClickListener {
            cbView.isChecked = !cbView.isChecked
            item.isSelect = cbView.isChecked
        }
    }
}

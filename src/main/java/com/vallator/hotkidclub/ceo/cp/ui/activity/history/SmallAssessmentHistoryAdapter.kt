/*
 * Binds each assessment record to a history card. Turnover, time and month go into plain text
 * views. The status text also picks an icon drawn above it and a text colour. Only the first
 * status value gets the pass icon and green; every other value, including an unknown one, is shown
 * in red.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.history

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.WorkAssessmentBean

class SmallAssessmentHistoryAdapter(layout: Int = R.layout.item_rv_assessment_history) :
	BaseQuickAdapter<WorkAssessmentBean, MyBaseViewHolder>(layout) {

	override fun convert(helper: MyBaseViewHolder, item: WorkAssessmentBean?) {
		// A null item binds nothing.
		item?.let {
			helper.setText(R.id.tv_work_bench_turnover, it.turnover_2)
				.setText(R.id.tv_work_bench_time, it.time)
				.setText(R.id.tv_view_time, it.theYearMonthStr)

			helper.getView<TextView>(R.id.tv_assessment_state).apply {
				text = it.assessmentStatus
				// Statuses are matched as exact strings; the else branch gives any unlisted status
				// the same abnormal icon and red as the third group.
				when (it.assessmentStatus) {
					"正常" -> {
						setDrawableTop(this, R.mipmap.icon_assessment_adopt)
						setTextColor(ContextCompat.getColor(mContext, R.color.color_3FC92E))
					}
					"无考核结果", "汰换" -> {
						setDrawableTop(this, R.mipmap.icon_work_assessment_fail)
						setTextColor(ContextCompat.getColor(mContext, R.color.color_F12525))
					}
					"异常", "汰换已特批", "汰换特批中" -> {
						setDrawableTop(this, R.mipmap.icon_assessment_abnormal)
						setTextColor(ContextCompat.getColor(mContext, R.color.color_F12525))
					}
					else -> {
						setDrawableTop(this, R.mipmap.icon_assessment_abnormal)
						setTextColor(ContextCompat.getColor(mContext, R.color.color_F12525))
					}
				}
			}
		}
	}

	private fun setDrawableTop(textView: TextView, res: Int) {
		// setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
		// its minimum size. If the drawable can't be loaded, run receives null and the top
		// drawable is cleared.
		ContextCompat.getDrawable(mContext, res)?.apply {
			setBounds(0, 0, minimumWidth, minimumHeight)
		}.run {
			textView.setCompoundDrawables(null, this, null, null)
		}
	}
}

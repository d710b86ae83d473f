/*
 * Binds exam history entries into item_exam_record_view rows, one row per HistoryResultList. Each
 * row shows the submit time, shows or hides a tag view, and shows the score as text whose color
 * follows the examination state.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ExamHistoryBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallExamResultAdapter :
    BaseQuickAdapter<ExamHistoryBean.HistoryResultList, MyBaseViewHolder>(
        R.layout.item_exam_record_view
    ) {

    override fun convert(holder: MyBaseViewHolder, data: ExamHistoryBean.HistoryResultList?) {
        // A null entry skips every binding step below.
        data?.run {

            holder.setText(R.id.tv_exam_time, submitTime)
            // The tag view's visibility depends only on whether tag equals 1.
            holder.setGone(R.id.tv_height_tag, tag == 1)

            val tvScore = holder.getView<TextView>(R.id.tv_exam_score)
            tvScore.text = DoubleMathUtils.formatDouble2(score)
            // The score turns color_30D172 only when examinationState is 1; any other value,
            // including 0, gives color_FE4347.
            tvScore.setTextColor(
                ContextCompat.getColor(
                    holder.mContext,
                    if (examinationState == 1) R.color.color_30D172 else R.color.color_FE4347
                )
            )

        }
    }
}

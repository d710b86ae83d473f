/*
 * Binds exam record beans to list rows through a quick adapter. For each row it loads the image
 * and picks the state badge's text and colors from examinationState. It then fills in the title,
 * exam time, best score and attempt count, using 0 when the score or count is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectExamRecordBean
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class SmallExamHistoryAdapter :BaseQuickAdapter<ObjectExamRecordBean, MyBaseViewHolder> (R.layout.item_courseware_exam) {
    override fun convert(helper: MyBaseViewHolder, data: ObjectExamRecordBean?) {
        // When the item is null, nothing below runs and the recycled row keeps what it showed
        // before.
        data?.run {
            helper.setNetImageView(R.id.iv_image, imageUrl)
            val tvExamState = helper.getView<ShapeTextView>(R.id.tv_exam_state)
            // Clearing gradient colors first keeps an earlier gradient off the badge, so the solid
            // color set in the branch below is the one drawn.
            tvExamState.shapeDrawableBuilder.clearSolidGradientColors()
            // Every branch sets the text, background and text color together, so a reused row
            // keeps none of a previous record's badge. States 0 and 1 each get their own label,
            // and any other value falls to the else branch.
            when(examinationState){
                0 -> {
                    tvExamState.text = "不及格"
                    tvExamState.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_FEE9E8))
                        .intoBackground()
                    tvExamState.textColorBuilder
                        .setTextColor(ContextCompat.getColor(helper.mContext, R.color.color_FA2C19))
                        .intoTextColor()
                }
                1 -> {
                    tvExamState.text = "及格"
                    tvExamState.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_EAFAF0))
                        .intoBackground()
                    tvExamState.textColorBuilder
                        .setTextColor(
                            ContextCompat.getColor(
                                helper.mContext,
                                R.color.color_2ED06F
                            )
                        )
                        .intoTextColor()
                }
                else -> {
                    tvExamState.text = "待考试"
                    tvExamState.shapeDrawableBuilder
                        .setSolidColor(ContextCompat.getColor(helper.mContext, R.color.color_ECF0FE))
                        .intoBackground()
                    tvExamState.textColorBuilder
                        .setTextColor(
                            ContextCompat.getColor(
                                helper.mContext,
                                R.color.color_416FFC
                            )
                        )
                        .intoTextColor()
                }
            }
            helper.setText(R.id.tv_title, examinationName)
            helper.setText(R.id.tv_time, "考试时间：$examinationDateTime")
            // A null score is formatted as 0.0 so the label is never left without a value; for
            // example, a null score shows formatDouble2(0.0) after the prefix.
            helper.setText(R.id.tv_exam_score, "最高分：${DoubleMathUtils.formatDouble2(
                examinationScore ?: 0.0
            )}")
            // A null history count is shown as 0.
            helper.setText(R.id.tv_exam_count, "参加次数：${historyCount ?: 0}")
        }
    }
}

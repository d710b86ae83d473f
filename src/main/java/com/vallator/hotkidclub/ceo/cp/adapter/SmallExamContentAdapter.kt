/*
 * Binds one answer option of an exam question to a ShapeCheckBox, with two modes chosen by type.
 * In answer-review mode (type 1) the box is disabled and coloured by correctness. In any other
 * mode the box stays clickable and its clicks go to the adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.graphics.Typeface

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ExamQuestionBean

class SmallExamContentAdapter(val type: Int) :
    BaseQuickAdapter<ExamQuestionBean.OptionInfo, MyBaseViewHolder>(
        R.layout.item_exam_topic_option_view
    ) {

    /**
     * Must be set before binding in review mode, because the multi-choice colouring compares each
     * option's key against it.
     */
    var correctAnswer = ""

    override fun convert(holder: MyBaseViewHolder, data: ExamQuestionBean.OptionInfo) {
        val checkBox = holder.getView<ShapeCheckBox>(R.id.checkBox)
        // Single and multi choice options (types 0 and 1) show keyValue; true/false (type 2) and
        // any other type show value.
        checkBox.text = when (data.questionType) {
            0, 1 -> data.keyValue // 单选、 多选
            2 -> data.value //判断
            else -> data.value
        }
        // Checked state and bold text both come from checked == 1, so the bold style follows the
        // selection.
        checkBox.isChecked = data.checked == 1
        checkBox.setTypeface(null, if (data.checked == 1) Typeface.BOLD else Typeface.NORMAL)
        if (type == 1) {
            //查看答案
            checkBox.isEnabled = false
            if (1 == data.questionType) {
                //多项


                if (checkBox.isChecked && correctAnswer.contains(
                        data.key,
                        ignoreCase = true
                    )
                ) {
                    // A checked correct option gets the blue checked colour; every other option
                    // gets red.
                    checkBox.textColorBuilder.setTextCheckedColor(getColor(R.color.color_416FFC))
                        .intoTextColor()
                } else {
                    checkBox.textColorBuilder.setTextCheckedColor(getColor(R.color.color_F12525))
                        .intoTextColor()
                }
            } else {
                //是否选择
                if (checkBox.isChecked && data.isCorrect == 2) {
                    checkBox.textColorBuilder.setTextCheckedColor(getColor(R.color.color_F12525))
                        .intoTextColor()
                } else {
                    checkBox.textColorBuilder.setTextCheckedColor(getColor(R.color.color_416FFC))
                        .intoTextColor()
                }
            }
        } else {
            checkBox.isEnabled = true
            // Registers the checkbox as a child-click target so the host can record the selection.
            holder.addOnClickListener(R.id.checkBox)
        }
    }

    private fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(mContext, id)
    }

}

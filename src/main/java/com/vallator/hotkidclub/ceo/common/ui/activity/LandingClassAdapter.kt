/*
 * Binds CoursewareBean rows into three layouts chosen by coursewareType. getDefItemViewType
 * returns the type itself, and onCreateDefViewHolder turns 2 and 3 into exam and practice holders
 * that share item_exams_context, while every other value gets the item_landing_class holder.
 * convert then dispatches on the holder class rather than the type. Exam and practice rows show a
 * cover, title, subtitle and a result badge styled by handlerExamResult, and other rows show a
 * number, name, new-course icon and completion label. All three load the cover with 7 dp corners
 * and a white rounded placeholder.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.CoursewareBean

class LandingClassAdapter(list: MutableList<CoursewareBean>) :
    BaseQuickAdapter<CoursewareBean, MyBaseViewHolder>(list) {

    /**
     * Type values reach onCreateDefViewHolder unchanged, so type 1 (video) and any unknown value
     * both fall to OtherViewHolder.
     */
    override fun getDefItemViewType(position: Int): Int {
        return mData[position].coursewareType
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
        return when (viewType) {
            2 -> ExamViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_exams_context, parent, false)
            )
            3 -> PracticeViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_exams_context, parent, false)
            )
            else -> OtherViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.item_landing_class, parent, false)
            )
        }
    }

    /**
     * Each branch binds only when t is non-null; a null item returns without touching the row's
     * views. The holder's class was fixed at creation from the item's type, and it decides which
     * fields get bound.
     */
    override fun convert(holder: MyBaseViewHolder, t: CoursewareBean?) {
        when (holder) {
            is ExamViewHolder -> {
                t?.let {
                    ILFactory.getLoader().loadCorner(
                        t.imageUrl,
                        holder.getView<ImageView>(R.id.cover),
                        dp(7).toInt(),
                        ILoader.Options.defaultOptions()
                            .apply {
                                loadingResId = R.drawable.shape_corner12_solid_white
                            })
                    holder.getView<TextView>(R.id.tv_title).text =
                        t.coursewareName
                    holder.getView<TextView>(R.id.tv_sub_title).text = t.createTime
                    // The badge is set visible on every bind, so a recycled exam or practice view
                    // always shows it.
                    holder.getView<ShapeTextView>(R.id.tv_exams_progress).apply {
                        isVisible = true
                        handlerExamResult(this, t.examResult)
                    }
                    return@convert
                }
                return@convert
            }
            is PracticeViewHolder -> {
                t?.let {
                    ILFactory.getLoader().loadCorner(
                        t.imageUrl,
                        holder.getView<ImageView>(R.id.cover),
                        dp(7).toInt(),
                        ILoader.Options.defaultOptions()
                            .apply { loadingResId = R.drawable.shape_corner12_solid_white }
                    )
                    holder.getView<TextView>(R.id.tv_title).text = t.coursewareName
                    holder.getView<TextView>(R.id.tv_sub_title).text = t.coursewareDescribe
                    // Exam rows use createTime as subtitle, while practice rows use
                    // coursewareDescribe and also hide tv_tip. Exam rows leave tv_tip as the
                    // layout or an earlier bind set it.
                    holder.getView<TextView>(R.id.tv_tip).isVisible = false

                    holder.getView<ShapeTextView>(R.id.tv_exams_progress).run {
                        isVisible = true
                        handlerExamResult(this, t.examResult)
                    }
                    return@convert
                }
                return@convert
            }
            is OtherViewHolder -> {
                t?.let {
                    holder.setText(R.id.tv_title, t.coursewareNum)
                    holder.setText(R.id.tv_sub_title, t.coursewareName)

                    ILFactory.getLoader().loadCorner(
                        t.imageUrl,
                        holder.getView<ImageView>(R.id.cover),
                        dp(7).toInt(),
                        ILoader.Options.defaultOptions()
                            .apply {
                                loadingResId = R.drawable.shape_corner12_solid_white
                            })
                    // Both branches set the drawable, so a recycled row that showed the new icon
                    // loses it when newCoursewareFlag is not truthy.
                    holder.getView<TextView>(R.id.tv_title).apply {
                        if (t.newCoursewareFlag.truely()) {
                            setDrawable(R.mipmap.icon_new_course_1, 0)
                        } else {
                            setDrawable(0, 0)
                        }
                    }
                    holder.getView<ShapeTextView>(R.id.tv_complete).apply {
                        // finishState 1 gives the completed label, enabled state and green icon
                        // tint. Any other value, including 0 or an unfinished item, gives the
                        // unfinished label, disabled state and red tint.
                        if (t.finishState == 1) {
                            text = "已完成"
                            isEnabled = true
                            compoundDrawableTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_2ED06F))
                        } else {
                            text = "未完成"
                            isEnabled = false
                            compoundDrawableTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(mContext,R.color.color_FF3D41))
                        }
                    }
                    return@convert
                }
                return@convert
            }
        }
    }

    /**
     * Restyles a badge from examResult. 0 gives the fail label on a light red background with red
     * text, and 1 gives the pass label in green. Any other value gives the pending-exam label in
     * blue.
     */
    private fun handlerExamResult(tvState: ShapeTextView, examResult: Int) {
        //1:及格 0: 不及格
        tvState.shapeDrawableBuilder.clearSolidGradientColors()
        when (examResult) {
            0 -> {
                tvState.text = "不及格"
                tvState.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_FEE9E8
                    )
                ).intoBackground()
                tvState.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_FA2C19
                    )
                ).intoTextColor()
            }
            1 -> {
                tvState.text = "及格"
                tvState.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_EAFAF0
                    )
                ).intoBackground()
                tvState.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_2ED06F
                    )
                ).intoTextColor()
            }
            else -> {
                tvState.text = "待考试"
                tvState.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_ECF0FE
                    )
                ).intoBackground()
                tvState.textColorBuilder.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_416FFC
                    )
                ).intoTextColor()
            }
        }
    }

    /**
     * Empty marker subclasses with no state; convert uses their class to tell the row layouts
     * apart.
     */
    class OtherViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class ExamViewHolder(itemView: View) : MyBaseViewHolder(itemView)
    class PracticeViewHolder(itemView: View) : MyBaseViewHolder(itemView)

}

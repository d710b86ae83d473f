/*
 * Renders performance assessment rows: tenure in months and a preformatted performance figure,
 * plus a status badge whose text, card background, text color and leading icon all come from the
 * assessment status string. convert fills the two figures and hands the status, the root card and
 * the status label to convertState, which maps each known status to one of four color and icon
 * schemes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PerformanceForSalesDetailBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 * *Description:绩效考核 列表适配器
 */
class PerformanceAssessAdapter :
    BaseQuickAdapter<PerformanceForSalesDetailBean, MyBaseViewHolder>(R.layout.item_component_performance_assess) {

    /**
     * Only the status 待考核 replaces both figures with "--"; 无考核结果 still shows tenure and amount.
     */
    override fun convert(holder: MyBaseViewHolder, data: PerformanceForSalesDetailBean) {
        // Tenure is built from dateMonth, e.g. a dateMonth of 5 yields the text 在职5个月.
        holder.getView<TextView>(R.id.tv_month).text =
            if ("待考核" == data.assessmentStatus) "--"
            else "在职${data.dateMonth}个月"
        holder.getView<TextView>(R.id.tv_money).text =
            if ("待考核" == data.assessmentStatus) "--"
            else data.convertZwPerformance

        //状态：无考核结果 / 待考核 / 考核中 / 正常 / 异常 / 汰换 / 汰换已特批 / 汰换特批中
        convertState(
            data.assessmentStatus,
            holder.getView(R.id.cl_root),
            holder.getView<TextView>(R.id.tv_status)
        )
    }

    /**
     * Four schemes are shared across the statuses: grey with icon_pending for 无考核结果 and 待考核,
     * orange with icon_percentage for 考核中, 汰换已特批 and 汰换特批中, red with icon_abnormal for 异常 and 汰换,
     * and green with icon_standard for 正常. Each branch writes the status text, the card's solid
     * color, the label color and the start icon, in that order.
     */
    private fun convertState(
        assessmentStatus: String?,
        clRoot: ShapeConstraintLayout,
        tvState: TextView
    ) {
        // Matching is exact string equality, so any extra space or different wording falls through
        // to the else branch.
        when (assessmentStatus) {
            //无考核结果 / 待考核
            "无考核结果", "待考核" -> {
                tvState.setText(assessmentStatus)
                // intoBackground applies the built shape as the card's background, so the solid
                // color change takes effect only once it is called.
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FAFAFA"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#737373"))
                // The relative variant puts the icon on the start side, the left in left-to-right
                // layouts and the right in right-to-left ones, and intrinsic bounds size it from
                // the drawable itself.
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_pending),
                    null,
                    null,
                    null
                )
            }
            //考核中
            "考核中" -> {
                tvState.setText(assessmentStatus)

                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FFF3E5"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#FF9000"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_percentage),
                    null,
                    null,
                    null
                )
            }
            //异常
            "异常" -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FDE9E9"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#F12525"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_abnormal),
                    null,
                    null,
                    null
                )
            }

            //汰换
            "汰换" -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FDE9E9"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#F12525"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_abnormal),
                    null,
                    null,
                    null
                )
            }
            //汰换已特批
            "汰换已特批" -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FFF3E5"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#FF9000"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_percentage),
                    null,
                    null,
                    null
                )
            }
            //汰换特批中
            "汰换特批中" -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FFF3E5"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#FF9000"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_percentage),
                    null,
                    null,
                    null
                )
            }
            //正常
            "正常" -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#F2FAE9"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#7FD12C"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    mContext.getDrawable(R.mipmap.icon_standard),
                    null,
                    null,
                    null
                )
            }
            //其他状态只显示文字
            else -> {
                tvState.setText(assessmentStatus)
                clRoot.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#FAFAFA"))
                    .intoBackground()
                tvState.setTextColor(Color.parseColor("#737373"))
                tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }
}

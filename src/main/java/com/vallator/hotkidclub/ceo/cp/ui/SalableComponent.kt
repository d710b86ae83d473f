package com.vallator.hotkidclub.ceo.cp.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallSalableProductReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallApplySalableProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentSalableBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.TemplateVoBean

/**
 * The "not salable" part of a product row in the classify lists. A controlled product (controlFlag
 * 1) of a product group the member may apply for (memberApplyProductGroupFlag 1) cannot be bought:
 * the component shows in place of the row's activity line and status tag, reading "非可销，申请可销"
 * in blue while no application is open, or "已申请可销" in grey once memberUpdateFlowId names an open
 * application, with the product groups below. A tap asks before opening the application screen,
 * or opens the open application's progress. Any other product hides the component and leaves the
 * row as it is.
 */
class SalableComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val mBinding: ComponentSalableBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.component_salable, this, true)

    fun updateSalableView(helper: MyBaseViewHolder, template: TemplateVoBean?, activeView: View?, statusView: View?) {
        if (template == null || template.controlFlag != 1 || template.memberApplyProductGroupFlag != 1) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        activeView?.visibility = View.GONE
        statusView?.visibility = View.GONE

        val applied = !template.memberUpdateFlowId.isNullOrBlank()
        mBinding.tvApplySalable.apply {
            text = if (applied) "已申请可销" else "非可销，申请可销"
            shapeDrawableBuilder.setSolidColor(
                ContextCompat.getColor(helper.mContext, if (applied) R.color.color_EDEDEE else R.color.color_416FFC)
            ).intoBackground()
            textColorBuilder.setTextColor(
                ContextCompat.getColor(helper.mContext, if (applied) R.color.color_BBBBBC else R.color.white)
            ).intoTextColor()
        }
        val groups = template.memberApplyProductGroupNameList?.joinToString(separator = "、")
        mBinding.tvSalableReason.text = if (groups.isNullOrEmpty()) "" else "可销产品组：$groups"
        mBinding.tvSalableReason.visibility = if (groups.isNullOrEmpty()) View.GONE else View.VISIBLE

        mBinding.tvApplySalable.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            val groupIds = template.memberApplyProductGroupIdList?.let { ids -> ArrayList(ids) }
            if (applied) {
                SmallSalableProductReasonActivity.start(helper.mContext, template.memberUpdateFlowId ?: "", groupIds)
            } else {
                SmallCommonDialog.Builder(helper.mContext)
                    .setTitle("申请可销")
                    .setTips("${template.name ?: ""}${template.displayName ?: ""}\n可销产品组：${groups ?: ""}")
                    .setCancelText("暂不申请").setConformText("申请可销")
                    .setOnClick { SmallApplySalableProductActivity.start(helper.mContext, groupIds) }
                    .show()
            }
        }
    }
}

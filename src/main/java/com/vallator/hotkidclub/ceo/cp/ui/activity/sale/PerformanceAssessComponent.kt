/*
 * Shows a performance-assessment card with three parts: a turnover target line, a four-column grid
 * of recent assessment entries, and a description that opens a rules dialog when tapped. The
 * layout is inflated lazily into this FrameLayout on first access in init. Init also wires the
 * click handlers and attaches the shared adapter to the grid. Later, update() fills the target
 * text and hands the assessment list to that adapter. For enterprise or trial users, the view is
 * hidden at construction and update() writes nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.adapter.PerformanceAssessAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PerformanceForSalesDetailObject
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentPerformanceAssessBinding
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.folder.VerticalImageSpan

class PerformanceAssessComponent : FrameLayout, ComponentI<PerformanceForSalesDetailObject> {

    /**
     * Called with the tapped performance label as receiver. While null, taps on the label do
     * nothing.
     */
    var onPerformanceClick: (View.() -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr)


    /**
     * Inflated and attached to this view (attachToRoot true) the first time it is read, which
     * happens in init. Every later access reuses the same binding.
     */
    private val mBinding: ComponentPerformanceAssessBinding by lazy {
        DataBindingUtil.inflate<ComponentPerformanceAssessBinding>(
            LayoutInflater.from(context),
            R.layout.component_performance_assess,
            this,
            true
        )
    }

    /**
     * Built once, on the first tap of the description, and reused for every later show. The tips
     * are all entries of the string array joined with no separator.
     */
    val mDialog: SmallCommonDialog.Builder by lazy {
        val builder = SmallCommonDialog.Builder(context)
        builder.setTitle("离职/汰换扣罚规则")
        builder.setCancelVisible(false)
        builder.setConformVisible(false)
        builder.setFullWidth()
        builder.setAnimBottomStyle()
        builder.setCloseVisible(true)
        builder.setTips(
            builder.resources.getStringArray(R.array.departure_context)
                .fold(StringBuilder()) { builder, value ->
                    builder.append(value)
                }.toString()
        )
        builder
    }

    val mAdapter: PerformanceAssessAdapter by lazy { PerformanceAssessAdapter() }

    init {
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.executePendingBindings()
        if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isTryEmp())
            visibility = GONE

        mBinding.tvPerformance.setOnClickListener {
            onPerformanceClick?.invoke(it)
        }

        mBinding.recyclerView.let {
            it.layoutManager = GridLayoutManager(context, 4)
            mAdapter.bindToRecyclerView(it)
        }

        val string = SpannableString(" 若您在入职一定时间内离职或汰换，并且是通过第三方招聘或者他人推荐入职的，将会根据汰换规则部分扣除您的绩效奖金、品相利润及任务结算；")

        // The drawable gets its minimum size as bounds, because a drawable with unset bounds is
        // drawn at zero size. The span covers only the first character, so the icon sits at the
        // start of the text.
        ContextCompat.getDrawable(context, R.mipmap.icon_question_qa3)!!.run {
            setBounds(0, 0, minimumWidth, minimumHeight)
            val imageSpan = VerticalImageSpan(this)
            string.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBinding.tvDesc.text = string
            mBinding.tvDesc.run {
                // Taps anywhere on the text reach the click listener below, which shows the rules
                // dialog.
                movementMethod = LinkMovementMethod.getInstance()
                setOnClickListener {
                    mDialog.show()
                }
            }
        }

    }

    override fun update(t: PerformanceForSalesDetailObject?) {
        // 非企业、试用人员才显示
        if (!LocalUserInfoManager.isEnterprise() && !LocalUserInfoManager.isTryEmp()) {
            // A null object leaves the previous tips text and grid rows in place.
            t?.let {
                // A target of zero or less shows the fixed unset-target text with 0 completed. For
                // example, 0 gives that fallback, while 120 shows 120 next to
                // guaranteedCompletionRate as received.
                if (it.guaranteedTurnover <= 0) {
                    mBinding.tvTips.text = "本月汰换业绩目标：汰换目标未制定  已完成：0"
                } else {
                    mBinding.tvTips.text =
                        "本月汰换业绩目标：${it.guaranteedTurnover} 已完成：${it.guaranteedCompletionRate}"
                }
                // Replaces the whole grid content with the new list.
                mAdapter.setNewData(it.recentAssessmentInfoList)
            }
        }

    }


}

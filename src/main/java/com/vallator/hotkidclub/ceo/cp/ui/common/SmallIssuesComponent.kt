/*
 * The feedback centre's block of top issues: one row per question group, titled with its
 * itemName. A tap on a row opens the hot issues page at that group, with the whole list so the
 * page can show the other groups as tabs.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.QuestionAttribute
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallHotIssuesActivity
import com.vallator.hotkidclub.ceo.databinding.SmallIssuesComponentViewBinding
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallIssuesComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mContext = context
    private val mBinding: SmallIssuesComponentViewBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.small_issues_component_view, this, true)
    }

    init {
        mBinding.root
    }

    /**
     * Replaces the rows; a null or empty list leaves the block empty.
     */
    fun setData(list: List<QuestionAttribute>?) {
        val container = mBinding.root as android.view.ViewGroup
        container.removeAllViews()
        list?.forEachIndexed { index, attribute ->
            container.addView(TextView(mContext).apply {
                text = attribute.itemName ?: ""
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(ContextCompat.getColor(mContext, R.color.color_343434))
                val padding = DisplayUtil.dip2px(mContext, 12f)
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    if (DoubleCLickUtils.isFastDoubleClick(it)) {
                        return@setOnClickListener
                    }
                    SmallHotIssuesActivity.start(mContext, index, list)
                }
            })
        }
    }
}

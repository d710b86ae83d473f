/*
 * Shows a total fee figure in a full-width, content-height frame. The data-bound layout is
 * inflated into the frame itself. When communication is called, only the detail bean is read: its
 * settleExpense fills the total text and also decides whether the empty label shows.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.databinding.ComponentActiveFeeViewBinding
import com.vallator.hotkidclub.ceo.extension.formatMoney
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentActiveFeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataDiff {

    private val mContext = context

    /**
     * Because attachToRoot is true, the layout's root becomes this frame's child. The init block
     * reads this property, so inflation happens during construction.
     */
    private val mBinding: ComponentActiveFeeViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_active_fee_view,
            this,
            true
        )
    }

    init {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBinding.executePendingBindings()
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: DetailDataBean?,
        adapter: SmallActDetailPageAdapter
    ) {
        // If the bean or its data is null, the update is skipped and both views keep their earlier
        // state.
        dataBean?.data?.let {
            mBinding.tvTotalFee.text = it.settleExpense.formatMoney()
            mBinding.tvEmpty.visibility = if (it.settleExpense.isNull()) View.VISIBLE else View.GONE
        }
    }
}

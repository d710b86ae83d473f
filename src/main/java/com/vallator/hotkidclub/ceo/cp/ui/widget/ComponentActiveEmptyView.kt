/*
 * Placeholder entry in the activity detail list. It inflates its layout while being constructed,
 * and communication ignores the bound data entirely.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.databinding.ComponentActiveEmptyViewBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentActiveEmptyView : FrameLayout, DataDiff {

    private val mContext: Context
    private val mBinding: ComponentActiveEmptyViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_active_empty_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Must run before mBinding is touched, because the lazy inflation reads mContext.
        mContext = context
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Reading mBinding here forces the layout to inflate inside the constructor instead of
        // later. It also flushes any pending binding work.
        mBinding.executePendingBindings()
    }

    /**
     * Left empty, so this view keeps no per-item data and shows the same content for any bean.
     */
    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: DetailDataBean?,
        adapter: SmallActDetailPageAdapter
    ) {

    }
}

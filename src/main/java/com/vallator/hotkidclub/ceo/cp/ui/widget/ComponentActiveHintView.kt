/*
 * Hosts a hint layout in a full-width, content-height frame. It takes part in the detail page's
 * communication callback but never reads the holder, bean or adapter it is given.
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
import com.vallator.hotkidclub.ceo.databinding.ComponentActiveHintviewBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

class ComponentActiveHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataDiff {

    private val mContext = context

    /**
     * Because attachToRoot is true, the inflated root is added as this frame's child. Inflation
     * runs in init, when executePendingBindings first reads this property.
     */
    private val mBinding: ComponentActiveHintviewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_active_hintview,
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

    /**
     * This has no body, so the hint's content comes only from its layout.
     */
    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: DetailDataBean?,
        adapter: SmallActDetailPageAdapter
    ) {

    }
}

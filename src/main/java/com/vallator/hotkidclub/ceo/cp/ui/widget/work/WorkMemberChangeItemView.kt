/*
 * Workbench item that shows a member job-change message: the hosting SmallWorkToolsAdapter calls
 * requestData with the text, which is written into the data-bound layout.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.ItemMemberChangeViewBinding
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

class WorkMemberChangeItemView : SimpleFrameLayoutToView, WorkDataCommunication {
    /**
     * Inflated on first access and attached to this view, so the binding exists before requestData
     * writes to it.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ItemMemberChangeViewBinding>(
            LayoutInflater.from(context),
            R.layout.item_member_change_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(R.layout.item_member_change_view, context, attrs, defStyleAttr)

    override fun requestData(
        holder: SmallWorkToolsAdapter,
        mViewModel: SmallWorkBenchSubViewModel,
        data: Any?
    ) {
        // The data must be a non-null String; the holder and view model are not used here.
        mBinding.tvJobChange.text = data as String
    }

}

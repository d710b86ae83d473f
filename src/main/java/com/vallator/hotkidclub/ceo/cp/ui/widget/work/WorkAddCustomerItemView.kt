/*
 * Shows two tappable rows on a workbench panel and routes taps to customer or partner screens. The
 * init block sets this view as the click listener for both rows. onClick ignores repeat taps and
 * uses LocalUserInfoManager.isSpurt() to pick both the first row's label and its destination.
 * requestData is empty, so data the adapter pushes leaves this view unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.ItemWorkAddCustomerViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.SimpleFrameLayoutToView

/**
 * 工作台 - > 客户建档/客户管理
 */
class WorkAddCustomerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : SimpleFrameLayoutToView(R.layout.item_work_add_customer_view, context, attrs, defStyleAttr), View.OnClickListener, WorkDataCommunication {

    private val mContext = context

    private val mBinding: ItemWorkAddCustomerViewBinding by lazy {
        // Inflating with attachToRoot true adds the layout as a child of this view; init touches
        // the lazy binding first, so inflation happens during construction.
        DataBindingUtil.inflate<ItemWorkAddCustomerViewBinding>(LayoutInflater.from(mContext), R.layout.item_work_add_customer_view, this@WorkAddCustomerItemView as ViewGroup, true)
    }

    init {
        mBinding.llPartner.setOnClickListener(this)
        mBinding.llCustomer.setOnClickListener(this)

        mBinding.tvPartner.text = if (LocalUserInfoManager.isSpurt()) "客户建档" else "经销商建档"
    }

    override fun onClick(v: View) {
        // Drops the tap when doubleClick() returns true.
        if (v.doubleClick()) return
        when(v){
            mBinding.llPartner -> { // 经销商|客户建档
                // When isSpurt() is true, both rows open the same "type_custmer_manager" screen.
                if (LocalUserInfoManager.isSpurt()) {
                    WantContainerNavActivity.start(mContext, "type_custmer_manager")
                } else {
                    SmallPartnerManagerActivity.start(mContext)
                }
            }
            mBinding.llCustomer -> {//客户管理
                WantContainerNavActivity.start(mContext, "type_custmer_manager")
            }
        }
    }

    override fun requestData(holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel, data: Any?) {
    }
}

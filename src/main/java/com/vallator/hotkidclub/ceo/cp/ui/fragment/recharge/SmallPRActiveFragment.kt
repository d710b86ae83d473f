/*
 * The pre-recharge activity page of nav_pre_recharge, the graph form of SmallPRActiveActivity. It
 * shows the user's pre-recharge balance and account, the activity on offer (name, period, its
 * rebate rules and the rule text) and the recharges made under activities. The recharge button
 * goes on to the pre-apply page for the user's own account, a record row to its edit page, and the
 * account line to the pre-recharge management page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRActiveInfoItemAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRRechargeRecordAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrActiveBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 *  description : 预储值活动
 */
class SmallPRActiveFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrActiveBinding>(
        R.layout.fragment_small_pr_active
    ),
    View.OnClickListener {

    /**
     * SmallPRManagerFragment passes 100: the page was reached through navigation, so back pops it;
     * otherwise back closes the activity.
     */
    private val mSource: Int by lazy {
        arguments?.getInt("source", 0) ?: 0
    }

    /** The rebate rules (amount to reach, rebate) of the activity shown. */
    private val mRuleAdapter: SmallPRActiveInfoItemAdapter by lazy {
        SmallPRActiveInfoItemAdapter()
    }

    private val mRecordAdapter: SmallPRRechargeRecordAdapter by lazy {
        SmallPRRechargeRecordAdapter()
    }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel =
        SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        showTitleBar(mBinding.includeBar, "预储值活动") {
            // Source 100: reached through navigation, so back pops this page.
            if (mSource == 100) {
                findNavController().navigateUp()
            } else mActivity.finish()
        }
        mBinding.recycleActiveView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRuleAdapter
        }
        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRecordAdapter
        }
        // A record reopens in the edit page, as SmallPRActiveActivity reopens it in
        // SmallPreRechargeActivity: null fields fall back to type 0, empty strings and state 1.
        mRecordAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val data = mRecordAdapter.data[position]
            val bundle = bundleOf(
                "type" to (data.rechargeType ?: 0),
                "state" to (data.orderState ?: 1),
                "memberKey" to (data.rechargeAccountNum ?: ""),
                "customerName" to (data.rechargeAccountName ?: ""),
                "serialNumber" to (data.rechargeOrderCode ?: "")
            )
            findNavController().navigate(R.id.action_smallPRActiveFragment_to_smallPRApplyEditFragment, bundle)
        }
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.tvPrAccount.setOnClickListener(this)
    }

    override fun lazyInit() {
        super.lazyInit()
        getData()
    }

    private fun getData() {
        mRealVM.getBalanceInfo(true, "", {}) {
            it?.accountBalanceInfo?.let { info ->
                mBinding.tvAccountPrice.text = info.availableBalance.formatMoney()
                mBinding.tvAccountNum.text = info.rechargeAccountNum
            }
        }
        // The first activity on offer fills the activity section.
        mRealVM.getRechargeActivity(true, "") { list ->
            val active = list?.firstOrNull() ?: return@getRechargeActivity
            mBinding.tvActiveName.text = active.activityName
            mBinding.tvActiveTime.text = active.getActiveTime()
            mRuleAdapter.setNewData(active.activityRuleList)
            mRealVM.getRechargeActivityRuleDesc(false, active.activityCode ?: "") { desc ->
                mBinding.llDesc.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBinding.tvActiveRule.text = desc
            }
        }
        mRealVM.getUserRechargeActivityList(false) { list ->
            if (list.isNullOrEmpty()) mBinding.llPrRecord.gone() else mBinding.llPrRecord.visible()
            mRecordAdapter.setNewData(list)
        }
    }

    override fun onClick(v: View) {
        if (v.doubleClick()) return
        if (v == mBinding.btnRecharge) {
            // The user's own account, as SmallPRManagerFragment's recharge button sends it.
            findNavController().navigate(
                R.id.action_smallPRActiveFragment_to_smallPRPreApplyFragment,
                bundleOf("memberKey" to LocalUserInfoManager.getMemberKey(), "type" to 0)
            )
        } else if (v == mBinding.tvPrAccount) {
            // Source 100: the management page is reached through navigation, so its back pops.
            findNavController().navigate(
                R.id.action_smallPRActiveFragment_to_smallPRManagerFragment,
                bundleOf("source" to 100)
            )
        }
    }
}

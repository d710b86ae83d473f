/*
 * Shows the user's pre-stored value balances: their own account, with frozen state and any order
 * under review, a list of customer accounts and an optional activity banner. getData fills the
 * views from two view-model callbacks. It runs with a dialog on first lazy load and on
 * pull-to-refresh, and silently whenever the fragment is shown again. Buttons for the own account
 * use the logged-in member key, while row buttons use that row's account number. Recharging for a
 * customer first goes through a customer-select activity, whose result leads to the same pre-apply
 * page as self-recharge.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.recharge.SmallPRManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRAccountManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallPrManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallPRManagerFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentSmallPrManagerBinding>(
        R.layout.fragment_small_pr_manager
    ),
    View.OnClickListener {
    //渠道名称
    private val mChannelNameUp = arrayListOf(
        SelectCommonBean("给自己账户充值"),
        SelectCommonBean("给客户账户充值")
    )
    /**
     * Read once from the arguments and 0 when either the arguments or the key is missing; 100
     * makes the back arrow navigate up instead of finishing the activity.
     */
    private val mSource: Int by lazy {
        arguments?.getInt("source", 0) ?: 0
    }
    override fun getViewModel(app: Application): SmallPreRechargeViewModel =
        SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Only pull-to-refresh is live; load-more is disabled, so the list is always reloaded as a
        // whole.
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { getData(true) }
            setOnLoadMoreListener {
            }
        }
        mBinding.recycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(mActivity)
            // Spacing values are given in dp and converted to pixels here.
            addItemDecoration(SpacesItemDecoration(20F.dip2px(), true, 14F.dip2px()))
        }
        // Row buttons act on that row's account; a rapid second tap is dropped by doubleClick, and
        // a null rechargeAccountNum becomes an empty key.
        mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            val data = mAdapter.data[i] as AccountBalanceInfo
            val memberKey = data.rechargeAccountNum ?: ""
            when (view.id) {
                R.id.btn_account_manager -> {//账户管理
                    // Mode 1 opens the manager for a customer account; the own-account button
                    // passes 0.
                    SmallPRAccountManagerActivity.start(mActivity, 1, memberKey)
                }
                R.id.btn_detail -> {//明细
                    val bundle = Bundle()
                    bundle.putString("memberKey", memberKey)
                    findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRDetailFragment, bundle)
                }
                R.id.btn_urgent_review -> {//催审
                    // After a successful urgent review the page reloads with a dialog, so the
                    // button label and review text update.
                    mRealVM.urgentReview(memberKey) {
                        "催审成功".showToast()
                        getData(true)
                    }
                }
                R.id.btn_withdrawal -> {//提现
                    val bundle = Bundle()
                    bundle.putString("memberKey", memberKey)
                    findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRWithdrawalFragment, bundle)
                }
            }
        }
        // Every header button shares the one onClick dispatcher below.
        mBinding.btnRecharge.setOnClickListener(this)
        mBinding.btnRechargeCustomer.setOnClickListener(this)
        mBinding.btnAccountManager.setOnClickListener(this)
        mBinding.btnWithdrawal.setOnClickListener(this)
        mBinding.btnDetail.setOnClickListener(this)
        mBinding.btnUrgentReview.setOnClickListener(this)
        mBinding.tvActiveInfo.setOnClickListener(this)
    }

    /**
     * First visible load shows the loading dialog.
     */
    override fun lazyInit() {
        super.lazyInit()
        getData(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coming back from a hidden state reloads without a dialog, e.g. after returning from
        // withdrawal or detail.
        if (!hidden) getData(false)
    }

    /**
     * Sets a white status bar with dark icons and pads the bar's top by the status bar height so
     * the toolbar is not drawn under it.
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (mSource == 100) {
                    findNavController().navigateUp()
                } else  mActivity.finish()
            }
            mBinding.includeBar.centerTitle.apply {
                text = "预储值管理"
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
            mBinding.includeBar.toolbarSmallTitle.apply {
                text = "活动规则"
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
            // The "活动规则" text is handled in onClick, which fetches and shows the rule dialog.
            mBinding.includeBar.toolbarSmallTitle.setOnClickListener(this@SmallPRManagerFragment)
        }
    }

    /**
     * Created lazily on first use, which is the recycler setup in onViewInit.
     */
    private val mAdapter: SmallPRManagerAdapter by lazy {
        SmallPRManagerAdapter()
    }

    /**
     * Passed to every balance request so both refresh indicators stop whether or not data arrived.
     */
    private val finishLoad = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * A null result leaves all views unchanged. For the own account, enableState 1 shows the
     * freeze label, with null counted as 0. A null or empty orderInfoUnderReview hides both the
     * urgent-review button and its text; otherwise urgentReview 1 labels the button "再次催审" and
     * anything else "一键催审". A null or empty customer list hides the customer section, and a
     * non-empty one replaces the adapter data.
     */
    fun getData(showDialog: Boolean) {
        mRealVM.getBalanceInfo(showDialog, "", finishLoad) {
            if (it != null) {
                it.accountBalanceInfo?.apply {
                    mBinding.tvMeYue.text = totalBalance.formatMoney()
                    mBinding.tvKyYue.text = availableBalance.formatMoney()
                    mBinding.tvDjYue.text = blockedBalance.formatMoney()
                    mBinding.tvFreeze.visibility = if (enableState ?: 0 == 1) View.VISIBLE else View.GONE
                    if (orderInfoUnderReview.isNullOrEmpty()) {
                        mBinding.btnUrgentReview.gone()
                        mBinding.tvUrgentReview.gone()
                    } else {
                        mBinding.btnUrgentReview.visible()
                        mBinding.tvUrgentReview.visible()
                        mBinding.btnUrgentReview.text =
                            if (urgentReview ?: 0 == 1) "再次催审" else "一键催审"
                        mBinding.tvUrgentReview.text = orderInfoUnderReview
                    }
                }
                it.customerBalanceInfo?.let { list ->
                    if (list.isEmpty()) {
                        mBinding.llCustomer.gone()
                    } else {
                        mBinding.llCustomer.visible()
                        mAdapter.setNewData(it.customerBalanceInfo)
                    }
                } ?: mBinding.llCustomer.gone()
            }
        }
        // One flag drives both the toolbar rules link and the banner, so they always appear or
        // vanish together; a null content shows "0%" after the banner prefix.
        mRealVM.getShowFlag {
            if (it != null) {
                mBinding.includeBar.toolbarSmallTitle.visibility =
                    if (it.activityShowFlag.truely()) View.VISIBLE else View.GONE
                mBinding.conActive.visibility =
                    if (it.activityShowFlag.truely()) View.VISIBLE else View.GONE
                mBinding.tvActiveName.text = "预储值返点 最高返点" + (it.content ?: "0%")
            }
        }
    }

    /**
     * Buttons are told apart by reference to the bound views, not by id; a rapid repeat tap is
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return
        // Self-recharge opens the pre-apply page with type 0 and the logged-in member key.
        if (v == mBinding.btnRecharge) {
            val bundle = Bundle()
            bundle.putString("memberKey", LocalUserInfoManager.getMemberKey())
            bundle.putInt("type", 0)
            findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRPreApplyFragment, bundle)
        } else if (v == mBinding.btnRechargeCustomer) {//选择充值
            val intent = Intent()
            intent.setClass(mActivity, CustomerSelectActivity::class.java)
            intent.putExtra("onlyCustomerInfoKey", true)
            // Enterprise, contract, full-time and part-time users open the selector with
            // page_source 6, all others with 1.
            if (LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract()
                || LocalUserInfoManager.isFullJob() || LocalUserInfoManager.isPartJob()
            ) {
                intent.putExtra("page_source", 6)
            } else {
                intent.putExtra("page_source", 1)
            }
            intent.putExtra("page_type", 1)
            // Launched through the result launcher so the chosen customer comes back to this
            // fragment.
            startActivityLauncher.launch(intent)
        } else if (v == mBinding.btnAccountManager) {//账户管理
            val memberKey = LocalUserInfoManager.getMemberKey()
            SmallPRAccountManagerActivity.start(mActivity, 0, memberKey)
        } else if (v == mBinding.btnWithdrawal) {//提现
            val bundle = Bundle()
            bundle.putString("memberKey", LocalUserInfoManager.getMemberKey())
            findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRWithdrawalFragment, bundle)
        } else if (v == mBinding.btnDetail) {//明细
            val bundle = Bundle()
            bundle.putString("memberKey", LocalUserInfoManager.getMemberKey())
            findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRDetailFragment, bundle)
        } else if (v == mBinding.btnUrgentReview) {//催审
            val memberKey = LocalUserInfoManager.getMemberKey()
            mRealVM.urgentReview(memberKey) {
                "催审成功".showToast()
                getData(true)
            }
        } else if (v == mBinding.includeBar.toolbarSmallTitle) {//活动
            // The dialog opens only when the rule text comes back non-null.
            mRealVM.getRechargeActivityRuleDesc(true, "") {
                if (it != null)
                    GiveRidgeInfoDialog.Builder(mActivity)
                        .setTitle("【预储值活动规则】")
                        .setInfo1Visible(View.GONE)
                        .setData2(it)
                        .show()
            }
        } else if (v == mBinding.tvActiveInfo) {
            val bundle = Bundle()
            // Passes source 100, the same marker this fragment reads in mSource to choose
            // navigate-up over finishing the activity.
            bundle.putInt("source", 100)
            findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRActiveFragment, bundle)
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    private val startActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only result code 192 counts as a chosen customer; cancel or any other code does
            // nothing.
            if (it?.resultCode == 192) {
                val customerId = it.data?.getStringExtra("customerId")
                val customerName = it.data?.getStringExtra("customerName")
                val bundle = Bundle()
                // The returned customerId is passed on as memberKey, and type 1 marks a recharge
                // for a customer rather than for self.
                bundle.putString("memberKey", customerId)
                bundle.putString("customerName", customerName)
                bundle.putInt("type", 1)
                findNavController().navigate(R.id.action_smallPRManagerFragment_to_smallPRPreApplyFragment, bundle)
            }
        }
}

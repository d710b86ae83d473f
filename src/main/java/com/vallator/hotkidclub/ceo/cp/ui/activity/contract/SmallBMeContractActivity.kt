/*
 * Shows the user's contracts or authorization letters in a refreshable list, chosen by the
 * "isCustomerOrPartner" extra (1 for authorization letters, 2 for distribution contracts). Every
 * onResume calls onRefresh, which clears mShowList and fires two queries. The company-contract
 * callback inserts a type-0 group at the front. The paged contract query feeds
 * contractListLiveData, whose observer builds or extends a single type-1 group. Refresh and
 * load-more both hand the shared finish lambda to the ViewModel so the SmartRefresh animations
 * stop when a request ends.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.ApplyContractPartnersListActivity
import com.vallator.hotkidclub.ceo.cp.adapter.SmallMeContractListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallTransferConfirmedViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AuthenticationTipDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ShowContractorListBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityMeContractViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 我的合同
 */
class SmallBMeContractActivity :
        BaseVMRepositoryMActivity<ContractViewModel, ActivityMeContractViewBinding>(R.layout.activity_me_contract_view) {

    private val mAdapter by lazy {
        SmallMeContractListAdapter()
    }

    private val mDialog by lazy {
        AuthenticationTipDialog.Builder(this)
    }

    private val mTransViewModel by lazy {
        getAppointViewModel(SmallTransferConfirmedViewModel::class.java)
    }

    private val mShowList = mutableListOf<ShowContractorListBean>()

    /**
     * Defaults to -1 when the extra is absent, so onEvent falls into its else branches: empty
     * title, empty button text and no click listener.
     */
    private val mCustomerOrPartner: Int? by lazy {
        intent?.getIntExtra("isCustomerOrPartner", -1)
    }

    /**
     * Falls back to an empty string when no customer id was passed, which is the default from
     * start.
     */
    private val mCustomerId: String by lazy {
        intent.getStringExtra("customerId") ?: ""
    }


    override fun getViewModel(app: Application): ContractViewModel = ContractViewModel(app)

    override fun onViewInit() {
        initToolBar()
        // The apply row shows only for managers or partners; the button text set in onEvent can
        // still be empty for other roles.
        mBinding.llApply.isVisible =
                LocalUserInfoManager.isManagerJob() || LocalUserInfoManager.isPartnerJob()
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                onRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Unlike onRefresh, this omits isFirstPage = true, so the next page is requested
                // with the same customer id.
                mRealVM.queryMyContract(finish = finish, customerId = mCustomerId)
            }
        })
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
            addItemDecoration(SpacesItemDecoration(8f.dip2px(), true, 12f.dip2px()))
        }

        mAdapter.setEmptyView(getEmptyView())

        // 安可电子合同
        mAdapter.callback = {
            // A null result is treated like "0", so the user is sent to real-name authentication
            // instead of the signing flow.
            mRealVM.queryAuthenticationInfo { regionResBean ->
                when (regionResBean?.isAuthentication ?: "0") {
                    "0" -> {
                        mDialog.setCallback {
                            SmallRealNameActivity.start(mActivity)
                        }.show()
                    }
                    else -> SmallBAnKeSignNavActivity.start(mActivity, it, regionResBean)
                }
            }
        }

        // 变更收款账户
        mAdapter.updateBankCallback = { contractNo, memberKey ->
            mRealVM.queryContractCompanyBank(contractNo, memberKey) { bean ->
                // 跳 更新银行账户
                SmallUpdateBankActivity.start(mActivity, bean)
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Ties mTransViewModel's request state to this activity through the base-class dialogState
        // helper.
        dialogState(mTransViewModel, this)

        mBinding.constraintTitleBar.tvTitle.text = when (mCustomerOrPartner) {
            1 -> "授权书"
            2 -> "我的合同"
            else -> ""
        }
        mBinding.tvApply.text = when (mCustomerOrPartner) {
            1 -> {
                mBinding.tvApply.setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    SmallBContractSignProgressNavActivity.start(this@SmallBMeContractActivity, 1, mCustomerId)
                }
                "申请授权书"
            }
            2 -> {
                // Read once when onEvent runs. A manager takes precedence over a partner for both
                // the click target and the label.
                val isManagerJob = LocalUserInfoManager.isManagerJob()
                mBinding.tvApply.setOnClickListener {
                    if (it.doubleClick()) return@setOnClickListener
                    if (isManagerJob) {
                        //主管 可以代客户申请经销合同
                        ApplyContractPartnersListActivity.start(this@SmallBMeContractActivity, PartnersSourceEnum.PartnersContract)
                    } else if (LocalUserInfoManager.isPartnerJob()) {
                        //合伙人本人申请
                        SmallBContractSignProgressNavActivity.start(this@SmallBMeContractActivity, 0)
                    }
                }
                when {
                    isManagerJob -> "代申请经销合同"
                    LocalUserInfoManager.isPartnerJob() -> "申请经销合同"
                    else -> ""
                }
            }
            else -> {
                // Clears any earlier listener so an unknown mode leaves the button inert.
                mBinding.tvApply.setOnClickListener(null)
                ""
            }
        }

        mRealVM.contractListLiveData.observe(this) {
            if (it.status == Status.Content) {
                mBinding.smartRefresh.setEnableLoadMore(it.data?.isLoadMoreEnabled ?: false)
                // Records with contractType 2 are dropped before display, so a page made only of
                // them adds nothing.
                val list = it.data?.records?.filter { bean -> bean.contractType != 2 }
                if (!list.isNullOrEmpty()) {
                    // Page 1 creates the type-1 group. Later pages append into the first existing
                    // type-1 group, and the safe-call chain skips the append when none is found.
                    if (it.data?.current == 1) {
                        mShowList.add(ShowContractorListBean(1, list.toMutableList()))
                    } else {
                        mShowList.filter { showBean -> showBean.type == 1 }
                                .safeGet(0)
                                ?.listBean
                                ?.addAll(list)
                    }
                }
                // The same mShowList instance is passed every time, so the adapter always shows
                // the combined groups, including any company group.
                mAdapter.setNewData(mShowList)
            } else {
                mBinding.smartRefresh.setEnableLoadMore(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the list reflect changes made on screens opened from
        // here, such as signing or bank updates.
        onRefresh()
    }

    private fun onRefresh() {
        // Clearing first stops groups from the previous load from doubling up, since both
        // callbacks add to this shared list.
        mShowList.clear()
        mAdapter.notifyDataSetChanged()
        mRealVM.queryContractCompanyContractList {
            if (!it.isNullOrEmpty()) {
                // Inserted at index 0 so the company group sits above the type-1 group whichever
                // response arrives first.
                mShowList.add(0, ShowContractorListBean(0, companyContractList = it.toMutableList()))
            }
            mAdapter.setNewData(mShowList)
        }
        mRealVM.queryMyContract(isFirstPage = true, finish = finish, customerId = mCustomerId)
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.constraint_title_bar)
                .init()
        // This calls Activity.finish() to close the screen, not the `finish` lambda property
        // below.
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    /**
     * Ends both the refresh and load-more animations, because the same callback serves both
     * gestures.
     */
    private val finish: (() -> Unit) = {
        mBinding.smartRefresh.finishRefresh()
        mBinding.smartRefresh.finishLoadMore()
    }

    private fun getEmptyView(): View {
        // Inflated without a parent because the adapter attaches the view itself as its empty
        // view.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).text = "还没有合同～"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_smallb_no_order_slices)
        return view
    }

    companion object {
        /**
         * Both parameters have defaults, so a bare start(context) opens distribution-contract mode
         * (2) with an empty customer id.
         */
        @JvmStatic
        fun start(context: Context, isCustomerOrPartner: Int = 2, customerId: String = "") {
            //isCustomerOrPartner 1 == 签署授权书，2== 签署经销合同
            context.startActivity(
                    Intent(context, SmallBMeContractActivity::class.java)
                            .apply {
                                putExtra("customerId", customerId)
                                putExtra("isCustomerOrPartner", isCustomerOrPartner)
                            }
            )
        }
    }

}

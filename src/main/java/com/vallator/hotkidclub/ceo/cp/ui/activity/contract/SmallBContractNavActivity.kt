/*
 * Hosts the contract-signing or authorization-letter flow as a navigation graph inside one screen.
 * It reads the contract type and customer id lazily from the launch intent. It titles the bar and
 * asks ContractViewModel for the contract detail. The observers then swap a progress image and
 * pick a page from the returned contract status. Failed or loading results only show a toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerContractViewBinding
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * Description:    合同签约 / 申请授权书的导航容器界面
 */
class SmallBContractNavActivity :
    BaseVMRepositoryMActivity<ContractViewModel, ActivityContainerContractViewBinding>(R.layout.activity_container_contract_view) {

    /**
     * Falls back to -1 when the extra is absent. Only value 1 switches the title to the
     * authorization letter; every other value titles it as contract signing.
     */
    private val mContractType: Int by lazy {
        intent.getIntExtra("contractType", -1)
    }

    private val mCustomerId: String by lazy {
        intent.getStringExtra("customerId") ?: ""
    }

    override fun getViewModel(app: Application): ContractViewModel = ContractViewModel(app)

    override fun onViewInit() {
        initToolBar()
    }

    override fun onEvent() {
        super.onEvent()
        // Progress 0–4 map to images 1–5, and 5 reuses image 2. Any other value, such as -1, shows
        // image 1.
        mRealVM.progressLiveData.observe(this) {
            mBinding.imgProgress.setImageResource(
                when (it) {
                    0 -> R.mipmap.icon_progress_1
                    1 -> R.mipmap.icon_progress_2
                    2 -> R.mipmap.icon_progress_3
                    3 -> R.mipmap.icon_progress_4
                    4 -> R.mipmap.icon_progress_5
                    5 -> R.mipmap.icon_progress_2
                    else -> R.mipmap.icon_progress_1
                }
            )
        }
        // Every status other than Content, loading included, shows a toast with the error message,
        // or an empty one if there is no error.
        mRealVM.contractDetailLiveData.observe(this) {
            if (it.status == Status.Content) {
                goToView(it)
            } else {
                ToastUtil.showShort(it.error?.message ?: "")
            }
        }
        // Runs after both observers are registered, so the result reaches goToView.
        mRealVM.requestContract(mCustomerId, mContractType)
    }

    private fun goToView(lcee: Lcee<ContractDetailBean>) {
        val graph =
            findNavController(R.id.nav_home).navInflater.inflate(R.navigation.nav_progress)
        // The graph is set from code only when the inflated graph declares no start destination.
        // Otherwise the current controller navigates by action.
        if (graph.startDestinationId == 0) {
            val bundle = Bundle()
            // 根据合同状态决定起始页面
            graph.setStartDestination(lcee.data?.status?.let {
                when (it) {
                    1 -> R.id.infoAuditProgress
                    2 -> R.id.infoPendProgress
                    3, 4 -> R.id.infoSuccessProgress
                    else -> R.id.infoEditProgress
                }
            } ?: R.id.infoEditProgress)
            findNavController(R.id.nav_home).setGraph(graph, bundle)
        } else {
            // Only statuses 1 and 3 navigate; 2, 4 and the rest leave the current page.
            when (lcee.data?.status) {
                1 -> findNavController(R.id.nav_home).navigate(R.id.goto_info_audit_view)
                3 -> findNavController(R.id.nav_home).navigate(R.id.goto_info_success_view)
                else -> {
                }
            }
        }
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .titleBar(R.id.constraint_title_bar)
            .init()
        //标题
        mBinding.constraintTitleBar.tvTitle.text = if (mContractType == 1) {
            "申请授权书 "
        } else {
            "合同签约"
        }
        //返回
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            this.finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean =
        findNavController(R.id.nav_home).navigateUp()

    companion object {
        @JvmStatic
        fun start(context: Context, contractType: Int = 0, customerId: String = "") {
            context.startActivity(Intent(context, SmallBContractNavActivity::class.java).apply {
                putExtra("contractType", contractType)
                putExtra("customerId", customerId)
            })
        }
    }
}

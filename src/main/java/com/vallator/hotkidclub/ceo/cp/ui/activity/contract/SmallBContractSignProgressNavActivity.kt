/*
 * Hosts a navigation graph that steps a user through signing a contract or applying for an
 * authorization letter. The contract type, customer, contract number and partner key come from the
 * launching intent and are copied into the view model's mSaveContractInfo, which the step screens
 * share. With a contract number, the saved contract is fetched first, and its status chooses the
 * starting step and whether rejection reasons show. Without one, the flow opens on the edit step
 * at once. progressLiveData redraws the step indicator image, and some activity results are passed
 * on to the edit step fragment.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.InfoInsertEditorProgressFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityContainerContractViewBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 合同签约 流程导航
 */
class SmallBContractSignProgressNavActivity :
    BaseVMRepositoryMActivity<ContractViewModel, ActivityContainerContractViewBinding>(
        R.layout.activity_container_contract_view
    ) {

    /**
     * Extras are read lazily on first use, and a missing string becomes empty while a missing type
     * becomes -1.
     */
    private val mCustomerId:String by lazy { intent.getStringExtra("customerId")?:"" }
    private val mContractType:Int by lazy { intent.getIntExtra("contractType",-1) }
    private val mContractNo:String by lazy { intent.getStringExtra("contractNo")?:"" }
    /**
     * Read under the key "substituteMemberKey", which is the key start uses to store
     * partnerMemberKey.
     */
    private val mPartnerMemberKey: String by lazy { intent.getStringExtra("substituteMemberKey")?:"" }

    companion object {
        /**
         * @param contractType 合同类型 0合同 1授权书
         */
        @JvmStatic
        fun start(context: Context,
                  contractType:Int,
                  customerId:String = "",
                  contractNo:String = "",
                  partnerMemberKey: String = ""
        ) {
            // The extra keys written here must match the ones the lazy fields read.
            Intent(context,
                SmallBContractSignProgressNavActivity::class.java).run {
                putExtra("contractType",contractType)
                putExtra("contractNo",contractNo)
                putExtra("customerId",customerId)
                putExtra("substituteMemberKey",partnerMemberKey)
                context.startActivity(this)
            }
        }
    }

    override fun getViewModel(app: Application): ContractViewModel {
        return ContractViewModel(app)
    }

    override fun onViewInit() {
        initToolBar()
    }

    override fun onEvent() {
        super.onEvent()

        /// 处理初始数据
        mRealVM.mSaveContractInfo.let {
            it.contractType = mContractType
            it.customerId = mCustomerId
            it.memberKey = LocalUserInfoManager.getMemberKey()
            it.substituteMemberKey = mPartnerMemberKey
        }

        /// 进度处理
        mRealVM.progressLiveData.observe(this){
            // Maps a step index to the indicator image, for example 2 shows the third image. Both
            // 4 and 7 show the fifth image, and any other value, 5 and 6 included, falls back to
            // the first.
            when(it){
                0->{
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_1)
                }
                1->{
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_2)
                }
                2->{
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_3)
                }
                3->{
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_4)
                }
                4,7-> {
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_5)
                }
                else->{
                    mBinding.imgProgress.setImageResource(R.mipmap.icon_progress_1)
                }
            }
        }

        mRealVM.contractDetailLiveData.observe(this){
            // On success the loaded detail's memberKey replaces the seeded one (empty if data is
            // null), and the start step comes from the detail status, 0 when there is no data. On
            // failure the error message is shown in a toast, or an empty toast if there is none.
            if (it.status == Status.Content) {

                mRealVM.mSaveContractInfo.memberKey = it.data?.memberKey ?: ""

                it.data?.let { bean ->
                    updateReject(bean)
                }

                /// 绑定起始页面
                goToView(it.data?.status ?: 0)

            } else {
                ToastUtil.showShort(it.error?.message ?: "")
            }
        }

        // With a contract number, no graph is set until the detail request returns.
        if (mContractNo.isNotEmpty()){
            mRealVM.requestContractDetail(mContractNo)
        } else {
            goToView(0)
        }

    }

    private fun updateReject(bean: ContractDetailBean) {
        // Reasons show only for status 5. Each reason gets ";\n" and the final newline is removed,
        // so ["a","b"] becomes "a;\nb;". A null list still shows the view, with empty text.
        bean.status.takeIf { it == 5 }?.let {
            val strB = StringBuilder()

            bean.rejectionList?.forEach {
                strB.append("$it;\n")
            }
            mBinding.tvReject.text = strB.removeSuffix("\n").toString()
            mBinding.tvReject.visible()
        } ?:let {
            mBinding.tvReject.gone()
        }
    }

    /// 绑定起始页面
    private fun goToView(status:Int) {
        // Despite its name, this holds the NavController of the nav_home host, not the fragment
        // itself.
        val navHostFragment = findNavController(R.id.nav_home)

        val navGraph =
            navHostFragment.navInflater.inflate(R.navigation.nav_progress)

        // This branch depends on whether the nav_progress resource declares its own start
        // destination. If it does not (id 0), the start step is chosen from the status and the
        // graph is installed. Otherwise the graph is not replaced, and the code navigates with
        // actions instead.
        if (navGraph.startDestinationId == 0) {

            val bundle = Bundle()
            // For example, status 2 starts on infoPendProgress, 3, 4 and 7 start on the success
            // step, and 5 (rejected) starts on the edit step like 0.
            val startDestinationValue = when(status){
                0->{
                    R.id.infoEditProgress
                }
                1->{
                    R.id.infoAuditProgress
                }
                2->{
                    R.id.infoPendProgress
                }
                3,4,7->{
                    R.id.infoSuccessProgress
                }
                5->{
                    R.id.infoEditProgress
                }
                else->{
                    R.id.infoEditProgress
                }
            }
            navGraph.setStartDestination(startDestinationValue)
            findNavController(R.id.nav_home).setGraph(
                navGraph, bundle
            )
        } else {
            // Only statuses 1, 3 and 6 move to another step here, and any other status stays on
            // the current destination.
            when(status){
                1->{
                    findNavController(R.id.nav_home).navigate(R.id.goto_info_audit_view)
                }
                3->{
                    findNavController(R.id.nav_home).navigate(R.id.goto_info_success_view)
                }
                6->{
                    findNavController(R.id.nav_home).navigate(R.id.goto_info_edit_view)
                }
            }
        }
    }

    private fun initToolBar(){
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        // Type 0 is the contract and 1 is the authorization letter, and the default -1 leaves the
        // title empty.
        mBinding.constraintTitleBar.tvTitle.text = when(mContractType){
            0-> "合同签约 "
            1-> "申请授权书 "
            else-> ""
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Returns the step fragment shown in the nav_home host, or null if the host is not found.
     */
    private fun getFragment(): Fragment? {
        return supportFragmentManager
            .findFragmentById(R.id.nav_home)
            ?.childFragmentManager
            ?.primaryNavigationFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentF = getFragment()
        when (requestCode) {
            // Only these request codes are forwarded, and only while the edit step is showing, so
            // results that arrive during other steps are handled by super alone.
            2022, 2023, 2024, 2025, 2026 -> {
                if (currentF is InfoInsertEditorProgressFragment) {
                    currentF.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back and up stay inside the step graph by popping its back stack.
        return findNavController(R.id.nav_home).navigateUp()
    }
}

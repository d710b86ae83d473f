/*
 * Runs a multi-step partner application flow inside a navigation host, picking its starting data
 * from intent extras. onEvent fills the shared view model's mApplyAccountBean from one of three
 * sources (an existing application, a customer record, or defaults) and only then inflates the
 * step graph, so every step fragment starts from prepared data. On leaving, the visible step
 * fragment writes its inputs back into that bean through submitInfo. The title back button may
 * then offer a dialog whose confirm button submits the whole bean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerAccountApplyBinding
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.OCRUtils

class SmallPartnerAccountApplyActivity : BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnerAccountApplyBinding>(R.layout.activity_partner_account_apply) {

    companion object {
        @JvmStatic
        fun start(context: Context, memberApplyId: String? = "", isConversion: Boolean = false, trackTig: Boolean = false) {
            context.startActivity(
                Intent(context, SmallPartnerAccountApplyActivity::class.java)
                    .putExtra("memberApplyId", memberApplyId)
                    .putExtra("isConversion", isConversion)
                    .putExtra("TRACK_TIG", trackTig)
            )
        }

        @JvmStatic
        fun startUpgrade(context: Context, customerId: String) {
            context.startActivity(
                Intent(context, SmallPartnerAccountApplyActivity::class.java)
                    .putExtra("customerId", customerId)
            )
        }
    }

    private val mTrackTig by lazy { intent.getBooleanExtra("TRACK_TIG", false) }

    private val mMemberApplyId by lazy { intent.getStringExtra("memberApplyId").orEmpty() }

    private val mConversion by lazy { intent.getBooleanExtra("isConversion", false) }

    private val mCustomerId by lazy { intent.getStringExtra("customerId").orEmpty() }

    /**
     * Separate view model whose instance is handed to applyMemberAccount when the bean is
     * submitted.
     */
    private val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    private val mCustomerDetailViewModel by lazy { getAppointViewModel(CustomerManagerDetailViewModel::class.java) }

    /**
     * Built once on first use and reused every time the title back button shows it.
     */
    private val mDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(this)
            .setTitle("温馨提示")
            .setTips("是否暂存草稿?", true)
            .setCancelVisible(true)
            .setOnCancelClick {
                // Cancel finishes without calling submitInfo or submitting anything.
                finish()
            }
            .setOnClick {
                // Copies the visible step's inputs into the bean before the check below; fragments
                // of any other type add nothing.
                val fragment = getFragment()
                when (fragment) {
                    is PartnerPersonalInfoProgressFragment ->
                        fragment.submitInfo()
                    is PartnerCompanyInfoProgressFragment ->
                        fragment.submitInfo()
                    is PartnerDistributionInfoProgressFragment -> {
                        fragment.submitInfo()
                    }
                    is PartnerHarvestAddressProgressFragment -> {
                        fragment.submitInfo()
                    }
                }
                // Submission needs a non-blank productGroupId. Otherwise only a toast appears and
                // the activity stays open.
                if (mRealVM.mApplyAccountBean.productGroupId.isNullOrBlank().not()){
                    mRealVM.applyMemberAccount("0", mUploadImgModel) {
                        SmallPartnerManagerActivity.start(mActivity)
                        // The manager screen is started first and this activity finishes 100 ms
                        // later.
                        delay(100) { finish() }
                    }
                }else{
                    showToast("您未选择产品组，不可暂存草稿")
                }
            }
    }

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel = SmallPartnerManagerViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "合伙人建档"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // The upgrade path exits at once without saving or prompting.
            if (mCustomerId.isNotEmpty()) {
                finish()
                return@setOnClickListener
            }
            val fragment = getFragment()
            if (fragment is PartnerPersonalInfoProgressFragment) {
                fragment.submitInfo()
                // On the personal step of a new application, nothing worth keeping exists if
                // checkParamEmpty reports true, so the dialog is skipped.
                if (mMemberApplyId.isEmpty() && mRealVM.mApplyAccountBean.checkParamEmpty()) {
                    finish()
                    return@setOnClickListener
                }
            }
            // The dialog appears for new applications or a loaded detail with reviewStatus 0. A
            // missing detail counts as -1, so for example applyId "A1" with no detail, or with
            // reviewStatus 2, just finishes.
            if (mMemberApplyId.isEmpty() || (mRealVM.mPartnerDetailBean?.reviewStatus ?: -1) == 0) {
                mDialog.show()
            } else {
                finish()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        //初始化OCR
        OCRUtils.initOCR(this)
        // Copied into the view model before any loading starts, so the steps created later read
        // it.
        mRealVM.mIsTrackTag = mTrackTig
        if (mMemberApplyId.isNotEmpty()) {
            // The graph is set only inside the callback, so no step appears until the detail
            // arrives.
            mRealVM.queryMemberAccountDetail(mMemberApplyId) {
                mRealVM.mPartnerDetailBean = it
                updateApplyAccountData(it)
                setGraph()
            }
        } else if (mCustomerId.isNotEmpty()) {
            // If customerInfoResponse is null, setGraph never runs and the host stays empty.
            mCustomerDetailViewModel.getCustomerInfo(true, mCustomerId) { customerDetailBean, _, _, _ ->
                customerDetailBean?.customerInfoResponse?.let {
                    mRealVM.mApplyAccountBean.copyCustomerConvertPartnerInfo(it)
                    setGraph()
                }
            }
        } else {
            mRealVM.mApplyAccountBean.copyPartnerInfo()
            setGraph()
        }
    }

    private fun setGraph() {
        val navHostFragment = findNavController(R.id.nav_home)
        val inflater = navHostFragment.navInflater
        val navGraph = inflater.inflate(R.navigation.nav_account_apply_progress)
        // Forces the first step whatever start destination the graph file names. The arguments
        // bundle is empty.
        navGraph.setStartDestination(R.id.partnerInfoProgressFragment)
        navHostFragment.setGraph(navGraph, Bundle())
    }

    override fun onSupportNavigateUp(): Boolean = findNavController(R.id.nav_home).navigateUp()

    private fun getFragment(): Fragment? {
        val navHostFragment: Fragment? = supportFragmentManager.findFragmentById(R.id.nav_home)
        // The primary navigation fragment is the current step. The result is null when the host is
        // not found.
        return navHostFragment?.childFragmentManager?.primaryNavigationFragment
    }

    private fun updateApplyAccountData(partnerInfo: PartnerInfoBean?) {
        if (partnerInfo != null) {
            mRealVM.mApplyAccountBean.copyPartnerInfo(partnerInfo)
            if (mConversion) {
                //清除 父级信息
                mRealVM.mApplyAccountBean.clearPartnerInfo(partnerInfo.memberKey.orEmpty())
            }
        }
    }

    override fun onBackPressed() {
        //返回键保存数据
        val fragment = getFragment()
        // System back saves only the company and distribution steps. Default back handling then
        // runs, popping a step or closing the activity.
        if (fragment is PartnerCompanyInfoProgressFragment) {
            fragment.submitInfo()
        } else if (fragment is PartnerDistributionInfoProgressFragment) {
            fragment.submitInfo()
        }
        super.onBackPressed()
    }
}

/*
 * Displays the audit details of a payment account passed in through the fragment arguments, and
 * lets the user open the re-edit screen. onViewInit sets up the status bar, the title, the back
 * and submit clicks, and the list. onEvent then fills the texts, the photo and the enterprise
 * account list from that same argument bean. The bean is read once from the "data" argument and
 * wrapped again into a bundle for navigation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Application
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ArgsAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.EnterprisePaymentAccount
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountAuditProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

/**
 * 账户变更详情
 */
class AccountAuditProgressFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentAccountAuditProgressBinding>(
        R.layout.fragment_account_audit_progress, true
    ) {

    /**
     * The view model is built directly from the application, with no factory involved.
     */
    override fun getViewModel(app: Application): SmallPreRechargeViewModel =
        SmallPreRechargeViewModel(app)


    /**
     * This is null when there are no arguments or no "data" entry, and every later use goes
     * through safe calls. A value of another type would throw on the cast.
     */
    private val mData by lazy {
        arguments?.getSerializable("data") as ArgsAccountBean?
    }

    /**
     * The same bean goes back under the same "data" key, so the re-edit destination reads it
     * exactly as this fragment does.
     */
    private val mBundle by lazy {
        Bundle().also { it.putSerializable("data", mData) }
    }


    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.also {
            // A sourceView of 0 gives the activation title. Any other value, or a null mData,
            // gives the change-enterprise title.
            it.tvTitle.text =
                if (mData?.sourceView == 0) "账户激活" else "变更打款企业"
            it.ivBack.setOnClickListener { v ->
                if (v.doubleClick()) {
                    return@setOnClickListener
                }
                mActivity.finish()
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            val audit = resources.getString(R.string.label_accountAudit)
            val currentScreen = findNavController().currentDestination?.label
            // The action runs only while the current destination's label equals the audit label
            // string. Navigating an action that is not available from the current destination
            // throws.
            if (audit == currentScreen) {
                findNavController().navigate(R.id.goto_re_editor_view, mBundle)
            }
        }
        mBinding.recycleEnterprise.also {
            it.layoutManager = LinearLayoutManager(it.context)
            // This first access creates the lazy adapter. onEvent later fills it with rows.
            mAdapter.bindToRecyclerView(it)
        }
    }

    override fun onEvent() {
        super.onEvent()
        mData?.let {
            it.dataAccount?.let { dataAccount ->
                //审核状态为驳回状态中
                if (dataAccount.examineState == 2) {
                    mBinding.llAudit.visible()
                    mBinding.tvSubmit.visible()
                    mBinding.tvReason.text = dataAccount.reason ?: ""
                }
                //自主账户和客户名称信息
                mBinding.tvAccount.text =
                    if (dataAccount.accountType == 0) "自主账户 " + (dataAccount.accountName
                        ?: "") + " " + (dataAccount.accountMobile ?: "")
                    else "客户名称 " + (dataAccount.customerName ?: "")
                //打款账户类型
                mBinding.tvType.text = if (dataAccount.payType == 0) "个人账户" else "企业账户"

                /**
                 * 企业账户
                 */
                //打款方企业名称
                mBinding.edName.setText(dataAccount.enterpriseName)
                //代理商/企业 营业执照号
                mBinding.edCode.setText(dataAccount.businessLicenseNumber)
                mBinding.run {
                    // The photo is loaded only for a non-empty list. Otherwise imgPhoto is left
                    // unchanged.
                    if (!dataAccount.pictureList.isNullOrEmpty()) {
                        imgPhoto.loadNetUrl(dataAccount.pictureList)
                    }
                }

                //公司账户列表
                mAdapter.setNewData(dataAccount.enterprisePaymentAccountList ?: emptyList())

            }

            // A sourceView of 1 hides the top, account-type and bank-type sections.
            if (it.sourceView == 1) {
                mBinding.llTop.gone()
                mBinding.clAccountType.gone()
                mBinding.clBankType.gone()
            }
        }
    }

    // 公司账户列表
    private val mAdapter by lazy { AccountEnterpriseAdapter() }

    /**
     * Each row shows name, bank and number, with nulls shown as empty text.
     */
    class AccountEnterpriseAdapter : BaseQuickAdapter<EnterprisePaymentAccount, MyBaseViewHolder>(
        R.layout.item_audit_enterprise_account
    ) {
        override fun convert(helper: MyBaseViewHolder, item: EnterprisePaymentAccount) {
            helper.setText(R.id.tv_name, item.payAccountName ?: "")
            helper.setText(R.id.tv_pay_bank, item.payBank ?: "")
            helper.setText(R.id.tv_num, item.payBankNum ?: "")
        }
    }


}

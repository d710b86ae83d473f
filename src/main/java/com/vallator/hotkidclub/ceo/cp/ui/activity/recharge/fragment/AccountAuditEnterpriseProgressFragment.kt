/*
 * Shows the review status of an account submission passed in under the "data" argument, and lets
 * the user go on to re-edit it. onViewInit wires the title bar, back and submit buttons, photo
 * preview and bank card list. onEvent then fills those views from dataAccount. The same argument
 * object is forwarded in a bundle when navigating to the editor, and sourceView picks the title
 * and whether the top sections are hidden.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Application
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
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

class AccountAuditEnterpriseProgressFragment :
    BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentAccountAuditProgressBinding>(
        R.layout.fragment_account_audit_progress,
        true
    ) {

    /**
     * This is null when there are no arguments or no "data" entry. Every later use goes through
     * safe calls, so the screen then stays unfilled.
     */
    private val mData by lazy { arguments?.getSerializable("data") as ArgsAccountBean? }

    /**
     * Built once, on the first submit, and forwards the same argument object to the re-edit
     * destination.
     */
    private val mBundle by lazy {
        Bundle().apply {
            putSerializable("data", mData)
        }
    }
    private val mAdapter by lazy { AccountEnterpriseAdapter() }

    override fun getViewModel(app: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        // sourceView 0 gives the activation title. A value of 1, any other value or missing data
        // gives the change-enterprise title.
        mBinding.constraintTitleBar.tvTitle.text =
            if (mData != null && mData?.sourceView == 0) "账户激活" else "变更打款企业"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            mActivity.finish()
        }
        mBinding.tvSubmit.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            // Navigation only happens while the current destination carries this screen's label,
            // so a repeat tap after leaving it does not fire the action again.
            if (getString(R.string.label_accountAudit) == findNavController().currentDestination?.label)
                findNavController().navigate(
                    R.id.goto_re_editor_view, mBundle
                )
        }
        mBinding.imgPhoto.setOnClickListener { view ->
            if (view.doubleClick()) return@setOnClickListener
            // pictureList is a single string, so it is wrapped in a one-item list and the viewer
            // opens at index 0.
            if (mData?.dataAccount?.pictureList.isNullOrEmpty()) return@setOnClickListener
            val list: ArrayList<String> = arrayListOf(mData?.dataAccount?.pictureList ?: "")
            LookBigImgActivity.start(mActivity, list, 0)
        }
        mBinding.recycleEnterprise.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
    }

    override fun onEvent() {
        super.onEvent()
        mData?.let {
            it.dataAccount?.let { data ->
                when (data.examineState) {
                    2 -> {
                        mBinding.apply {
                            visible(llAudit)
                            visible(tvSubmit)
                            tvReason.text = "审核驳回（驳回原因：${data.reason ?: ""})"
                            tvReason.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFA2C19))
                            tvIcon.backgroundTintList =
                                ContextCompat.getColorStateList(mActivity, R.color.color_FFFA2C19)
                            llAudit.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFEFEF))
                        }
                    }
                    0 -> {
                        mBinding.apply {
                            visible(llAudit)
                            gone(tvSubmit)
                            tvReason.text = "审核中（审核通过后可打款）"
                            tvReason.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFB600))
                            tvIcon.backgroundTintList =
                                ContextCompat.getColorStateList(mActivity, R.color.color_FFB600)
                            llAudit.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFF7E5))
                        }
                    }
                }
                // Type 0 shows the account holder's name and mobile, types 1 and 2 show the
                // customer name, and unknown types show an empty string.
                mBinding.tvAccount.text = when (data.accountType) {
                    0 -> "自主账户 ${data.accountName ?: ""} ${data.accountMobile ?: ""}"
                    1 -> "客户账户 ${data.customerName ?: ""}"
                    2 -> "合伙人账户 ${data.customerName ?: ""}"
                    else -> ""
                }
                // Any payType other than 0, including unknown codes, is labelled as an enterprise
                // account.
                mBinding.tvType.text = when (data.payType) {
                    0 -> "个人账户"
                    else -> "企业账户"
                }
                mBinding.edName.setText(data.enterpriseName)
                mBinding.edCode.setText(data.businessLicenseNumber)
                if (!data.pictureList.isNullOrEmpty()) loadNetUrl(
                    mBinding.imgPhoto,
                    data.pictureList
                )
                // A null list is shown as an empty list.
                mAdapter.setNewData(data.enterprisePaymentAccountList ?: emptyList())
            }
            // For sourceView 1 the top banner, account type and bank type rows are hidden. This
            // runs even when dataAccount is null.
            if (it.sourceView == 1) {
                mBinding.apply {
                    gone(llTop)
                    gone(clAccountType)
                    gone(clBankType)
                }
            }
        }
    }

    /**
     * Each row shows one payment account, with its heading numbered as layout position plus one,
     * so position 2 reads 银行卡3.
     */
    class AccountEnterpriseAdapter :
        BaseQuickAdapter<EnterprisePaymentAccount, MyBaseViewHolder>(R.layout.item_audit_enterprise_account) {
        override fun convert(helper: MyBaseViewHolder, item: EnterprisePaymentAccount) {
            helper.setText(R.id.title, "银行卡${helper.layoutPosition + 1}")
                .setText(R.id.tv_name, item.payAccountName ?: "")
                .setText(R.id.tv_pay_bank, item.payBank ?: "")
                .setText(R.id.tv_num, item.payBankNum ?: "")
        }
    }
}

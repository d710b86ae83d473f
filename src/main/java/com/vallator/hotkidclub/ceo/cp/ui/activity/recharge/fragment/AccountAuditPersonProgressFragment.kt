/*
 * Shows the read-only audit progress of a personal payment account passed in the "data" argument.
 * onViewInit sets up the title bar, the back and resubmit buttons, and the list. onEvent then
 * fills the status banner and summary from dataAccount, hands its personalPaymentAccountList to
 * AccountAdapter, and requests the payer position dictionary. When that dictionary arrives, it is
 * copied into every row and the list redraws, so each row can turn payerPosition into a
 * description. A row's template link starts a download through FileDownloadHelper, and the result
 * opens a share dialog for saving the file locally or sharing it to WeChat.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.size
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ArgsAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.PersonalPaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountPersonAuditProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.FileDownloadHelper
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

class AccountAuditPersonProgressFragment : BaseVMRepositoryMFragment<SmallPreRechargeViewModel, FragmentAccountPersonAuditProgressBinding>(R.layout.fragment_account_person_audit_progress, true) {
    /**
     * Null when there is no "data" argument; onEvent then skips every account section.
     */
    private val mData by lazy { arguments?.getSerializable("data") as ArgsAccountBean? }
    private val mAdapter by lazy { AccountAdapter() }
    /**
     * Repackages the same bean under the same key, so the re-edit destination receives what this
     * screen was given.
     */
    private val mBundle by lazy { Bundle().apply { this.putSerializable("data", mData) } }
    /**
     * Built once and reused; shareFile only swaps the size and callbacks before each show.
     */
    private val mDownLoadDialog by lazy {
        ShareFileDialog.Builder(mActivity)
                .setTitle("下载授权协议")
    }


    override fun getViewModel(app: Application): SmallPreRechargeViewModel = SmallPreRechargeViewModel(app)

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        // sourceView 0 picks the activation title; any other value, including a null mData, picks
        // the change-paying-company title.
        mBinding.constraintTitleBar.tvTitle.text = if (mData?.sourceView == 0) "账户激活" else "变更打款企业"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            mActivity.finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Navigation is skipped unless the current destination's label matches this screen's
            // label string, so a tap that lands after the graph has already left this screen does
            // nothing.
            if (doubleClick(it) || getString(R.string.label_accountPersonAudit) != findNavController().currentDestination?.label) return@setOnClickListener
            findNavController().navigate(R.id.goto_re_editor_view, mBundle)
        }
        mBinding.recyclePersonal.layoutManager = LinearLayoutManager(mBinding.recyclePersonal.context)
        // Bound here, before onEvent supplies any data.
        mAdapter.bindToRecyclerView(mBinding.recyclePersonal)
        // Runs when a row's template link is tapped. It reads FileDownloadHelper.fileUrl at that
        // moment and downloads within the fragment's lifecycleScope, passing the resulting size
        // and url to shareFile.
        mAdapter.callDownBack = {
            FileDownloadHelper.fileUrl.also {
                FileDownloadHelper.prepareAndDownload(mActivity, it, lifecycleScope) { size, url ->
                    shareFile(size, url)
                }
            }
        }

    }

    override fun onEvent() {
        super.onEvent()
        mData?.dataAccount?.also {
            // State 2 shows the red rejection banner and the resubmit button, and state 0 shows
            // the amber in-review banner and hides the button; any other state leaves both as the
            // layout defines them.
            when (mData?.dataAccount?.examineState) {
                2 -> {
                    visible(mBinding.llAudit)
                    visible(mBinding.tvSubmit)
                    // A null reason leaves the parentheses empty after the colon.
                    mBinding.tvReason.text = "审核驳回（驳回原因：${mData?.dataAccount?.reason ?: ""})"
                    mBinding.tvReason.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFFA2C19))
                    mBinding.tvIcon.backgroundTintList = ContextCompat.getColorStateList(mActivity, R.color.color_FFFA2C19)
                    mBinding.llAudit.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFEFEF))
                }
                0 -> {
                    visible(mBinding.llAudit)
                    gone(mBinding.tvSubmit)
                    mBinding.tvReason.text = "审核中（审核通过后可打款）"
                    mBinding.tvReason.setTextColor(ContextCompat.getColor(mActivity, R.color.color_FFB600))
                    mBinding.tvIcon.backgroundTintList = ContextCompat.getColorStateList(mActivity, R.color.color_FFB600)
                    mBinding.llAudit.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.color_FFF7E5))
                }
            }

            // Types 0 to 2 are shown as a label followed by the name. Type 0 adds name and mobile,
            // types 1 and 2 use customerName, and any other type clears the text.
            mBinding.tvAccount.text = when (mData?.dataAccount?.accountType) {
                0 -> "自主账户 ${mData?.dataAccount?.accountName ?: ""} ${mData?.dataAccount?.accountMobile ?: ""}"
                1 -> "客户账户 ${mData?.dataAccount?.customerName ?: ""}"
                2 -> "合伙人账户 ${mData?.dataAccount?.customerName ?: ""}"
                else -> ""
            }
            // Only payType 0 reads as personal; null or any other value shows the enterprise
            // label.
            mBinding.tvType.text = when (mData?.dataAccount?.payType) {
                0 -> "个人账户"
                else -> "企业账户"
            }

            // A null list becomes empty, so the list shows no cards rather than keeping old ones.
            mAdapter.setNewData(mData?.dataAccount?.personalPaymentAccountList
                    ?: emptyList())
        }
        // When changing the paying company, the account summary sections are hidden
        if (mData?.sourceView == 1) {
            gone(mBinding.llTop)
            gone(mBinding.clAccountType)
            gone(mBinding.clBankType)
        }
        // Runs even when mData is null, in which case the dictionary has no rows to reach.
        queryDictConfigured()
    }


    private fun queryDictConfigured() {
        // On success each row gets its own mutable copy of the dictionary, then the whole list
        // redraws, since every row's position description may change.
        mRealVM.queryPayerPositionDictConfigration(finish = {}) {
            mAdapter.data?.forEach { personalPaymentAccount ->
                personalPaymentAccount.postDictBean = it.toMutableList()
            }
            mAdapter.notifyDataSetChanged()
        }
    }


    @SuppressLint("CheckResult")
    private fun shareFile(fileSize: String, fileUrl: String) {
        mDownLoadDialog.setFileSize(fileSize)
                .setLocalCallback {
                    WorkDownloadUtil.download(mActivity, mActivity, fileUrl)
                }
                .setWxCallback {
                    // The WeChat path shares only when the download callback reports 1 together
                    // with the local file path.
                    WorkDownloadUtil.download(mActivity, mActivity, fileUrl, false) { b, localPath ->
                        if (1 == b) {
                            ShareWXMiniProgram.shareFile(mActivity, localPath)
                        }
                    }
                }
                .show()
    }

    /**
     * Renders one read-only card per PersonalPaymentAccount, with text fields and a view-only
     * image list for the authorization agreement.
     */
    class AccountAdapter : BaseQuickAdapter<PersonalPaymentAccount, MyBaseViewHolder>(R.layout.item_detail_person_account) {
        var callDownBack: (() -> Unit)? = null
        @SuppressLint("SetTextI18n")
        override fun convert(helper: MyBaseViewHolder, item: PersonalPaymentAccount) {
            // Cards are numbered from 1 by layout position, so the first row reads as card 1.
            helper.setText(R.id.title, "银行卡${helper.layoutPosition + 1}")
            val edName = helper.getView<AppCompatTextView>(R.id.ed_name)
            val edBank = helper.getView<AppCompatTextView>(R.id.ed_bank)
            val edAccount = helper.getView<AppCompatTextView>(R.id.ed_account)
            val edCard = helper.getView<AppCompatTextView>(R.id.ed_card)
            val edPhone = helper.getView<AppCompatTextView>(R.id.ed_phone)
            val edMessage = helper.getView<ImageAdapterComponent>(R.id.image_adapter_component)
            val edJobTypeDesc = helper.getView<AppCompatTextView>(R.id.ed_jobTypeDesc)
            // Takes the first dictionary entry whose typeValue equals payerPosition. It is empty
            // until queryDictConfigured delivers the dictionary, or when no entry matches.
            val desc = item.postDictBean?.firstOrNull { it.typeValue == item.payerPosition }?.typeDesc
                    ?: ""
            edPhone.text = item.mobile ?: ""
            edName.text = item.payAccountName ?: ""
            edBank.text = item.payBank ?: ""
            edAccount.text = item.payBankNum ?: ""
            edCard.text = item.payAccountIdCardNum ?: ""
            // Joined with no separator, so a desc of "A" and an actualPositionName of "B" display
            // as "AB".
            edJobTypeDesc.text = desc + (item.actualPositionName ?: "")

            val mImageList = arrayListOf<UploadImage>()
            item.authorizationAgreement?.also {
                // The agreement field holds comma-separated URLs, and empty pieces are dropped, so
                // "a.jpg,,b.jpg" yields two images.
                val urls = it.split(",")
                urls.forEach { url ->
                    if (url.isNotEmpty()) {
                        mImageList.add(UploadImage(url, false))
                    }
                }
            }
            edMessage.setTitle("授权协议：")
                    .setTitleSize(13f)
                    .setDesc("使用个人账户向星河集团打款，请提交本公司授权个人用户向星河集团打款的授权协议，协议要求：\n1、协议需打款人签字确认，并加盖公司公章\n2、公司公章需与客户在星河集团建档的营业执照所属公司一致")
                    .setSpannableStringDesc("授权打款协议模版") {
                        // Hands the tap to the fragment through callDownBack; nothing happens
                        // while it is unset.
                        callDownBack?.invoke()
                    }
                    .setExampleImg(R.mipmap.icon_authorization_agreement)
                    .setRequireTip(false)
                    .setNumberTip("")
                    .setExampleOnClick {
                        AfterExampleDialog.Builder(edMessage.context, Gravity.CENTER)
                                .show()
                    }
                    .setCameraOnClick {

                    }
                    .setDelCameraOnClick {

                    }.also {
                        // Configured with the image count and editing turned off, before any
                        // images are added.
                        it.show(mImageList.size(), canEdit = false)
                    }
            // Images are added only when at least one URL survived the split.
            if (mImageList.isNotEmpty()) {
                edMessage.addData(mImageList)
            }
        }


    }
}

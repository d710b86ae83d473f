/*
 * Shows the state of a partner application or of an info-change request (rejected, under review or
 * completed) and sends the user on to the matching next screen. start writes every argument into
 * the Intent, and the lazy fields read each one back the first time it is used. onEvent uses the
 * page type to choose the title, icon, texts, button labels and whether revoke is shown. onClick
 * uses the same type, plus the report type for rejected changes, to open a follow-up screen before
 * finishing. Revoking goes through a confirmation dialog, then the view model, then an update to
 * the shared partner state before the page closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerBaseUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPartnerReasonBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class SmallPartnerReasonActivity : BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySmallPartnerReasonBinding>(
    R.layout.activity_small_partner_reason
), View.OnClickListener {
    /**
     * Page type codes. Any other value gets the under-review layout in onEvent, and its confirm
     * button only finishes the page.
     */
    companion object {
        const val INFO_REJECT = 0
        const val INFO_REVIEW = 1
        const val INFO_UPDATE_REJECT = 2
        const val INFO_UPDATE_REVIEW = 3
        const val INFO_COMPLETE = 4

        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            memberApplyId: String,
            memberUpdateFlowId: String,
            manager: String? = null,
            reason: String? = null,
            commitTime: String? = null,
            reportType: Int? = null,
            memberKey: String? = null,//B端
            memberRoleType: String? = null,//B端角色
        ) {
            // Every extra is written even when it is null. Each getter below supplies its own
            // default.
            context.startActivity(
                Intent(
                    context,
                    SmallPartnerReasonActivity::class.java
                ).apply {
                    putExtra("type", type)
                    putExtra("memberApplyId", memberApplyId)
                    putExtra("memberUpdateFlowId", memberUpdateFlowId)
                    putExtra("manager", manager)
                    putExtra("reason", reason)
                    putExtra("commitTime", commitTime)
                    putExtra("reportType", reportType)
                    putExtra("memberKey", memberKey)
                    putExtra("memberRoleType", memberRoleType)
                }
            )
        }
    }

    /**
     * A missing type falls back to 0, which is INFO_REJECT.
     */
    private val mPageType by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }

    private val memberApplyId by lazy {
        intent?.getStringExtra("memberApplyId") ?: ""
    }

    private val memberUpdateFlowId by lazy {
        intent?.getStringExtra("memberUpdateFlowId") ?: ""
    }

    /**
     * Missing strings become empty, so a label such as "驳回人员：" ends in nothing rather than "null".
     */
    private val mManager by lazy {
        intent?.getStringExtra("manager") ?: ""
    }

    private val mReason by lazy {
        intent?.getStringExtra("reason") ?: ""
    }

    private val mTime by lazy {
        intent?.getStringExtra("commitTime") ?: ""
    }

    /**
     * B端会员id
     */
    private val memberKey by lazy {
        intent?.getStringExtra("memberKey") ?: ""
    }
    private val memberRoleType by lazy {
        intent?.getStringExtra("memberRoleType") ?: ""
    }
    /**
     * Defaults to 1, which sends a rejected update to the base-info edit screen when it is
     * resubmitted.
     */
    private val mReportType by lazy {
        intent?.getIntExtra("reportType", 1) ?: 1
    }

    /**
     * An application-scoped view model shared beyond this page. A successful revoke posts to it.
     */
    private val msgChannel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallPartnerManagerViewModel {
        return SmallPartnerManagerViewModel(app)
    }

    /**
     * Both buttons go to onClick. Their labels and the revoke button's visibility are set later,
     * in onEvent.
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnConfirm.setOnClickListener(this)
        mBinding.btnRevoke.setOnClickListener(this)
    }

    private fun initTitle() {
        //沉浸式状态栏
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar by the status-bar height because the immersive setup lets content draw
        // under the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener {
            if (it.doubleClick()) return@setNavigationOnClickListener
            finish()
        }
        mBinding.includeBar.centerTitle.apply {
            // A placeholder title. onEvent overwrites it according to the page type.
            text = "客户详情"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Example: type 2 (INFO_UPDATE_REJECT) gives the title "基础信息修改", a visible revoke button, the
     * red "审核驳回" state, the manager and reason lines, and "重新提交" on confirm.
     */
    override fun onEvent() {
        super.onEvent()
        mBinding.includeBar.centerTitle.text = when (mPageType) {
            INFO_UPDATE_REJECT, INFO_UPDATE_REVIEW -> "基础信息修改"
            INFO_COMPLETE -> "变更产品组"
            else -> "客户详情"
        }
        // The completed branch changes only the icon, state text and button label. The tip,
        // manager, reason and revoke views keep whatever the layout defines.
        if (mPageType == INFO_COMPLETE) {
            mBinding.ivState.setImageResource(R.mipmap.icon_opinion_success)
            mBinding.tvState.apply {
                text = "变更完成"
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_323234))
            }
            mBinding.btnConfirm.text = "返回"
        } else if (mPageType == INFO_REJECT || mPageType == INFO_UPDATE_REJECT) {
            if (mPageType == INFO_UPDATE_REJECT) {
                mBinding.btnRevoke.visible()
            } else {
                mBinding.btnRevoke.gone()
            }
            mBinding.ivState.setImageResource(R.mipmap.icon_customer_audit_reject)
            mBinding.tvState.apply {
                text = "审核驳回"
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_FA2C19))
            }
            mBinding.tvStateTip.text = "抱歉，该客户审核被驳回，请重新提交！"
            mBinding.tvManager.text = "驳回人员：$mManager"
            mBinding.tvReason.text = "驳回原因：$mReason"
            mBinding.btnConfirm.text = "重新提交"
        } else {
            // This branch covers INFO_REVIEW, INFO_UPDATE_REVIEW and any unknown type. Only an
            // update under review can be revoked. In this layout the reason line shows the submit
            // time instead.
            if (mPageType == INFO_UPDATE_REVIEW) {//基础修改审核中
                mBinding.btnRevoke.visible()
            } else {
                mBinding.btnRevoke.gone()
            }
            mBinding.ivState.setImageResource(R.mipmap.icon_customer_audit_review)
            mBinding.tvState.apply {
                text = "审核中"
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF741A))
            }
            mBinding.tvStateTip.text = "该客户信息已提交审核，请耐心等待～"
            mBinding.tvManager.text = "当前审核人员：$mManager"
            mBinding.tvReason.text = "提交时间：$mTime"
            mBinding.btnConfirm.text = "返回"
        }
    }

    /**
     * Every branch of the confirm button ends in finish, so this status page never stays under the
     * screen it opens. INFO_REVIEW and unknown types only close.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) return
        when (v) {
            mBinding.btnConfirm -> {
                when (mPageType) {
                    INFO_REJECT -> SmallPartnerAccountApplyActivity.start(mActivity, memberApplyId)
                    INFO_UPDATE_REJECT -> {
                        // The report type picks the edit screen: 1 is base info, 2 is the product
                        // group (which also needs memberKey), and 3 is address management
                        // (memberKey and role type). Any other value opens nothing, but the page
                        // still finishes.
                        when (mReportType) {
                            1 -> SmallPartnerBaseUpdateActivity.start(
                                mActivity,
                                memberApplyId,
                                memberUpdateFlowId
                            )

                            2 -> SmallPartnerProductUpdateActivity.start(
                                mActivity,
                                memberKey,
                                memberApplyId,
                                memberUpdateFlowId
                            )

                            3 -> SmallBAddressManagerActivity.start(mActivity, memberKey, memberRoleType)
                        }
                    }

                    INFO_UPDATE_REVIEW -> {
                        // onEvent always labels confirm "返回" for this type, so the label check
                        // passes here. Only report type 2 opens the partner manager before
                        // finishing.
                        if (2 == mReportType && "返回" == mBinding.btnConfirm.text.toString()) {
                            SmallPartnerManagerActivity.start(mActivity)
                        }
                    }

                    INFO_COMPLETE -> {
                        if (2 == mReportType && "返回" == mBinding.btnConfirm.text.toString()) {
                            SmallPartnerManagerActivity.start(mActivity)
                        }
                    }
                }
                finish()
            }

            mBinding.btnRevoke -> {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("温馨提示")
                    .setTips("确定撤销该申请吗？", true)
                    .setCancelText("取消")
                    .setConformText("确定")
                    .setOnClick {
                        // Revoking targets memberUpdateFlowId. The lambda shows a toast, posts
                        // true to the shared partner state, and only then closes the page.
                        mRealVM.revokeUpdateApply(memberUpdateFlowId) {
                            "撤销成功".showToast()
                            msgChannel.mPartnerState.updateEvaluateState(true)
                            finish()
                        }
                    }
                    .show()
            }
        }
    }
}

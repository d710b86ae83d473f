/*
 * Shows the review state of a member's salable-product update request and lets the user resubmit
 * or revoke it. The start helper packs the flow id and the product group id list into the Intent,
 * and lazy fields read them back. onViewInit sets up the status bar, the toolbar and the click
 * listeners. onEvent then fetches review info through the common view model, fills the views and
 * stores the status in mPageType. onClick reads mPageType to decide what confirming does, and
 * revoking goes through the page's own view model after a dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallApplySalableProductActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySalableProductReasonBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * 修改可售商品审核状态
 */
class SmallSalableProductReasonActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivitySalableProductReasonBinding>(
        R.layout.activity_salable_product_reason
    ), View.OnClickListener {
    
    companion object {
        /**
         * The default page type. Only INFO_UPDATE_REJECT is ever compared, so status 1 and any
         * other value except 4 get the in-review layout.
         */
        const val INFO_REVIEW = 1
        const val INFO_UPDATE_REJECT = 4
    
        @JvmStatic
        fun start(context: Context, memberUpdateFlowId: String, memberApplyProductGroupIdList: ArrayList<String>?) {
            val starter =
                Intent(context, SmallSalableProductReasonActivity::class.java).apply {
                    putExtra("memberUpdateFlowId", memberUpdateFlowId)
                    // A null list is replaced by an empty one, so the reader always finds a list
                    // under this key.
                    putStringArrayListExtra(
                        "applyProductGroupIdList",
                        memberApplyProductGroupIdList ?: ArrayList()
                    )
                }
            context.startActivity(starter)
        }
    }
    /**
     * Overwritten inside the onEvent callback. Until that arrives, the default makes the confirm
     * button just finish.
     */
    private var mPageType = INFO_REVIEW
    /**
     * A missing extra or a missing Intent yields an empty id, which is still passed to both
     * requests.
     */
    private val mMemberUpdateFlowId: String by lazy { intent?.getStringExtra("memberUpdateFlowId") ?: "" }
    private val mProductGroupId: ArrayList<String> by lazy { intent.getStringArrayListExtra("applyProductGroupIdList") ?: ArrayList() }
    /**
     * A second view model, separate from mRealVM. The review query goes through it, while the
     * revoke goes through mRealVM.
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }
    
    override fun getViewModel(app: Application): SmallPartnerManagerViewModel =
        SmallPartnerManagerViewModel(app)
    
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.btnConfirm.setOnClickListener(this)
        mBinding.btnRevoke.setOnClickListener(this)
    }
    
    
    /**
     * Pads the app bar by the status bar height so the white toolbar content sits below the status
     * bar area.
     */
    private fun initTitle() {
        // 沉浸式状态栏
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // appbar需要对状态栏的padding
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            // 设置toolbar icon可点击
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                // When doubleClick reports this tap, it is dropped and the page stays open.
                if (doubleClick(it)) {
                    return@setNavigationOnClickListener
                }
                finish()
            }
            
        }
        mBinding.includeBar.centerTitle.run {
            text = "基础信息修改"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }
    
    override fun onEvent() {
        super.onEvent()
        // The bean may be null. A null bean gives status 0 and the in-review layout, with empty
        // name and time text.
        mCommonViewModel.queryMemberUpdateApplyReviewInfo(mMemberUpdateFlowId) { reviewBean ->
            mPageType = reviewBean?.reviewStatus ?: 0
            mBinding.run {
                // For example, reviewStatus 4 shows the reject image, reason and the revoke
                // button, while 1 hides revoke and shows the submit time.
                if (mPageType == INFO_UPDATE_REJECT) {
                    //驳回
                    visible(btnRevoke)
                    ivState.setImageResource(R.mipmap.icon_customer_audit_reject)
                    tvState.run {
                        text = "审核驳回"
                        setTextColor(ContextCompat.getColor(mActivity, R.color.color_FA2C19))
                    }
                    tvStateTip.text = "抱歉，该客户审核被驳回，请重新提交！"
                    tvManager.text = "驳回人员：${reviewBean?.reviewName ?: ""}"
                    tvReason.text = "驳回原因：${reviewBean?.rejectReason ?: ""}"
                    // The button text matches onClick: with the rejected status, confirm reopens
                    // the apply screen.
                    btnConfirm.text = "重新提交"
                } else {
                    //审核中
                    gone(btnRevoke)
                    ivState.setImageResource(R.mipmap.icon_customer_audit_review)
                    tvState.run {
                        text = "审核中"
                        setTextColor(ContextCompat.getColor(mActivity, R.color.color_FF741A))
                    }
                    tvStateTip.text = "该客户信息已提交审核，请耐心等待～"
                    tvManager.text = "当前审核人员：${reviewBean?.reviewName ?: ""}"
                    tvReason.text ="提交时间：${reviewBean?.submitTime ?: ""}"
                    btnConfirm.text = "返回"
                }
            }
        }
    }
    
    /**
     * Both buttons share this listener, and repeated taps filtered by doubleClick are ignored.
     */
    override fun onClick(v: View) {
        if (doubleClick(v)) {
            return
        }
        when (v) {
            mBinding.btnConfirm -> {
                if (mPageType == INFO_UPDATE_REJECT) {
                    // Passes the original product group ids so the apply screen can be refilled.
                    // This page finishes either way.
                    SmallApplySalableProductActivity.start(this, mProductGroupId)
                }
                finish()
            }
            mBinding.btnRevoke -> {
                SmallCommonDialog.Builder(mActivity)
                    .setTips("确定撤销该申请吗？", true)
                    .setCancelText("取消")
                    .setConformText("确定")
                    .setOnClick {
                        // Runs only after the dialog is confirmed. The toast and finish happen
                        // only in the success callback, so a failed revoke keeps the page open.
                        mRealVM.revokeUpdateApply(mMemberUpdateFlowId) {
                            showToast("撤销成功")
                            finish()
                        }
                    }.show()
            }
        }
    }
}

/*
 * Shows the audit status of a submitted customer or business record. start puts the type, ids,
 * info text, source and a reject flag into intent extras. onEvent reads them and inflates either
 * the review stub or the reject stub. Source 3 means customer and any other value means business;
 * the source picks the titles and, for customers only, triggers a view model lookup that fills in
 * the auditor line. The fields must be read in onEvent before the stub code, its click handlers
 * and the lookup callback use them.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.SmallBBusinessActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerInfoViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerAuditStatusBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CustomerAuditStatusActivity :
    BaseVMRepositoryMActivity<SmallBCustomerInfoViewModel, ActivityCustomerAuditStatusBinding>(R.layout.activity_customer_audit_status) {

    companion object {

        // 客户审核中
        const val AUDIT_STATUS_REVIEW = 1
        // 客户审核被驳回
        const val AUDIT_STATUS_REJECT = 2
        // 客户修改审核中
        const val AUDIT_STATUS_UPDATE_REVIEW = 3
        // 客户更新资料被驳回
        const val AUDIT_STATUS_UPDATE_REJECT = 4

        const val BUSINESS_STATUS_REJECT = 4

        const val CUSTOMER_STATUS_REVIEW = 3

        private const val RESULT_TYPE = "RESULT_TYPE"
        private const val RESULT_ID = "RESULT_ID"
        private const val RESULT_MULTI_ID = "RESULT_MULTI_ID"
        private const val RESULT_INFO = "RESULT_INFO"
        private const val RESULT_SOURCE = "RESULT_SOURCE"
        private const val RESULT_INTENT_REJECT = "RESULT_INTENT_REJECT"


        /**
         * @param type   审核类型
         * @param id      客户ID
         * @param info    详情信息
         * @param source  3 是客户，其他是业务
         */
        fun start(context: Context, type: Int, multiID: String, info: String, id: String? = "", source: Int = 3, intentReject: Boolean = false) {
            // FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity.
            val starter = Intent(context, CustomerAuditStatusActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            starter.putExtra(RESULT_TYPE, type)
            starter.putExtra(RESULT_ID, id)
            starter.putExtra(RESULT_MULTI_ID, multiID)
            starter.putExtra(RESULT_INFO, info)
            starter.putExtra(RESULT_SOURCE, source)
            starter.putExtra(RESULT_INTENT_REJECT, intentReject)
            context.startActivity(starter)
        }
    }

    /**
     * These four fields keep their defaults until onEvent copies the intent extras into them.
     */
    private var mStartType = 0

    private var mMultiID = ""

    private var mID = ""

    private var mCustomerInfo = ""

    /**
     * Read lazily on first use; a missing extra defaults to 3, so the screen is treated as a
     * customer screen.
     */
    private val mSourceType by lazy { intent.getIntExtra(RESULT_SOURCE, 3) }

    /**
     * Consulted only when a customer update-reject is re-submitted, where it selects mode "4"
     * instead of "2".
     */
    private val mIntentReject by lazy { intent.getBooleanExtra(RESULT_INTENT_REJECT, false) }


    override fun getViewModel(app: Application): SmallBCustomerInfoViewModel {
        return SmallBCustomerInfoViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
    }


    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle
            .text = if (mSourceType == 3) "客户详情" else "业务详情"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { view ->
            if (doubleClick(view)) return@setOnClickListener
            finish()
        }
    }


    override fun onEvent() {
        super.onEvent()
        // 1 客户审核 2 客户审核被驳回 3 客户修改审核 4 客户更新资料被驳回
        mStartType = intent.getIntExtra(RESULT_TYPE, 0)

        mID = intent.getStringExtra(RESULT_ID) ?: ""

        mMultiID = intent.getStringExtra(RESULT_MULTI_ID).toString()

        mCustomerInfo = intent.getStringExtra(RESULT_INFO).toString()

        // Types 2 and 4 show the reject layout; 1, 3 and any other value, including the default 0,
        // show the review layout.
        if (mStartType == AUDIT_STATUS_REJECT
            || mStartType == AUDIT_STATUS_UPDATE_REJECT) {
            setRejectStatus()
        } else {
            setReviewStatus()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setReviewStatus() {
        // getViewStub is null once the stub has been inflated, so the whole block is skipped in
        // that case.
        val view = mBinding.viewStubReview.getViewStub()?.inflate()
        view?.run {
            val submitTime = findViewById<TextView>(R.id.tv_submit_time)
            val btnBlack = findViewById<ShapeButton>(R.id.btn_black)
            val reviewTitle = findViewById<TextView>(R.id.tv_review_title)
            val reviewAuditor = findViewById<TextView>(R.id.tv_review_auditor)
            btnBlack.setOnClickListener {
                finish()
            }
            submitTime.text = "提交时间：$mCustomerInfo"
            // For customers, type 1 gets the first-submission text and every other type gets the
            // modification text; businesses always get one fixed text.
            reviewTitle.text = if (mSourceType == 3) {
                if (mStartType == AUDIT_STATUS_REVIEW) "该客户信息已提交审核，请耐心等待…" else "该客户修改信息已提交审核，请耐心等待…"
            } else {
                "该业务信息已提交审核，请耐心等待…"
            }
            // Fills the auditor line later, from the view model callback.
            queryCustomerStatus(reviewAuditor)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRejectStatus() {
        mBinding.viewStubReject.getViewStub()?.inflate()
        // After inflation getRoot returns the inflated reject layout, so the lookups work even if
        // the stub was already inflated.
        val rejectInfo = mBinding.viewStubReject.getRoot().findViewById<TextView>(R.id.tv_reject_info)
        val rejectTitle = mBinding.viewStubReject.getRoot().findViewById<TextView>(R.id.tv_reject_title)
        val reSubmit = mBinding.viewStubReject.getRoot().findViewById<ShapeButton>(R.id.btn_re_submit)
        val rejectAuditor = mBinding.viewStubReject.getRoot().findViewById<TextView>(R.id.tv_review_auditor)
        rejectInfo.text = mCustomerInfo
        rejectTitle.text = if (mSourceType == 3) {
            if (mStartType == AUDIT_STATUS_REJECT)
                "抱歉，该用户审核被驳回，请重新提交！" else "抱歉，该客户修改信息审核被驳回，请重新提交！"
        } else {
            "抱歉，该业务审核被驳回，请重新提交！"
        }
        reSubmit.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            // Routing example: source 3 with type 4 and the reject flag set opens the customer
            // container in mode "4"; without the flag it uses "2"; source 3 with type 2 uses "1";
            // any other source opens the business screen.
            if (mSourceType == 3) {
                if (mStartType == AUDIT_STATUS_UPDATE_REJECT) {
                    if (mIntentReject) {
                        SmallBCustomerContainerActivity.start(mActivity, mMultiID, mID, "4")
                    } else {
                        SmallBCustomerContainerActivity.start(mActivity, mMultiID, mID, "2")
                    }
                } else {
                    SmallBCustomerContainerActivity.start(this, mMultiID, mID, "1")
                }
            } else {
                SmallBBusinessActivity.start(this, mMultiID)
            }
            // Finishes after the launch, so that back navigation does not return to this outdated
            // status screen.
            finish()
        }
        queryCustomerStatus(rejectAuditor)
    }

    @SuppressLint("SetTextI18n")
    private fun queryCustomerStatus(textView: TextView) {
        // Business records skip the lookup, so their auditor TextView keeps its layout text.
        if (mSourceType != 3) return
        mRealVM.queryCustomerStatus(mMultiID) {
            // Review types show the current-auditor label and reject types show the
            // rejecting-person label; any other type leaves the text unchanged.
            if (mStartType == AUDIT_STATUS_REVIEW || mStartType == AUDIT_STATUS_UPDATE_REVIEW) {
                textView.text = "当前审核人：${it.auditorIdentity}-${it.auditorName}"
            }
            if (mStartType == AUDIT_STATUS_REJECT || mStartType == AUDIT_STATUS_UPDATE_REJECT) {
                textView.text = "驳回人员：${it.auditorIdentity}-${it.auditorName}"
            }
        }
    }

}

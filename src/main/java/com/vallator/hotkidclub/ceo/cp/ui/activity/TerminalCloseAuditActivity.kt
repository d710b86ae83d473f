/*
 * Shows one terminal closure application, loaded by applyId, and lets the user pass or reject it.
 * onEvent calls requestData, whose callback fills the views and stores the customer id and status
 * used by the top info row. The same callback shows the audit input and buttons only when
 * auditStatus is 1, and otherwise shows the saved opinion. Reject and pass both call
 * auditTerminalCustomerClosure with the applyId. They differ in the status code they send (3 or 2)
 * and in whether an empty remark is allowed. After a successful audit, the GlobalViewModel's
 * message state is flagged and the page closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTerminalCloseAuditBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 * 终端关闭审核
 */
class TerminalCloseAuditActivity :
    BaseVMRepositoryMActivity<SmallTerminalViewModel, ActivityTerminalCloseAuditBinding>(R.layout.activity_terminal_close_audit) {


    companion object {
        @JvmStatic
        fun start(context: Context, applyId: String) {
            val intent = Intent(context, TerminalCloseAuditActivity::class.java)
            intent.putExtra("applyId", applyId)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): SmallTerminalViewModel {
        return SmallTerminalViewModel(app)
    }


    /**
     * Empty when the extra is missing; the empty id is still sent to the detail query and to both
     * audit calls.
     */
    private val mApplyId by lazy { intent.getStringExtra("applyId") ?: "" }
    /**
     * Both stay null until the requestData callback runs, so tapping the top row before then shows
     * the id error toast.
     */
    private var mCustomerId: String? = null
    private var mCustomerStatus: Int? = null
    private val storeImgAdapter by lazy { AfterSaleDetailImgAdapter() }
    private val mMsgViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }


    private fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "终端关闭审核"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.rvInStore.run {
            // Store images appear in a two-column grid; the adapter is attached here and filled by
            // requestData.
            layoutManager = GridLayoutManager(context,2)
            storeImgAdapter.bindToRecyclerView(this)
        }
        mBinding.tvReject.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            val remark = mBinding.editRecord.getText()
            // Reject needs an opinion: an empty remark shows a toast and sends no request.
            if (remark.isEmpty()) {
                showToast("请填写审核意见")
                return@setOnClickListener
            }
            mRealVM.auditTerminalCustomerClosure(3, remark, mApplyId) {
                showToast("成功驳回")
                mMsgViewModel.mMsgState.updateEvaluateState(true)
                finish()
            }
        }
        mBinding.tvPass.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Pass sends whatever has been typed, even an empty remark.
            mRealVM.auditTerminalCustomerClosure(2, mBinding.editRecord.getText(), mApplyId) {
                showToast("成功通过")
                mMsgViewModel.mMsgState.updateEvaluateState(true)
                finish()
            }
        }
        mBinding.llTopInfo.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // Status 6 makes the row do nothing, matching the arrow that requestData hides; any
            // other status with a non-empty id opens the customer info screen.
            if (mCustomerStatus != null && mCustomerStatus == 6) {
                return@setOnClickListener
            } else if (!mCustomerId.isNullOrEmpty()) {
                WantContainerNavActivity.start(mActivity, "type_custmer_manager_info", mCustomerId ?: "")
            } else {
                showToast("客户id信息异常")
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    fun requestData() {
        mRealVM.queryTerminalCustomerClosureDetail(mApplyId) { bean ->
            with(mBinding) {
                // A null bean leaves the views, and the stored id and status, unchanged.
                bean?.let {
                    mCustomerId = it.customerId
                    mCustomerStatus = it.customerStatus
                    // For example, auditStatus 1 shows the opinion input and the pass/reject row,
                    // while 2 or null shows the saved opinion text instead.
                    if (it.auditStatus != null && it.auditStatus == 1) {
                        tvAuditOpinion.gone()
                        editRecord.visible()
                        llAudit.visible()
                    } else {
                        tvAuditOpinion.visible()
                        editRecord.gone()
                        llAudit.gone()
                    }
                    // INVISIBLE rather than GONE keeps the arrow's space in the layout.
                    tvArrow.visibility = if (mCustomerStatus != null && mCustomerStatus == 6) View.INVISIBLE else View.VISIBLE
                    tvCompanyName.text = it.customerName ?: ""
                    tvIntention.text = it.customerTypeDescription
                    tvContactName.text = it.contactInfo
                    // The two address parts are joined with no separator, so "A" plus a null
                    // detail gives "A".
                    tvAddress.text = (it.contactAddress ?: "") + (it.detailAddress ?: "")
                    tvApplyTime.text = it.applyTime ?: ""
                    tvApplyName.text = it.applicantOrgInfo
                    tvReason.text = it.closureReason ?: ""
                    // storeImages is a comma-separated string: "a.jpg,b.jpg" gives two items, and
                    // a null value passes null to the adapter.
                    storeImgAdapter.setNewData(it.storeImages?.split(","))
                    tvAuditOpinion.text = it.auditOpinion ?: ""
                }
            }
        }
    }
}

/*
 * Shows one borrow-goods request, looked up by the id in the launching intent, and lets the
 * reviewer reject or pass it. onEvent calls requestData, which fills the header fields. It also
 * shows or hides the opinion and action panels based on reviewStatus, and gives the goods and
 * progress lists to their adapters. The reject and pass buttons build their request in collectInfo
 * from the response held in the view model's mSkuInventoryControlBorrowResponse, together with the
 * locally stored user details. When the update succeeds, the screen shows a toast, sets a flag on
 * the application-scoped GlobalViewModel, and then finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.BorrowGoodsAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.BorrowGoodsAuditProgressAdapter
import com.vallator.hotkidclub.ceo.cp.bean.UpdateSkuInventoryBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.BorrowGoodsApplyViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBorrowGoodsAuditBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class BorrowGoodsAuditActivity : BaseVMRepositoryMActivity<BorrowGoodsApplyViewModel, ActivityBorrowGoodsAuditBinding>(R.layout.activity_borrow_goods_audit) {
    companion object {
        @JvmStatic
        fun start(context: Context, borrowId: String) {
            val intent = Intent(context, BorrowGoodsAuditActivity::class.java)
            intent.putExtra("borrowId", borrowId)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): BorrowGoodsApplyViewModel {
        return BorrowGoodsApplyViewModel(app)
    }

    /**
     * A missing extra becomes an empty string, so requestData always passes a non-null id.
     */
    private val mBorrowId by lazy { intent.getStringExtra("borrowId") ?: "" }

    private val mBorrowGoodsAdapter: BorrowGoodsAdapter by lazy { BorrowGoodsAdapter() }
    private val mBorrowGoodsProgressAdapter: BorrowGoodsAuditProgressAdapter by lazy { BorrowGoodsAuditProgressAdapter() }


    private fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "借货审核"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }


    override fun onViewInit() {
        super.onViewInit()


        initTitle()

        mBinding.rvBorrow.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mBorrowGoodsAdapter

        }

        mBinding.rvProgress.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mBorrowGoodsProgressAdapter

        }

        mBinding.tvReject.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            ///2驳回   1通过
            val inputStr = mBinding.editRecord.getText()
            // Rejecting needs a written opinion; an empty field shows a toast and sends nothing.
            if (inputStr.isEmpty()) {
                showToast("请填写审核意见")
                return@setOnClickListener
            }
            mRealVM.updateSkuInventoryControlLendInfos(collectInfo(inputStr, 2)) {
                showToast("成功驳回")
                // The flag is set on an application-scoped view model, so it is still there after
                // this activity finishes.
                mMsgViewModel.mMsgState.updateEvaluateState(true)
                finish()
            }
        }
        mBinding.tvPass.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            ///2驳回   1通过
            val inputStr = mBinding.editRecord.getText()
            // Passing has no emptiness check, so an empty opinion is sent as it is.
            mRealVM.updateSkuInventoryControlLendInfos(collectInfo(inputStr, 1)) {
                showToast("成功通过")
                mMsgViewModel.mMsgState.updateEvaluateState(true)
                finish()
            }
        }
    }

    /**
     * Returns null when the view model does not yet hold a detail response, so a tap made before
     * loading finishes builds no bean. The remaining fields are read from LocalUserInfoManager and
     * from baseInfo at the moment of the tap.
     */
    private fun collectInfo(inputStr: String, auditStatus: Int): UpdateSkuInventoryBean? {
        val mSkuInventoryControlBorrowResponse = mRealVM.mSkuInventoryControlBorrowResponse ?: return null
        val isPartJob = LocalUserInfoManager.getIsPartJob()
        val memberKey = LocalUserInfoManager.getMemberKey()
        val userName = LocalUserInfoManager.getUserName()
        // The id comes from the loaded response rather than from mBorrowId, and it falls back to
        // an empty string when baseInfo is null.
        val borrowId = mSkuInventoryControlBorrowResponse.baseInfo?.borrowId ?: ""
        val companyReviewCode = mSkuInventoryControlBorrowResponse.baseInfo?.companyReviewStatusCode
        val statusCode = mSkuInventoryControlBorrowResponse.baseInfo?.statusCode
        return UpdateSkuInventoryBean(isPartJob, memberKey, userName, borrowId, companyReviewCode, inputStr, auditStatus, statusCode, 1)
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    /**
     * This is fetched from application scope, so this activity shares the same instance with every
     * other screen that asks for GlobalViewModel.
     */
    private val mMsgViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    fun requestData() {
        mRealVM.getSkuInventoryControlBorrowDetail(mBorrowId) {
            // The header is filled only when baseInfo is present; otherwise the text views keep
            // whatever they showed before.
            if (it != null && it.baseInfo != null) {
                mBinding.tvApplyId.text = it.baseInfo?.borrowId ?: ""
                mBinding.tvApplyTime.text = it.baseInfo?.createTime ?: ""

                val borrowProductGroupName = it.baseInfo?.borrowProductGroupName ?: ""
                val borrowRegion = it.baseInfo?.borrowRegion ?: ""
                val borrowCompany = it.baseInfo?.borrowCompany ?: ""
                val borrowChannelName = it.baseInfo?.borrowChannelName ?: ""

                // Builds the text as group-region-company(channel): parts "G", "R", "C", "Ch" give
                // "G-R-C(Ch)", and missing parts become empty, so all missing gives "--()".
                mBinding.tvBorrowIn.text = "${borrowProductGroupName}-${borrowRegion}-${borrowCompany}(${borrowChannelName})"

                val lendProductGroupName = it.baseInfo?.lendProductGroupName ?: ""
                val lendRegion = it.baseInfo?.lendRegion ?: ""
                val lendCompany = it.baseInfo?.lendCompany ?: ""
                val lendChannelName = it.baseInfo?.lendChannelName ?: ""

                mBinding.tvBorrowOut.text = "${lendProductGroupName}-${lendRegion}-${lendCompany}(${lendChannelName})"
            }
            //待审批是true 已审批是false
            if (it?.reviewStatus == true) {
                mBinding.llRecord.visibility = View.VISIBLE
                mBinding.llAction.visibility = View.VISIBLE
            } else {
                // A null response also lands here, which hides both the opinion panel and the
                // action buttons.
                mBinding.llRecord.visibility = View.GONE
                mBinding.llAction.visibility = View.GONE
            }

            // A null list is replaced with an empty one, so the adapter is cleared instead of
            // keeping old rows.
            mBorrowGoodsAdapter.setNewData(it?.skuInventoryControlBorrowDetailResponseList ?: emptyList())
            // The status code is set before setNewData so the progress rows are bound with the
            // current code; a missing code becomes 0.
            mBorrowGoodsProgressAdapter.mStatusCode = it?.baseInfo?.statusCode ?: 0
            mBorrowGoodsProgressAdapter.setNewData(it?.skuInventoryControlBorrowReviewResponseList ?: emptyList())

        }

    }

}

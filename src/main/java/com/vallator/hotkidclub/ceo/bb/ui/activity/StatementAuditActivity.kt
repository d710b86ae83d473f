/*
 * Shows one statement's review detail and lets the user either submit it again or approve or
 * reject it. start passes memberKey, statementNo and status as extras. onEvent loads the detail by
 * statement number, then fills three image grids, the progress log and the comment text. It also
 * switches the buttons according to the status extra. Approve and reject both call
 * reviewUpdateApply, with 2 or 3 respectively. On success, sendMsg sets a flag on the
 * application-scope GlobalViewModel and closes the screen 100 ms later.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SelectOrderImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.StmtAuditProgressAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler.SmallReconcilerUploadActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.RejectDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.PartnersViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityStatementAuditsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

/**
 * 对账单审核
 */
class StatementAuditActivity :
    BaseVMRepositoryMActivity<PartnersViewModel, ActivityStatementAuditsBinding>(R.layout.activity_statement_audits) {

    companion object {
        /**
         * status defaults to 1, which updateButtonView treats as submit mode; any other value
         * shows the reject and approve buttons instead.
         */
        fun start(context: Context, memberKey: String, statementNo: String, status: Int = 1) {
            context.startActivity(Intent(context, StatementAuditActivity::class.java).apply {
                putExtra("memberKey", memberKey)
                putExtra("statementNo", statementNo)
                putExtra("status", status)
            })
        }
    }

    override fun getViewModel(app: Application) = PartnersViewModel(app)

    /**
     * Stays null until the detail query's callback assigns it, so tapping tvSubmit before loading
     * finishes passes null to the upload screen.
     */
    private var mReviewDetailData: ReviewDetailData? = null

    /**
     * The fallback of 1 matches start's default, so a missing extra also gives submit mode.
     */
    private val mStatus by lazy { intent.getIntExtra("status", 1) }
    private val mMemberKey by lazy { intent.getStringExtra("memberKey") ?: "" }
    /**
     * A missing extra becomes an empty string, which is still sent as the statement number in the
     * query and the review calls.
     */
    private val mStatementNo by lazy { intent.getStringExtra("statementNo") ?: "" }
    private val mProgressAdapter by lazy { StmtAuditProgressAdapter() }

    //图片适配器
    private val mImgSealAdapter by lazy { SelectOrderImageAdapter() }
    /**
     * Each grid gets its own adapter instance, so setting data on one list leaves the others
     * unchanged.
     */
    private val mImgReconAdapter by lazy { SelectOrderImageAdapter() }
    private val mRecognizeReconAdapter by lazy { SelectOrderImageAdapter() }

    /**
     * Fetched from application scope, so the flag set in sendMsg lives on the shared
     * GlobalViewModel rather than on this screen.
     */
    private val msgChannel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "对账单审核"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
    }

    override fun onViewInit() {
        initToolBar()

        // All three image grids use the same two-column layout with 8 dp spacing; only the adapter
        // differs.
        mBinding.recycleStmtSeal.run {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mImgSealAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(mActivity, 8F),
                    false
                )
            )
        }

        mBinding.recycleReconPhoto.run {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mImgReconAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(mActivity, 8F),
                    false
                )
            )
        }

        mBinding.recycleRecognizeReconPhoto.run {
            layoutManager = GridLayoutManager(mActivity, 2)
            adapter = mRecognizeReconAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtil.dip2px(mActivity, 8F),
                    false
                )
            )
        }

        mBinding.recycleStmtState.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mProgressAdapter
        }

        // When doubleClick returns true the tap is dropped, which keeps a rapid second tap from
        // opening another dialog or repeating a request.
        mBinding.tvReject.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            showRejectDialog()
        }

        mBinding.tvAuditPass.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // Approval sends 2 with no text, while the reject dialog sends 3 plus the entered
            // opinion.
            mRealVM.reviewUpdateApply(
                mStatementNo,
                2) {

                showToast("操作成功")
                sendMsg()
            }
        }

        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }

            // The fixed 2 and the cached detail are forwarded unchanged; the detail can be null if
            // the query has not returned yet.
            SmallReconcilerUploadActivity.start(
                mActivity,
                2,
                mMemberKey,
                mStatementNo,
                mReviewDetailData
            )
        }
    }

    override fun onEvent() {
        super.onEvent()

        // The callback value may be null, and every read is null-safe, so a null result clears the
        // three grids and the log to empty lists and the comment to "".
        mRealVM.queryReviewUpdateApplyDetail(mStatementNo) {
            mReviewDetailData = it

            // This runs after mReviewDetailData is assigned because submit mode reads its status.
            updateButtonView()
            // Empty pieces are dropped, so "a.jpg,,b.jpg," splits into four parts but only two
            // images are shown.
            val imgSeal = it?.uploadStatementUrl?.split(",")?.filter { url -> url.isNotEmpty() }
            val imgRecon = it?.businessPhotoUrl?.split(",")?.filter { url -> url.isNotEmpty() }
            val recognizeRecon = it?.statementAccountImageUrl?.split(",")?.filter { url -> url.isNotEmpty() }
            mImgSealAdapter.setNewData(imgSeal ?: listOf())
            mImgReconAdapter.setNewData(imgRecon ?: listOf())
            mRecognizeReconAdapter.setNewData(recognizeRecon ?: listOf())

            mProgressAdapter.setNewData(it?.reviewDetailLogList ?: listOf())

            mBinding.tvStmtDesc.text = it?.statementComment ?: ""
        }
    }

    /**
     * In mode 1 only submit is visible, and the audit block appears only when the loaded detail's
     * status is 3. Otherwise reject and approve are shown and the audit block is always visible.
     */
    private fun updateButtonView() {
        if (mStatus == 1) {
            mBinding.tvReject.gone()
            mBinding.tvAuditPass.gone()

            mBinding.tvSubmit.visible()
            mBinding.llAudit.visibility = if (mReviewDetailData?.status == 3) View.VISIBLE else View.GONE
        } else {
            mBinding.tvReject.visible()
            mBinding.tvAuditPass.visible()

            mBinding.tvSubmit.gone()
            mBinding.llAudit.visibility = View.VISIBLE
        }
    }

    private fun showRejectDialog() {
        RejectDialog.Builder(this)
            .setTitle("驳回意见")
            .setDescVisible(false)
            .setLintVisible(false)
            .setInputHint("请填写驳回意见")
            .setOnClick {
                // it is the text typed into the dialog, passed as the review opinion.
                mRealVM.reviewUpdateApply(
                    mStatementNo,
                    3,
                    it) {

                    showToast("操作成功")
                    sendMsg()
                }
            }
            .show()
    }

    /**
     * The flag is set before the screen closes, so it is already true by the time this activity
     * finishes.
     */
    private fun sendMsg() {
        msgChannel.mPartnerState.updateEvaluateState(true)
        delay(100) { finish() }
    }
}

/*
 * Builds the workbench screen that lists the work tools available to the signed-in user's role,
 * and shows several pop-up prompts after each refresh. On every lazy start or pull-to-refresh,
 * requestData clears the shared mList, adds the fixed entries for the role, and starts view-model
 * queries whose callbacks may add more entries. updateItem sorts mList by itemType and hands it to
 * SmallWorkToolsAdapter. The adapter gets lambdas to end the refresh and hide the loading dialog,
 * start a file download and run a full refresh again. After the list queries, a resignation notice
 * dialog or an account evaluation dialog may follow.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.vallator.hotkidclub.ceo.Constants.IS_FESTIVAL
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolIndex
import com.vallator.hotkidclub.ceo.cp.ui.activity.attendance.AttendanceCardActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.attendance.DailySignInActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.QuestionnaireDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ResignationNoticeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WorkEvaluateDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WorkPerformanceDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.model.response.HomePageDialogBean
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

class SmallWorkToolsFragment : BaseLazyFragment<SmallWorkToolsPresenter?>(), View.OnClickListener {
    /**
     * View lookups are lazy, so each runs against rootView on first use rather than at
     * construction.
     */
    private val mIncludeTitleBar by lazy { rootView.findViewById<ConstraintLayout>(R.id.include_title_bar) }
    private val mIvBg by lazy { rootView.findViewById<ImageView>(R.id.iv_bg) }
    private val mTvTitle by lazy { rootView.findViewById<TextView>(R.id.tv_title) }
    private val mSmartRefreshLayout by lazy { rootView.findViewById<SmartRefreshLayout>(R.id.smartRefresh) }
    private val mRecyclerView by lazy { rootView.findViewById<RecyclerView>(R.id.recycle_view) }
    private val mWorkDownloadView by lazy { rootView.findViewById<WorkDownloadView>(R.id.work_download) }
    private val mBtnClock by lazy { rootView.findViewById<TextView>(R.id.btn_clock) }
    private var mAdapter: SmallWorkToolsAdapter? = null
    private val mDialog: LoadingDialog by lazy { LoadingDialog() }
    private val mViewModel by lazy { ViewModelProvider(this)[SmallCommonViewModel::class.java] }
    private val mEvaluateViewModel by lazy { ViewModelProvider(this)[SmallBCustomerManagerViewModel::class.java] }
    private val mTaskViewModel by lazy { ViewModelProvider(this)[SmallWorkBenchSubViewModel::class.java] }
    /**
     * Shared by the adapter and every query callback; requestData clears it and async callbacks
     * append to it, so entries only appear once updateItem pushes the list again.
     */
    private val mList = mutableListOf<WorkToolBean>()

    private val mNoticeDialog by lazy { ResignationNoticeDialog.Builder(context) }//离职弹窗
    private val mWorkDialog by lazy { WorkEvaluateDialog.Builder(context) }//账号评价

    /**
     * Starts true and is only rewritten by the configuration callback in requestData, so a value
     * read on one refresh carries into the next.
     */
    private var showKHMX = true

    private val mDownLoadFile: (String?) -> Unit = { url: String? -> mWorkDownloadView.downLoad(url.orEmpty()) }

    /**
     * For partner jobs, queries the new target info and adds an HHR_XSRW entry when its showFlag
     * is set, passing queryNewTargetFinish as the completion callback; other jobs go straight to
     * queryNewTargetFinish so the list is still pushed.
     */
    private val queryMemberFinish: () -> Unit = {
        if (LocalUserInfoManager.isPartnerJob()) {
            mTaskViewModel.queryNewTargetInfo(false, queryNewTargetFinish) { bean ->
                bean?.let {
                    if (it.showFlag.truely()) {
                        mList.add(WorkToolBean(WorkToolIndex.HHR_XSRW.ordinal, it))
                    }
                }
            }
        } else {
            queryNewTargetFinish()
        }
    }

    private val queryNewTargetFinish: () -> Unit = {
        updateItem()
    }

    /**
     * Given to the adapter; in this class the loading dialog shown by requestData is hidden only
     * through this lambda.
     */
    private val mFinishDialog = {
        finishLoad()
        mDialog.cancelDialogForLoading()
    }

    private val mRefreshData = { requestData() }


    override fun getNetData() {
    }

    override fun getLayoutId() = R.layout.fragment_small_work_tools

    override fun newP() = SmallWorkToolsPresenter()

    /**
     * The status bar is styled on each lazy start, and a full data request follows, so every
     * return to the tab reloads the list.
     */
    override fun onStartLazy() {
        super.onStartLazy()
        ImmersionBar
            .with(this)
            .statusBarDarkFont(!IS_FESTIVAL)
            .init()
        requestData()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pads the title bar by the status bar height so its content sits below the status bar.
        mIncludeTitleBar.setPadding(0, ImmersionBar.getStatusBarHeight(context), 0, 0)
        // The festival flag picks between two backgrounds and switches the title and clock button
        // text between white and dark grey to match.
        if (IS_FESTIVAL) {
            mIvBg.setImageResource(R.mipmap.icon_work_task_bg_2)
            mTvTitle.setTextColor(getResColor(R.color.white))
            mBtnClock.setTextColor(getResColor(R.color.white))
        } else {
            mIvBg.setImageResource(R.mipmap.icon_work_task_bg_3)
            mTvTitle.setTextColor(getResColor(R.color.color_343434))
            mBtnClock.setTextColor(getResColor(R.color.color_343434))
        }
        mSmartRefreshLayout.apply {
            setEnableRefresh(true)
            // Only pull-to-refresh is used; the list has no paging, yet finishLoad still ends both
            // states.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
        }

        mAdapter = SmallWorkToolsAdapter(mList, mTaskViewModel)
        mAdapter?.finishDialog = mFinishDialog
        mAdapter?.downLoadFile = mDownLoadFile
        mAdapter?.refreshData = mRefreshData
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            mRecyclerView.addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f, context),
                    true,
                    dip2px(12f, context)
                )
            )
        }

        mBtnClock.setOnClickListener(this)
        // The label matches the target chosen in onClick: full DB users get attendance, everyone
        // else daily sign-in.
        mBtnClock.text = if (LocalUserInfoManager.isFullDB()) "考勤打卡" else "每日签到"

    }

    /**
     * Rebuilds the tool list from scratch; entries added here are fixed by role, the rest come
     * from the async callbacks below, and the order of adding does not matter because updateItem
     * sorts by itemType.
     */
    private fun requestData() {
        mDialog.showDialogForLoading(
            activity as AppCompatActivity, "请稍后...",
            true
        )
        mList.clear()
        // Manager jobs always get ADD_CUSTOMER, plus CSJL_RWFL unless executive; a director gets
        // ZJ_RW and a manager CSJL_YJ, both also getting ZJ_CSJL_XSRW, while supervisors and
        // provincial directors each get one task entry.
        if (LocalUserInfoManager.isManagerJob()) {
            mList.add(WorkToolBean(WorkToolIndex.ADD_CUSTOMER.ordinal))
            if (!LocalUserInfoManager.isExecutive()) {
                mList.add(WorkToolBean(WorkToolIndex.CSJL_RWFL.ordinal))
            }

            if (LocalUserInfoManager.isDirector() || LocalUserInfoManager.isManager()) {
                if (LocalUserInfoManager.isDirector()) {
                    mList.add(WorkToolBean(WorkToolIndex.ZJ_RW.ordinal))
                } else {
                    mList.add(WorkToolBean(WorkToolIndex.CSJL_YJ.ordinal))
                }
                mList.add(WorkToolBean(WorkToolIndex.ZJ_CSJL_XSRW.ordinal))
            } else if (LocalUserInfoManager.isSupervisor()) {
                mList.add(WorkToolBean(WorkToolIndex.ZQZJ_RW.ordinal))
            } else if (LocalUserInfoManager.isProvincialDirector()) {
                mList.add(WorkToolBean(WorkToolIndex.SQZJ_RW.ordinal))
            }
        } else if (LocalUserInfoManager.isDBJob()) {
            mList.add(WorkToolBean(WorkToolIndex.BD_YD_GZHZ.ordinal))
        } else if (LocalUserInfoManager.isPartnerJob()) {
            mList.add(WorkToolBean(WorkToolIndex.HHR_YJ.ordinal))
            mList.add(WorkToolBean(WorkToolIndex.HHR_RW.ordinal))
        }
        //常用工具放在后面
        mList.add(WorkToolBean(WorkToolIndex.CYGJ.ordinal))
        // The button is made visible only when the sign-in flag is true and the user is a DB job;
        // in every other case its visibility is left as it was.
        mViewModel.signInFlag {
            if (it.truely()) {
                mBtnClock.visibility = if (LocalUserInfoManager.isDBJob()) View.VISIBLE else View.GONE
            }
        }
        // The finish lambda reads showKHMX, which the value lambda sets true only for the value
        // "1"; a null value becomes "" and hides the KHMX entry. The list is pushed here only when
        // KHMX is added.
        if (LocalUserInfoManager.isManagerIdentity() && !LocalUserInfoManager.isSupervisor()) {
            mTaskViewModel.getConfigure(
                "workbenchMemberAndCustomerCountShowConfig",
                    false,
                    {
                        if (showKHMX) {
                            mList.add(WorkToolBean(WorkToolIndex.KHMX.ordinal))
                            queryNewTargetFinish()
                        }
                    },
                    { value ->
                        showKHMX = (value ?: "") == "1"
                    })
        }

        // queryMemberFinish is handed over as the completion callback, so this query is what
        // pushes the list for roles without the KHMX step; a YDXX entry carrying the change data
        // is added only for a non-empty result.
        mTaskViewModel.queryMemberChangeInfo(queryMemberFinish) {
            if (!it.isNullOrEmpty()) {
                mList.add(WorkToolBean(WorkToolIndex.YDXX.ordinal, it))
            }
        }

        // Partner jobs see the resignation notice first and reach the evaluation prompt only after
        // it; other jobs go straight to requestQA.
        if (LocalUserInfoManager.isPartnerJob()) {
            queryNoticeInfoByMemberKey()
        } else {
            requestQA()
        }

    }

    /**
     * 查询离职信息
     */
    private fun queryNoticeInfoByMemberKey() {
        // With notices present the evaluation prompt is chained to the notice dialog's dismissal,
        // which also marks the notices read. If the fragment is hidden or the dialog is already
        // showing, nothing further runs, so no evaluation query is made on that refresh.
        mViewModel.queryNoticeInfoByMemberKey { bean ->
            if (bean != null && !bean.memberLeaveNoticeInfo.isNullOrEmpty()) {
                if (isVisible && !mNoticeDialog.isShowing) {
                    mNoticeDialog.setData(bean)
                        .addOnDismissListener {
                            mViewModel.confirmRead(bean.noticeIds)
                            requestQA()
                        }
                        .show()
                }
            } else {
                requestQA()
            }
        }
    }


    private fun updateItem() {
        // Sorting by itemType gives a fixed display order whatever order the callbacks finished
        // in; for example, if YDXX arrives before KHMX, they are still shown in itemType order.
        if (mList.size > 1) {
            mList.sortBy { it.type }
        }
        mAdapter?.setNewData(mList)
    }

    private fun requestPerformance() {
        // A failed query shows its message as a toast; a result whose showFlag is set opens the
        // performance dialog, and both commit and cancel send the dialog's value back through
        // commitPerformanceAlert.
        mViewModel.queryPerformanceAlert(false, {
            message?.showToast()
        }, {
            if (this != null && showFlag.truely()) {
                WorkPerformanceDialog.Builder(context)
                    .setData(this)
                    .setOnCommitListener {
                        mViewModel.commitPerformanceAlert(true, it)
                    }.setOnCancelListener {
                        mViewModel.commitPerformanceAlert(true, it)
                    }
                    .show()
            }
        })
    }

    private fun requestEvaluate() {
        mViewModel.queryEvaluatePopWindowConfig { bean ->
            if (bean != null) {
                // The dialog is considered only when popWindowIsShow converts to 1; its tip falls
                // back to an empty string and a null account list to an empty one.
                if (bean.popWindowIsShow?.toInt() == 1) {
                    mEvaluateViewModel.queryUserAccountManagerList(null, null) { list ->
                        if (isVisible && !mWorkDialog.isShowing) {
                            mWorkDialog.setTip(bean.content ?: "").setData(list?.filterNotNull() ?: emptyList()).show()
                        }
                    }
                }
            }
        }
    }

    /**
     * 账号评价（DB岗位除外）
     */
    private fun requestQA() {
        // DB jobs never get the account evaluation prompt.
        if (!LocalUserInfoManager.isDBJob()) {
            requestEvaluate()
        }
    }

    /**
     * 合同签约
     */
    private fun requestContract() {
        // When the contract query reports an unsigned contract, a dialog offers to open the
        // contract screen; the cancel button simply closes it.
        mViewModel.querySigningContract(false) {
            if (it.truely()) {
                SmallCommonDialog.Builder(context)
                    .setTitle("提示")
                    .setTips(
                        "您尚未完成合同签约，为了不影响您正常使用，请尽快去签约",
                        true
                    )
                    .setCancelText("暂不签约")
                    .setCancelVisible(true)
                    .setConformText("立即签约")
                    .setOnClick { SmallBMeContractActivity.start(context) }
                    .show()
            }
        }
    }

    /**
     * Shows the questionnaire dialog only when the data is non-null, has a non-empty imageUrl and
     * isShow is set; tapping it passes the data's link to LinkPopClick.
     */
    fun workQACallBack(data: HomePageDialogBean?) {
        data?.let {
            if (!it.imageUrl.isNullOrEmpty() && it.isShow) {
                QuestionnaireDialog.Builder(context)
                    .setOnClickListener {
                        LinkPopClick.onClick(context, data.link, false, null, null)
                    }
                    .show()
            }
        }
    }

    override fun onClick(v: View) {
        // Fast repeated taps on the same view are dropped so the target screen opens only once.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v) {
            mBtnClock -> if (LocalUserInfoManager.isFullDB()) {
                AttendanceCardActivity.start(context)
            } else {
                DailySignInActivity.start(context)
            }
            else -> {}
        }
    }

    /**
     * Ends both the refresh and load-more states so the spinner stops whichever one is active.
     */
    private fun finishLoad() {
        mSmartRefreshLayout.finishRefresh()
        mSmartRefreshLayout.finishLoadMore()
    }


    companion object {
        @JvmStatic
        fun newInstance(): SmallWorkToolsFragment {
            return SmallWorkToolsFragment()
        }
    }
}

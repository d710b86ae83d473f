/*
 * Shows the new-user and daily task screen: every resume and every pull-to-refresh asks the view
 * model for a task summary, and successCallBack spreads that response over a header, two lists and
 * two optional reward cards. The first three target groups fill the new-member list and the rest
 * fill the daily list. Claim taps call getTargetRewards and then reload without a dialog. The
 * cached mSpecialTargetInfo and mTargetPackageInfo let the two claim buttons check the status from
 * the last response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskNoviceAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallTaskNoviceNewMemberAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetPackageInfo
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.SmallPRAuthActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskNoviceBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.LinkPopClick

/**
 * 新手任务
 */
class SmallTaskNoviceActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskNoviceBinding>(R.layout.activity_small_task_novice) {

    companion object {
        /**
         * JvmStatic lets Java callers call start directly on the class.
         */
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, SmallTaskNoviceActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Builds the screen's view model for the generic base class.
     */
    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(app)

    /**
     * Holds the special target from the latest response that had one, for btnToNewTask's click
     * handler; a later response without it only hides the card and leaves this value in place.
     */
    private var mSpecialTargetInfo: TargetInfo? = null
    /**
     * Holds the task package from the latest response that had one, for btnToTask's click handler,
     * under the same rule as mSpecialTargetInfo.
     */
    private var mTargetPackageInfo: TargetPackageInfo? = null
    private val mAdapter by lazy { SmallTaskNoviceAdapter() }
    private val mNewMemberAdapter by lazy { SmallTaskNoviceNewMemberAdapter() }
    /**
     * Set by getShowFlag's second callback and read for payType when starting SmallPRAuthActivity,
     * falling back to 0 while null.
     */
    var mPRActivityInfoBean: PRActivityInfoBean? = null
    //相关查询的VM
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        // Lazy, so the shared view model is fetched only on the first tap of the third new-member
        // row.
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Handed to queryNewTargetInfo as its second callback; it only stops the refresh and load-more
     * animations.
     */
    private val finish: () -> Unit = {
        finishLoad()
    }

    /**
     * A null response only stops the refresh. Otherwise the groups are split by order: with 5
     * groups, take(3) gives the new-member list 3 and drop(3) gives the daily list 2; with 2
     * groups the daily list gets an empty list.
     */
    val successCallBack: (TaskNoviceBean?) -> Unit = {
        finishLoad()
        it?.let {
            // 基础数据
            mBinding.tvTaskMaxPrice.text = it.totalReward2
            mBinding.tvTaskTime.text = it.taskTime
            // 新手任务数据
            mNewMemberAdapter.setNewData(it.targetGroups?.take(3))
            // 日常任务数据
            mAdapter.setNewData(it.targetGroups?.drop(3))

            // 新增任务入口
            it.specialTargetInfos?.let { infos ->
                mSpecialTargetInfo = infos
                mBinding.conNewTask.visible()
                // The reward is shown with a leading plus sign and goes through formatDouble2.
                mBinding.tvNewReward.text = "+${formatDouble2(infos.rewardAmount)}"
                mBinding.btnToNewTask.apply {
                    // A null status counts as 0, and only status 1 enables claiming. Statuses 0,
                    // 1, 2 and 4 have labels, and any other value, such as 3, leaves the button
                    // text blank.
                    isEnabled = (infos.targetStatus ?: 0) == 1
                    text = when (infos.targetStatus ?: 0) {
                        0 -> "未达标"
                        1 -> "领取"
                        2 -> "已领取"
                        4 -> "已失效"
                        else -> ""
                    }
                }
            } ?: mBinding.conNewTask.gone()

            // 日常任务包入口
            it.targetPackageInfo?.let { pack ->
                mTargetPackageInfo = pack
                mBinding.llView2.visible()
                // A null reward is formatted as 0.0.
                val rewardStr = DoubleMathUtils.formatDouble2(pack.rewardAmount ?: 0.0)
                // A null pendingTargetTotals would be rendered as the text "null" by the string
                // template.
                val countStr = "${pack.pendingTargetTotals}"
                val tips = "完成所有任务额外奖励 $rewardStr 旺金币 $countStr 项任务待完成"
                // indexOf finds the reward where it was inserted, because only fixed text comes
                // before it. lastIndexOf finds the count at the end, so a count such as "5" still
                // matches its own slot when the reward "5.00" holds the same digit earlier.
                val indexReward = tips.indexOf(rewardStr)
                val indexCount = tips.lastIndexOf(countStr)
                val ssb = SpannableStringBuilder(tips)
                // The click body is empty; the span exists only to recolor the number and remove
                // the underline in updateDrawState.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mActivity, R.color.color_FF731B)
                        ds.isUnderlineText = false
                    }
                }, indexReward, indexReward + rewardStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(mActivity, R.color.color_FF731B)
                        ds.isUnderlineText = false
                    }
                }, indexCount, indexCount + countStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A transparent highlight hides the press highlight that LinkMovementMethod would
                // draw when a span is tapped.
                mBinding.tvPkgInfo.highlightColor = Color.TRANSPARENT
                mBinding.tvPkgInfo.text = ssb
                mBinding.tvPkgInfo.movementMethod = LinkMovementMethod.getInstance()
                mBinding.pgProgress.progress = pack.getProgress()
                mBinding.tvProgress.text = pack.getProgressText()
                // The end time comes from the outer bean, but it is written only when a package is
                // present.
                mBinding.tvTaskEndTime.text = it.endTimeText
                // 按钮的状态
                mBinding.btnToTask.apply {
                    // Status 0 is blue, 1 is orange and claimable, and 2 and any other value are
                    // grey with different labels; the click handler acts only on 1.
                    when (pack.targetPackageStatus) {
                        0 -> {
                            this.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                            getShapeDrawableBuilder()
                                .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_416FFC))
                                .intoBackground()
                            text = "待完成"
                        }
                        1 -> {
                            this.setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                            getShapeDrawableBuilder()
                                .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_FF731B))
                                .intoBackground()
                            text = "待领取"
                        }
                        2 -> {
                            this.setTextColor(ContextCompat.getColor(mActivity, R.color.color_989898))
                            getShapeDrawableBuilder()
                                .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_F6F6F6))
                                .intoBackground()
                            text = "已完成"
                        }
                        else -> {
                            this.setTextColor(ContextCompat.getColor(mActivity, R.color.color_989898))
                            getShapeDrawableBuilder()
                                .setSolidColor(ContextCompat.getColor(mActivity, R.color.color_F6F6F6))
                                .intoBackground()
                            text = "已失效"
                        }
                    }
                }
            } ?: mBinding.llView2.gone()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // 刷新控件
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            // Pull-to-refresh reloads with the loading dialog shown.
            setOnRefreshListener {
                getData(true)
            }
            // Load-more is disabled, so this listener is an empty placeholder.
            setOnLoadMoreListener { }
        }
        mAdapter.apply {
            // A null targetId becomes an empty string. The adapter's id and position are passed
            // through, and the trailing callback re-queries without a dialog.
            onNetClick = { item, id, position ->
                mRealVM.getTargetRewards(item.targetId ?: "", id, position) {
                    getData(false)
                }
            }
            onLinkPOPClick = {
                LinkPopClick.onClick(mActivity, it, false, null)
            }
        }
        // 列表控件
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    8f.dip2px(),
                    true,
                    12f.dip2px()
                )
            )
        }
        mBinding.btnToTask.setOnClickListener {
            when (mTargetPackageInfo?.targetPackageStatus) {
                //领取
                1 -> {
                    // A package claim passes "0" and 0 as id and position, as the special-target
                    // claim does.
                    mRealVM.getTargetRewards(mTargetPackageInfo?.targetId ?: "", "0", 0) {
                        getData(false)
                    }
                }
            }
        }
        mBinding.btnToNewTask.setOnClickListener {
            when (mSpecialTargetInfo?.targetStatus) {
                1 -> {
                    mRealVM.getTargetRewards(mSpecialTargetInfo?.targetId ?: "", "0", 0) {
                        getData(false)
                    }
                }
            }
        }
        mBinding.newMemberRecycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mNewMemberAdapter
            // This empty decoration adds no offsets or drawing.
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                }
            )
        }
        mNewMemberAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                if (!view.doubleClick()) {
                    // Rows map to screens by position alone, which relies on the order of the
                    // first three target groups. Positions above 2 do nothing.
                    when (position) {
                        0 -> {
                            SmallRealNameActivity.start(mActivity, 0)
                        }
                        1 -> {
                            SmallBMeContractActivity.start(mActivity)
                        }
                        2 -> {
                            // The first callback reads mPRActivityInfoBean when it runs, so it
                            // uses whatever the second callback has stored by then, or payType 0.
                            mCommonViewModel.getShowFlag({
                                SmallPRAuthActivity.start(
                                    mActivity,
                                    0,
                                    LocalUserInfoManager.getMemberKey(),
                                    payType = mPRActivityInfoBean?.payType ?: 0
                                )
                            }) { mPRActivityInfoBean = it }
                        }
                    }
                }
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
        // The status bar is transparent and content is drawn under it, so the title bar is pushed
        // down by the status bar height.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes statuses refresh after returning from a task screen.
        getData(true)
    }

    // 请求数据
    fun getData(showDialog: Boolean) {
        // The finish callback and the success callback both end the refresh animation.
        mRealVM.queryNewTargetInfo(showDialog, finish, successCallBack)
    }

    /**
     * 刷新/加载完成
     */
    private fun finishLoad() {
        // Both finish calls run even though load-more is disabled.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }
}

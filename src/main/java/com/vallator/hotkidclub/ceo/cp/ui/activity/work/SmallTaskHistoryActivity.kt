/*
 * Shows a tabbed pager of task fragments, one tab per label loaded through the view model, in one
 * of two modes chosen by the PAGE extra. start() writes the PAGE and LABEL_CODE extras that the
 * lazy fields read back. onViewInit wires the month picker to timeCallBack, and each result
 * rebuilds mFragments and the tab views together in initTabLayout. In TAB_QB mode the picked month
 * range drives the query and a member-change notice may show. Any other page value hides the
 * picker, queries without a range, adds count badges and shows a tip that links back to TAB_QB
 * mode.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallSaleTaskFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallTaskCustomerHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallTaskNormalHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallVehicleDeliveryFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskHistoryBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallTaskHistoryActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel,
        ActivitySmallTaskHistoryBinding>(R.layout.activity_small_task_history) {

    /**
     * Defaults to TAB_QB when the extra is missing; TAB_QB gives history mode and every other
     * value gives rebate mode.
     */
    private val mPageType: Int by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent.getIntExtra("PAGE", TAB_QB)
    }

    /**
     * Compared with each label's code to pick the tab selected first; when nothing matches, the
     * first tab stays selected.
     */
    private val mLabelCode: String by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        intent.getStringExtra("LABEL_CODE") ?: ""
    }

    /**
     * A second view-model reference, used only for the member-change query; the label query goes
     * through mRealVM.
     */
    private val mTaskViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getAppointViewModel(SmallWorkBenchSubViewModel::class.java)
    }

    /**
     * Backs the pager adapter; each rebuild clears and refills it in tab order, so pager index and
     * tab index always match.
     */
    private val mFragments = arrayListOf<Fragment>()

    companion object {
        const val TAB_QB = 99
        const val TAB_DLQ = 1
        const val TAB_SHZ = 2
        const val TAB_YFF = 3

        /**
         * 启动任务选项卡
         *
         * @param context   上下文
         * @param page      页面类型
         * @param labelCode 默认选中的标签编码
         */
        fun start(context: Context, page: Int = TAB_QB, labelCode: String = "") {
            // The extra keys here must match the ones the lazy fields read, or the defaults apply.
            val intent = Intent(context, SmallTaskHistoryActivity::class.java)
            intent.putExtra("PAGE", page)
            intent.putExtra("LABEL_CODE", labelCode)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) =
        SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // The picker is registered as a lifecycle observer before it is set up; timeCallBack
        // receives the chosen start and end strings.
        lifecycle.addObserver(mBinding.timeView)
        mBinding.timeView.initWidget("yyyy.MM", 3, false, 2022, timeCallBack)
    }


    /**
     * TAB_QB sends the picked range, while other modes send empty strings so the query has no
     * month bound. A non-empty list shows llData and rebuilds the tabs; a null or empty list shows
     * the empty view for this page type.
     */
    private val timeCallBack = { startTime: String, endTime: String ->
        if (TAB_QB == mPageType){
            mRealVM.queryUserTargetLabel(true, 1, mPageType, startTime, endTime) {
                if (it?.isNotEmpty() == true){
                    mBinding.emptyView.gone()
                    mBinding.llData.visible()
                    initTabLayout(it, startTime, endTime)
                }else{
                    mBinding.emptyView.visible()
                    mBinding.llData.gone()
                    TaskEmptyView.getEmptyView(mActivity, mBinding.emptyView, mPageType)
                }
            }
        }else{
            mRealVM.queryUserTargetLabel(true, 1, mPageType, "", "") {
                if (it?.isNotEmpty() == true) {
                    mBinding.emptyView.gone()
                    mBinding.llData.visible()
                    initTabLayout(it, "", "")
                } else {
                    mBinding.emptyView.visible()
                    mBinding.llData.gone()
                    TaskEmptyView.getEmptyView(mActivity, mBinding.emptyView, mPageType)
                }
            }
        }
    }

    /**
     * Empty callback passed as the first argument of queryMemberChangeInfo.
     */
    val finish:(() -> Unit) = {

    }

    /**
     * initTitle runs first, so in rebate mode the picker and notice are already hidden before
     * initTime.
     */
    override fun onEvent() {
        super.onEvent()
        initTitle()
        mBinding.timeView.initTime()
        if (TAB_QB == mPageType){
            // A non-empty notice is shown and the return skips the gone() below; null or empty
            // text hides the notice.
            mTaskViewModel.queryMemberChangeInfo(finish) {
                if (!it.isNullOrEmpty()) {
                    mBinding.tvJobChange.visible()
                    mBinding.tvJobChange.text = it
                    return@queryMemberChangeInfo
                }
                mBinding.tvJobChange.gone()
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the title bar clear of the status bar.
        mBinding.titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.ivBack.setOnClickListener { finish() }
        // History mode stops here and keeps the picker and notice; rebate mode hides both and
        // builds the clickable tip.
        if (TAB_QB == mPageType) {
            mBinding.tvTitle.text = "历史任务"
            mBinding.tvTips.gone()
            return
        }
        mBinding.tvTitle.text = "返利领取与发放"
        mBinding.tvTips.visible()
        mBinding.tvJobChange.gone()
        mBinding.timeView.gone()
        setTips()
    }

    private fun initTextView(txt: String): AppCompatTextView {
        // Tabs wrap their text in width and fill the strip's height, with 14 units of horizontal
        // padding on each side after dip2px conversion.
        val tabLp = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        return ShapeTextView(mActivity).apply {
            text = txt
            layoutParams = tabLp
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(14F.dip2px(), 0, 14F.dip2px(), 0)
        }
    }

    private fun initTabLayout(list: List<TaskLabelBean>, startTime: String, endTime: String) {
        // Old fragments and tab views are dropped first, so repeated queries never stack duplicate
        // tabs.
        mFragments.clear()
        mBinding.tabLayout.removeAllViews()
        var targetIndex = 0
        // Each label adds exactly one tab view and exactly one fragment in the same order; every
        // when branch must keep adding one fragment.
        list.forEachIndexed { pos, result ->
            mBinding.tabLayout.addView(initTextView(result.label ?: ""))
            // Badges appear only in rebate mode; a null targetCount counts as 0, which removes the
            // badge.
            if (TAB_QB != mPageType){
                setMsgTipView(pos, result.targetCount ?: 0)
            }
            // If several labels carry the matching code, the last one wins.
            if (result.code == mLabelCode){
                targetIndex = pos
            }
            // Both customer label types share one fragment class. An unknown or null labelType
            // falls back to the normal history fragment, with "" for a null type.
            when (result.labelType) {
                "SALE_ESTIMATE" -> {
                    mFragments.add(SmallSaleTaskFragment.newInstance(
                        "history_task_label",
                        mPageType,
                        result.code ?: "",
                        result.labelType, startTime, endTime))
                }
                "ACHIEVEMENT" -> {
                    mFragments.add(SmallTaskNormalHistoryFragment.newInstance(mPageType, result.code
                        ?: "",
                        result.labelType, startTime, endTime))
                }
                "NEW_CUSTOMER" -> {
                    mFragments.add(SmallTaskCustomerHistoryFragment.newInstance(mPageType,
                        result.code ?: "",
                        result.labelType, startTime, endTime))

                }

                "OLD_CUSTOMER" -> {
                    mFragments.add(SmallTaskCustomerHistoryFragment.newInstance(mPageType,
                        result.code ?: "",
                        result.labelType, startTime, endTime))

                }
                "VECHICLE" -> {
                    mFragments.add(SmallVehicleDeliveryFragment.newInstance("history_task_label",
                        mPageType,
                        result.code ?: "",
                        result.labelType, startTime, endTime))
                }
                else -> {
                    mFragments.add(SmallTaskNormalHistoryFragment.newInstance(mPageType, result.code
                        ?: "",
                        result.labelType ?: "", startTime, endTime))
                }
            }
        }

        val viewPager = mBinding.viewPager
        // A new adapter is built on each rebuild over the refilled list.
        viewPager.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        with(mBinding.tabLayout) {
            // Equal-width tabs are used only in history mode; rebate-mode tabs keep their wrapped
            // width.
            itemAutoEquWidth = TAB_QB == mPageType
            setupViewPager(ViewPager2Delegate(mBinding.viewPager, this))
            configTabLayoutConfig {
                //配置切换监听
                onSelectIndexChange =
                    { _, selectIndexList: List<Int>, fromUser: Boolean, animate: Boolean ->
                        StatisticsUtil.onEventMap("ZW-LSRW-RenWuTAB")
                        mBinding.viewPager.setCurrentItem(selectIndexList[0], false)
                    }
            }
        }
        // The default index is applied after the pager is linked, so the matched label's page
        // opens.
        mBinding.tabLayout.setTabDefaultIndex(targetIndex)
    }

    /**
     * For example 0 or less clears the badge, 150 shows "99+" and 7 shows "7".
     */
    private fun setMsgTipView(position: Int, n: Int) {
        if (n <= 0) {
            mBinding.tabLayout.updateTabBadge(position, null)
            return
        }
        if (n > 99) {
            mBinding.tabLayout.updateTabBadge(position, "99+")
            return
        }
        mBinding.tabLayout.updateTabBadge(position, n.toString())
    }


    private fun setTips() {
        val content = "*此页面仅显示“待领取、审核中及已发放任务奖励，还在核算中，暂不可领取返利的任务请至历史任务页面查看"
        val keyWord = "历史任务页面"
        // lastIndexOf finds where the link text starts, and the span ends at that position plus
        // the keyword's length.
        val startIndex = content.lastIndexOf(keyWord)
        val spanable = SpannableStringBuilder(content)
        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens this activity with default arguments, which gives history mode with no
                // preselected label.
                start(mActivity)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mActivity, R.color.color_A8612F)
                ds.isUnderlineText = true
                // FILL_AND_STROKE thickens the glyph outlines so the link text looks heavier.
                ds.style = Paint.Style.FILL_AND_STROKE
            }
        }
        val endIndex = startIndex + keyWord.length
        spanable.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the press background that LinkMovementMethod would
        // otherwise draw.
        mBinding.tvTips.highlightColor = Color.TRANSPARENT
        mBinding.tvTips.setText(spanable)
        // Without LinkMovementMethod the ClickableSpan receives no taps.
        mBinding.tvTips.movementMethod = LinkMovementMethod.getInstance()
    }

}

/*
 * Shows a summary of performance for one guide activity. start passes in a GuideActBean. Once
 * event wiring runs, its actId and partnerMemberKey go to the view model's daily detail query, and
 * updateUI then fills the name, end date and total header and loads itemList into the list. If the
 * bean extra is missing, no request is made and the screen keeps its layout defaults.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallGuidePerformanceSummaryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallGuidePerformanceSummaryActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivitySmallGuidePerformanceSummaryBinding>(R.layout.activity_small_guide_performance_summary) {

    companion object {
        @JvmStatic
        fun start(context: Context, bean: GuideActBean) {
            context.startActivity(Intent(context, SmallGuidePerformanceSummaryActivity::class.java).apply {
                putExtra("bean",bean)
            })
        }
    }

    /**
     * Null when the extra is absent, and onEvent then skips the query.
     */
    private val mGuideActBean: GuideActBean? by lazy {intent?.getParcelableExtra("bean")}

    private val mAdapter by lazy { SmallGuidePerformanceSummaryAdapter() }

    override fun getViewModel(app: Application): SmallOffLineViewModel =
        SmallOffLineViewModel(app)

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { view ->
                if (view.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "查看明细"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.recycleView.run{
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // Gives a 20dp gap between rows and turns off the other spacing options.
            addItemDecoration(SpacesItemDecoration(20f.dip2px(), false, 0, false, false))
        }
    }

    override fun onEvent() {
        super.onEvent()
        mGuideActBean?.let {
            // A null actId is sent as the string "0" and a null partnerMemberKey as an empty
            // string, so the query always gets two non-null arguments.
            mRealVM.queryDailyPerformanceDetail("${it.actId ?: 0}",it.partnerMemberKey ?: ""){
                updateUI(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(data: PerformanceDetailBean?) {
        // A null result leaves every view as it was.
        data?.let {
            mBinding.apply {
                // The label stays plain, and only the appended name gets the dark color and bold
                // style.
                tvActiveName.text = "活动名称\t\t".addSpan(it.actName ?: "", what = listOf(ColorSpan("#343434"),StyleSpan(Typeface.BOLD)))
                tvActiveTime.text = "截止到  ${data.statisticsEndDate}"
                // The yesterday-to-date amount is formatted, prefixed with ￥, and styled like the
                // activity name.
                tvActivePrice.text = "业绩汇总：".addSpan(it.reportPosAmountSumUntilYesterday.formatDoubleFixed().run {
                    "￥$this"
                },what = listOf(ColorSpan("#343434"),StyleSpan(Typeface.BOLD)))
                // The rows come straight from the response's itemList.
                mAdapter.setNewData(it.itemList)
            }
        }
    }
}

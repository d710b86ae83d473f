/*
 * Shows the task centre: an earnings summary, plus one tab and page for each task label. After
 * setup, getData fills the summary and builds the tabs from two view-model queries. Each label
 * becomes a SmallNewTaskFragment, shown in a ViewPager2 that is tied to the TabLayout. The tab
 * whose label code matches the "code" extra is selected first. Each time the screen resumes, a
 * target-setting check may show a dialog that blocks the screen until rebate settings are done.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallNewTaskFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTaskContreBinding
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

/**
 * 描述：任务中心
 */
class SmallTaskCentreActivity : BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallTaskContreBinding>(
    R.layout.activity_small_task_contre
) {

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }
    /**
     * Read lazily from the "code" extra, falling back to an empty string when it is missing;
     * initFragment compares it against each label's code to choose the first tab.
     */
    private val mCode by lazy {
        intent.getStringExtra("code") ?: ""
    }

    /**
     * Cleared and refilled on each initFragment call; the pager adapter is built from this list.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()

    companion object {
        @JvmStatic
        fun start(context: Context,code: String = "") {
            val intent = Intent(context, SmallTaskCentreActivity::class.java).apply {
                putExtra("code", code)
            }
            context.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        StatisticsUtil.onEventMap("ZW-RW-renwuzhongxin")
        initTitle()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
        // The status bar is made transparent, so the title bar is padded by its height to keep its
        // content below the status bar.
        mBinding.titleBar.setPadding(0,ImmersionBar.getStatusBarHeight(this),0,0)

        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.toolbarSmallTitle.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-RW-fanlishezhi")
            SmallTaskSettingActivity.start(mActivity)
        }
        mBinding.btnHistoryTask.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-RW-lishirenwu")
            SmallTaskHistoryActivity.start(mActivity)
        }
    }

    override fun onEvent() {
        super.onEvent()

        getData()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the settings screen, so the dialog
        // shows again until the check stops reporting true. Closing the dialog finishes this
        // activity; confirming opens the settings screen.
        mRealVM.checkTargetSetting {
            if (it.truely()) {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("任务设置")
                    .setCloseVisible(state = true)
                    .setTips("您尚未确认返利的发放方式，完成返利领取设置才可开启任务哦~", true)
                    .setConformText("立即设置")
                    .setOnCloseClick { mActivity.finish()}
                    .setOnClick { SmallTaskSettingActivity.start(mActivity) }.show()
            }
        }
    }


    /**
     * The two queries are independent: the first fills the summary numbers and the second rebuilds
     * the label tabs.
     */
    fun getData() {
        mRealVM.queryAccountingPerformance {
            mBinding.tvTaskMaxCoin.text = formatMoney(it.supremeCoin)
            mBinding.tvTaskMaxRmb.text = formatMoney(it.supremeRmb)
            mBinding.tvTaskAcquiredCoin.text = formatMoney(it.obtainedCoin)
            mBinding.tvTaskAcquiredRmb.text = formatMoney(it.obtainedRmb)
            // Missing values count as 0 in the total; for example, supremeCoin 12.5 and a null
            // supremeRmb give formatMoney(12.5).
            mBinding.tvTaskTotal.text = "本月最高得总收益 ${formatMoney((it.supremeCoin ?: 0.0) + (it.supremeRmb ?: 0.0))}"
        }
        mRealVM.queryUserTargetLabel(false, 0) {
            initFragment(it)
        }
    }

    /**
     * A null or empty list shows the empty view and returns early, leaving the existing tabs and
     * pages untouched.
     */
    private fun initFragment(data: List<TaskLabelBean>?) {
        if (!data.isNullOrEmpty()) {
            mBinding.emptyView.visibility = View.GONE
            mBinding.dataView.visibility = View.VISIBLE
        } else {
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.dataView.visibility = View.GONE
            return
        }
        mFragments.clear()

        // Defaults to the first tab. If several labels match mCode, the last matching index wins.
        var selected = 0
        data.forEachIndexed { index, taskLabelBean ->
            if (taskLabelBean.code == mCode)
                selected = index
            val bundle = Bundle()
            bundle.putSerializable("TASK", taskLabelBean)
            val fragment: Fragment = SmallNewTaskFragment()
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        // Swiping is turned off, so pages change only when a tab is selected.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutTaskSelectStyle)
                // Indexing data by tab position relies on the tabs being created one per label, in
                // the same order as data.
                val label = data[tab.position].label
                StatisticsUtil.onEventMap("ZW-RW-renwubiaoqian", mutableMapOf("name" to (label ?: "")))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutTaskUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        // Creates one tab per adapter page and takes each tab's text from the label at the same
        // position, using an empty string when the label is null.
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            val label = data[position].label
            tab.text = label ?: ""
        }.attach()
        // Selecting the matching tab fires the listener above, which jumps the pager to that page
        // without animation, applies the selected style and logs the label.
        mBinding.tabLayout.getTabAt(selected)?.select()
    }

    /**
     * The custom layout is inflated only the first time a tab is styled. After that, only its
     * text1 TextView is restyled; nothing happens if the layout has no such view.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        // 获取 TabLayout.TabView 中的子 TextView
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        if (textView != null) {
            // 设置文本样式
            textView.setTextAppearance(style)
        }
    }
}

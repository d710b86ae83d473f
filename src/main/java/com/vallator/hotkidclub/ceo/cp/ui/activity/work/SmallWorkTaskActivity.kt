/*
 * Shows a task center: the task list and starting index arrive as intent extras, one page is built
 * per task, and a TabLayout titled from each task's targetCategoryName drives a ViewPager2 whose
 * swiping is turned off. onViewInit sets up the toolbar first, then onEvent loads mTitleList
 * before initFragment builds pages from it, so that order is required. Tab selection both switches
 * the page and swaps the tab text style through a lazily created custom view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallWorkAchievementTaskFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.work.SmallWorkTaskFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallWorkTaskBinding
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWorkTaskInfo
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import java.io.Serializable

class SmallWorkTaskActivity :
    BaseVMRepositoryMActivity<SmallWorkBenchSubViewModel, ActivitySmallWorkTaskBinding>(
        R.layout.activity_small_work_task
    ) {

    /**
     * mFragments and mTitleList stay index-aligned: fragment i shows task i and tab i is titled
     * from mTitleList[i].
     */
    private val mFragments = mutableListOf<Fragment>()
    private val mTitleList = mutableListOf<ObjectWorkTaskInfo>()
    /**
     * Read lazily on first use; a missing extra defaults to 0, so the first tab is selected.
     */
    private val mIndex by lazy { intent.getIntExtra("TASK_INDEX", 0) }

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel =
        SmallWorkBenchSubViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
    }

    override fun onEvent() {
        super.onEvent()

        // Clearing first keeps tasks from being duplicated if onEvent runs more than once.
        mTitleList.clear()
        // The cast expects the list that start puts under TASK_LIST; if the extra is missing the
        // value is null and the cast throws.
        mTitleList.addAll(intent.getSerializableExtra("TASK_LIST") as MutableList<ObjectWorkTaskInfo>)
        initFragment()
    }

    private fun initFragment() {
        mFragments.clear()
        mTitleList.forEach {
            val bundle = Bundle()
            // Each fragment receives its task under key TASK; targetCategoryType 3 picks the
            // achievement fragment, so types [1, 3] give a task fragment followed by an
            // achievement fragment.
            bundle.putSerializable("TASK", it)

            (if (3 == it.targetCategoryType) SmallWorkAchievementTaskFragment() else SmallWorkTaskFragment()).also { fragment ->
                fragment.arguments = bundle
                mFragments.add(fragment)
            }
        }

        // With swiping off, pages change only through tab selection, which jumps there without the
        // scroll animation.
        mBinding.viewPager2.isUserInputEnabled = false
        // Registered before the mediator attaches and before the initial select, so tabs selected
        // during setup also receive the selected style.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        mBinding.viewPager2.adapter = FragmentAdapter(
            mFragments,
            supportFragmentManager,
            lifecycle
        )

        //绑定TabLayout和ViewPager
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, i ->
            tab.text = mTitleList[i].targetCategoryName
        }.attach()

        // getTabAt returns null for an out-of-range index, so for example index 5 with 3 tasks
        // leaves the default tab in place.
        mBinding.tabLayout.getTabAt(mIndex)?.select()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "任务中心"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )

        mBinding.includeBar.toolbarSmallTitle.text = "任务设置"
        mBinding.includeBar.toolbarSmallTitle.isVisible = true
        mBinding.includeBar.toolbarSmallTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
        mBinding.includeBar.toolbarSmallTitle.setOnClickListener { view ->
            if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                // The fast double-click check keeps a quick repeat tap from opening the settings
                // screen twice.
                SmallTaskSettingActivity.start(mActivity)
            }
        }
    }

    /**
     * The custom view is inflated from tab_text_layout the first time a tab's style changes; the
     * style only applies if that layout holds a TextView with id android.R.id.text1.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }

        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(style)
    }

    companion object {
        /**
         * 启动任务中心
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context, index: Int, list: List<ObjectWorkTaskInfo>) {
            // The index and list are packed under the keys that mIndex and onEvent read back.
            val intent = Intent(context, SmallWorkTaskActivity::class.java)
            intent.putExtra("TASK_INDEX", index)
            // The list is cast to Serializable, so a list implementation that is not serializable
            // throws ClassCastException here.
            intent.putExtra("TASK_LIST", list as Serializable)

            context.startActivity(intent)
        }
    }
}

/*
 * Shows the study record page with two tabs, studied courses and taken exams, each backed by its
 * own fragment in a ViewPager2. Paging is driven only by the tabs: swiping is disabled and tab
 * selection switches the page directly. The tab listener is registered before the fragments and
 * TabLayoutMediator are attached. It restyles each tab's text as that tab is selected or
 * unselected.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.course

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.course.SmallExamHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.course.SmallStudyHistoryFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCourseViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallStudyRecordBinding
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallStudyRecordActivity :
    BaseVMRepositoryMActivity<SmallCourseViewModel, ActivitySmallStudyRecordBinding>(R.layout.activity_small_study_record) {
    /**
     * Fragments are kept in page order. Position i here must match position i in mTitles, because
     * the mediator labels tab i with mTitles[i].
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = arrayListOf("已学习", "已考试")
    override fun getViewModel(app: Application): SmallCourseViewModel {
        return SmallCourseViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        // With user swipes disabled, the page changes only through the tab listener below.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps to the page without a smooth scroll animation.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        initFragment()
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .init()

        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "学习记录"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    private fun initFragment() {
        // Clearing first keeps the list at exactly two pages if this method runs again.
        mFragments.clear()
        mFragments.add(SmallStudyHistoryFragment())
        mFragments.add(SmallExamHistoryFragment())
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        TabLayoutMediator(
            mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position -> tab.text = mTitles[position] }.attach()
    }

    /**
     * Gives the tab the tab_text_layout custom view the first time it is styled, then applies the
     * style to the TextView with id android.R.id.text1 inside it. If that view has no such
     * TextView, nothing is styled.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(style)
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallStudyRecordActivity::class.java))
        }
    }
}

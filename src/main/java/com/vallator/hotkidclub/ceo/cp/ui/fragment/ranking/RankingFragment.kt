/*
 * Builds a two-tab ranking screen, with a monthly page and a cumulative page, each a
 * RankingContentFragment in a ViewPager2 that only the TabLayout drives. onViewInit pads the title
 * bar below the status bar, wires the tab styling, creates both pages and attaches the mediator
 * that names the tabs. onEvent then publishes each selected page to
 * GlobalSingle.onRankingPageSelect and asks HomeCollegeViewModel for a medal popup, which is shown
 * in a StudyReachDialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.os.Bundle
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.StudyReachDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.HomeCollegeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentRankingBinding
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.util.GlobalSingle
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

/**
 * 排名
 */
class RankingFragment : BaseViewModelMFragment<BaseLayoutViewModel, FragmentRankingBinding>(
    R.layout.fragment_ranking,
    viewModelClazz = BaseLayoutViewModel::class.java
) {
    /**
     * Resolved lazily through getAppointViewModel on first use, which here is in onEvent.
     */
    private val mHomeCollegeViewModel: HomeCollegeViewModel by lazy {
        getAppointViewModel(HomeCollegeViewModel::class.java)
    }

    private val mFragments = ArrayList<RankingContentFragment>()
    /**
     * Indexed by the mediator in the same order as mFragments, so both lists must stay the same
     * length and order.
     */
    private val mTitles = arrayListOf(
        "本月战绩",
        "累计战绩"
    )

    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(mActivity).statusBarColor(R.color.transparent).init()
        mBinding.constraintTitleBar.setPadding(
            mBinding.constraintTitleBar.paddingLeft,
            ImmersionBar.getStatusBarHeight(mActivity),
            mBinding.constraintTitleBar.paddingRight,
            mBinding.constraintTitleBar.paddingBottom
        )

        mBinding.ivBack.setOnClickListener {
            mActivity.finish()
        }

        // Swiping is off, so pages change only through tab selection.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Switches without animation, so the tab change takes effect at once.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Cleared first so that a repeated onViewInit does not append a second pair of pages.
        mFragments.clear()
        mFragments.add(initFragment(RankingContentPage.MONTH))
        mFragments.add(initFragment(RankingContentPage.CUMULATIVE))

        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, childFragmentManager, lifecycle)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, i ->
            tab.text = mTitles[i]
        }.attach()

    }

    override fun onEvent() {
        super.onEvent()
        mBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 0 publishes MONTH and index 1 publishes CUMULATIVE.
                GlobalSingle.onRankingPageSelect.value = getPageByIndex(position)
            }
        })

        // The 2 and empty string are passed through as they stand; the dialog opens only when the
        // view model invokes the callback with data.
        mHomeCollegeViewModel.showMedalPopWindow(2, "") {
            StudyReachDialog.Builder(mActivity).setData(it).show()
        }

    }


    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // The custom view is inflated on the first style change, and later calls reuse it.
        if (tab.customView == null) tab.setCustomView(R.layout.tab_text_layout)
        val textView = tab.customView?.findViewById<TextView?>(android.R.id.text1)
        textView?.run {
            setTextAppearance(style)
        }
    }

    /**
     * Any index other than 0 or 1, such as -1 or 2, falls back to MONTH.
     */
    fun getPageByIndex(index: Int): RankingContentPage {
        return when (index) {
            0 -> RankingContentPage.MONTH
            1 -> RankingContentPage.CUMULATIVE
            else -> {
                RankingContentPage.MONTH
            }
        }
    }

    private fun initFragment(page: RankingContentPage): RankingContentFragment {
        return RankingContentFragment().apply {
            // The page enum is stored under the key "content_page".
            arguments = Bundle().apply { putSerializable("content_page", page) }
        }
    }
}

/*
 * Hosts two child list fragments in a ViewPager2 that changes page only through its TabLayout, and
 * opens WantContainerNavActivity from the submit button. onViewInit builds the pager through
 * initFragment. The tab listener switches pages and restyles tab text through
 * setTabTextAppearance. mFragments feeds FragmentAdapter, and TabLayoutMediator labels each tab
 * from mCityManagerTitles by position. Both lists are read by the same position, so they must keep
 * the same length and order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class VisitCustomerFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitCustomerBinding>(
        R.layout.fragment_visit_customer, true
    ) {

    companion object {
        fun start(): Fragment {
            return VisitCustomerFragment()
        }
    }

    private var mBranchCompany: String? = null
    private var mBranchName: String? = null
    private var mProvinceName: String? = null
    private var mArea: String? = null
    private var mRegionName: String? = null

    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initFragment()
        mBinding.llList.visible()
        mBinding.tvSubmit.setOnClickListener {
            // A tap is dropped when doubleClick reports true, so a quick repeat does not launch
            // the container activity a second time.
            if (it.doubleClick()) return@setOnClickListener
            WantContainerNavActivity.start(mActivity, "type_custmer_manager")
        }
    }

    private fun initFragment() {
        // Swiping is turned off, so the page changes only when onTabSelected calls setCurrentItem.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page with no scroll animation.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutUnSelectStyle14)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Cleared first so a second call to initFragment does not leave four fragments behind two
        // titles.
        mFragments.clear()
        // The first argument follows the page position, 0 here and 1 below, and the remaining
        // arguments are all passed empty.
        mFragments.add(
            SmallVisitPartnerFragment.start(
                0, "", "",
                "", "", ""
            )
        )
        mFragments.add(
            SmallVisitCustomerFragment.start(
                1, "", "",
                "", "", ""
            )
        )
        mBinding.viewPager2.adapter =
            FragmentAdapter(mFragments, childFragmentManager, lifecycle)
        // Tab text is taken from mCityManagerTitles at the same position, so the tab at position 1
        // shows the second title.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = mCityManagerTitles[position]
        }.attach()
    }

    /**
     * Owned by this fragment and handed to FragmentAdapter; like mCityManagerTitles it is
     * initialized at construction, before onViewInit reads it.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    private val mCityManagerTitles = arrayListOf(
        "合伙人", "建档客户"
    )

    /**
     * The custom tab layout is installed only on first use, so later calls just restyle its text1
     * view; if that view is absent, the style is skipped without error.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, res: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val textView = tab.customView?.findViewById<TextView>(android.R.id.text1)
        // 使用TextView的setTextAppearance方法来应用新的文本样式
        textView?.setTextAppearance(res)
    }
}

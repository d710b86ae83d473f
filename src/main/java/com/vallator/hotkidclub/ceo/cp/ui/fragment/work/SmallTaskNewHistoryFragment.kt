/*
 * Builds the task history screen, with one tab and one child page per task label returned by the
 * view model. lazyInit reads the page index and then asks for the labels. When a non-null list
 * arrives, initFragment keeps a copy in mTaskLabel and adds one child fragment per label to
 * mFragments, in the same order. That shared order lets tab i show the label at position i and
 * page i. Tab selection moves the pager and swaps text styles.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.app.Application
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentSmallTaskNewHistoryBinding
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil

class SmallTaskNewHistoryFragment : BaseVMRepositoryMFragment<SmallWorkBenchSubViewModel, FragmentSmallTaskNewHistoryBinding>(
    R.layout
        .fragment_small_task_new_history) {

    private var mPageType = 0
    private var mTaskLabel: MutableList<TaskLabelBean> = mutableListOf()

    private val mFragments: MutableList<Fragment> = mutableListOf()

    override fun getViewModel(app: Application): SmallWorkBenchSubViewModel {
        return SmallWorkBenchSubViewModel(app)
    }

    companion object {
        @JvmStatic
        fun newInstance(index: Int) =
            SmallTaskNewHistoryFragment().apply {
                arguments = bundleOf("INDEX" to index)
            }
    }

    override fun lazyInit() {
        super.lazyInit()
        arguments?.let {
            mPageType = it.getInt("INDEX", 0)
        }
        // A null result leaves the screen with no tabs and no pages.
        mRealVM.queryUserTargetLabel(false, 1) {
            it?.let {
                initFragment(it)
            }
        }
    }

    /**
     * Example: labels [VECHICLE, NEW_CUSTOMER] give a vehicle delivery page at tab 0 and a
     * customer history page with page type "NEW_CUSTOMER" at tab 1. Every child page gets empty
     * start and end times.
     */
    private fun initFragment(bean: List<TaskLabelBean>) {
        mTaskLabel.clear()
        mTaskLabel.addAll(bean)
        bean.forEach {
            when (it.labelType) {
                "VECHICLE" -> {
                    mFragments.add(SmallVehicleDeliveryFragment.newInstance("history_task_label",mPageType,it.code?:"",it.labelType, "",""))
                }
                "SALE_ESTIMATE" -> {
                    mFragments.add(SmallSaleTaskFragment.newInstance("history_task_label",mPageType,it.code?:"",it.labelType, "",""))
                }
                "OLD_CUSTOMER","NEW_CUSTOMER" ->{
                    mFragments.add(SmallTaskCustomerHistoryFragment.newInstance(mPageType,it.code?:"",it.labelType, "",""))
                }
                "ACHIEVEMENT" ->{
                    mFragments.add(SmallTaskNormalHistoryFragment.newInstance(mPageType,it.code?:"",it.labelType, "",""))
                }
                else -> {
                    mFragments.add(SmallTaskNormalHistoryFragment.newInstance(mPageType,it.code?:"",it.labelType?:"", "",""))
                }

            }
        }

        // Swiping is off, so pages change only through tab selection, which moves without
        // animation.
        mBinding.viewPager2.setUserInputEnabled(false)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                StatisticsUtil.onEventMap("ZW-LSRW-RenWuTAB")
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutTaskHistorySelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutTaskHistoryUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The adapter must be set before TabLayoutMediator.attach, because attach needs the pager
        // to already have one.
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, childFragmentManager, lifecycle);

        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = mTaskLabel[position].label
        }).attach()


        // Does nothing when the label list is empty, since getTabAt then returns null.
        mBinding.tabLayout.getTabAt(0)?.select()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // The tab_text_layout custom view is inflated only on the first style change and reused
        // after that. The style is applied only if that layout has a TextView with
        // android.R.id.text1.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        tab.customView?.findViewById<TextView>(android.R.id.text1)?.setTextAppearance(style)
    }
}

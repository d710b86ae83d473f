/*
 * Builds a three-page screen where a TabLayout is the only way to change pages, since swiping in
 * the ViewPager2 is turned off. onViewInit sets up the title bar, the pages and the customer
 * button, and onEvent then selects the last tab. Each tab selection moves the pager, shows
 * llCustomer only on the third page, and swaps the selected and unselected text styles through a
 * custom tab view that is inflated on first use.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewVisitManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class BusinessBDVisitManagerActivity:
    BaseVMRepositoryMActivity<VisitCustomerRootViewModel, ActivityNewVisitManagerBinding>(R.layout.activity_new_visit_manager) {

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, BusinessBDVisitManagerActivity::class.java))
        }
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initFragment()
        mBinding.llCustomer.setOnClickListener {
            // Taps for which doubleClick() returns true are dropped before any navigation happens.
            if (it.doubleClick()) return@setOnClickListener;
            WantContainerNavActivity.start(mActivity, "type_custmer_manager")
        }
    }

    override fun onEvent() {
        super.onEvent()
        // With three titles, size - 1 is 2, so the customer list tab is selected, and
        // onTabSelected shows llCustomer for it.
        mBinding.tabLayout.getTabAt(mTitles.size -1)?.select()
    }

    /**
     * Order must match mTitles, because the mediator labels pager position i with mTitles[i].
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private val mTitles = arrayListOf("拜访目标","拜访规则","客户列表")

    private fun initFragment(){
        // Swiping is disabled, so only tab selection moves the pager.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The hard-coded 2 is the third fragment added below; reordering the pages means
                // updating this index.
                mBinding.llCustomer.visibility =  if (tab.position == 2) View.VISIBLE else View.GONE
                // Passing false jumps straight to the page without scrolling through the pages in
                // between.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // Clearing first keeps a repeat call from adding a second set of pages.
        mFragments.clear()
        mFragments.add(VisitTargetSummaryFragment.start())
        mFragments.add(BusinessBDVisitRuleFragment.start())
        mFragments.add(BusinessBDVisitCustomerFragment.start())
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments,supportFragmentManager, lifecycle)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, i: Int ->
            tab.text = mTitles[i]
        }.attach()
    }
    /**
     * Styles a tab by inflating tab_text_layout the first time and then restyling its
     * android.R.id.text1. If the layout has no such view, the null-safe calls make this do
     * nothing.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // 确保customView已经被设置
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        // 修改customView的文本样式
        val customView = tab.customView
        val textView = customView?.findViewById<TextView>(android.R.id.text1)
        textView?.setTextAppearance(style)
    }

    private fun initToolBar(){
        // Dark status bar icons, with the title bar kept clear of the status bar area.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "客户拜访"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        mBinding.constraintTitleBar.tvRight.text = "我的拜访"
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener;
            SmallCustomerVisitActivity.start(this, 0)
        }
    }
}

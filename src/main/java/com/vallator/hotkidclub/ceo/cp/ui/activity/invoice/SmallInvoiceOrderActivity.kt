/*
 * Shows the invoicing order list as two tab pages, not yet invoiced and invoiced, each a fragment
 * built with the member key taken from the launching intent. onViewInit sets up the status bar,
 * the toolbar and a tab listener. onEvent then builds the fragments, gives them to the ViewPager2
 * and links the tabs to the pages with a TabLayoutMediator. Because swiping is off, only tab
 * selection changes the page, and it also restyles the selected and unselected tab text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice.SmallInvoiceCompletedFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice.SmallInvoicePendingFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceOrderBinding
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 *   desc   : 小票开票 - 订单列表页
 */
class SmallInvoiceOrderActivity : BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceOrderBinding>(
    R.layout.activity_small_invoice_order) {

    companion object {

        /**
         * Passes the member key as the "memberKey" extra; a null key is stored as null, and
         * mMemberKey later reads it back as an empty string.
         */
        @JvmStatic
        fun start(context: Context, memberKey: String? = null) {
            val intent = Intent(context, SmallInvoiceOrderActivity::class.java)
            intent.putExtra("memberKey", memberKey)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the pages in tab order: index 0 is the pending page and index 1 the completed page,
     * matching mTitles.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    private val mTitles: ArrayList<String> = arrayListOf("未开票","已开票")
    /**
     * Read once, on first use, from the intent; a missing extra becomes "", so both fragments
     * always get a non-null key.
     */
    private val mMemberKey : String by lazy { intent.getStringExtra("memberKey") ?: "" }

    override fun getViewModel(app: Application): SmallInvoiceViewModel {
        return SmallInvoiceViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Swiping is turned off, so pages change only through the tab listener below.
        mBinding.viewPager2.setUserInputEnabled(false)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Jumps without smooth scrolling, so going from tab 0 to tab 1 shows page 1
                // directly.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onEvent() {
        super.onEvent()
        initFragment()
    }

    private fun initFragment() {
        // Cleared first so that a repeated call rebuilds exactly two pages instead of appending
        // duplicates.
        mFragments.clear()
        // 未开票
        mFragments.add(SmallInvoicePendingFragment.newInstance(mMemberKey))
        // 已开票
        mFragments.add(SmallInvoiceCompletedFragment.newInstance(mMemberKey))
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        // The mediator labels tab i with mTitles[i]; for example i = 1 gives "已开票", the completed
        // page.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab: TabLayout.Tab, i: Int ->
            tab.text = mTitles[i]
        }.attach()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // The custom view is inflated only the first time a tab is styled and is reused after
        // that, so its android.R.id.text1 view is the one restyled; if that view is not found, the
        // style is skipped.
        if (tab.customView == null) tab.setCustomView(R.layout.tab_text_layout)
        val tv = tab.customView?.findViewById<TextView?>(android.R.id.text1)
        tv?.setTextAppearance(style)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.include.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        val toolbar = mBinding.include.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener { finish() }
        val tvTitle = mBinding.include.centerTitle
        tvTitle.text = "我的订单"
        tvTitle.setTypeface(null, Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

}

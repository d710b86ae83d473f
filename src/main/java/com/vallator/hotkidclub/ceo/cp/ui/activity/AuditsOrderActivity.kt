/*
 * Shows an order-audit screen with two fixed list pages, one for orders waiting on this user and
 * one for orders already audited, placed in a ViewPager2 under a TabLayout. onViewInit first sets
 * up the title bar, then registers the tab listener, and only then builds the pager adapter and
 * attaches the TabLayoutMediator. Because the listener is registered before attach, the first tab
 * the mediator adds becomes selected, and that selection already goes through the listener and
 * gets its selected text style. Swiping is turned off, so pages change only when a tab is tapped.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.AuditsItemFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.UnAuditsItemFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityAuditsOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity

class AuditsOrderActivity :
    BaseViewModelMActivity<SmallTerminalViewModel, ActivityAuditsOrderBinding>(R.layout.activity_audits_order, SmallTerminalViewModel::class.java) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AuditsOrderActivity::class.java))
        }
    }

    private val mFragments = ArrayList<Fragment>()
    /**
     * The mediator reads titles by page position, so their order must match the order of fragments
     * added in initFragment.
     */
    private val mTitles = arrayListOf("待我审核", "已审核")
    /**
     * Lazy fragments keep the same two instances if initFragment runs again; the clear() there
     * stops them being added twice.
     */
    private val unAuditsFragment: UnAuditsItemFragment by lazy { UnAuditsItemFragment.newInstance() }
    private val auditsFragment: AuditsItemFragment by lazy { AuditsItemFragment.newInstance() }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
        initFragment()
    }

    override fun onEvent() {
        super.onEvent()
    }

    private fun initTitle() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "订单审核"
        mBinding.constraintTitleBar.tvRight.text = "审核设置"
        mBinding.constraintTitleBar.tvRight.gone()
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            // doubleClick() returns true for a repeated tap, which is then ignored so the settings
            // screen is not opened twice.
            if (it.doubleClick()) return@setOnClickListener
            AuditsSettingActivity.start(this)
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }


    private fun initTabLayout() {
        // With user input off, pages change only through setCurrentItem in onTabSelected.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false makes the pager jump straight to the page without scrolling
                // through the pages in between.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // 获取未选中 tab 绑定的 view
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initFragment() {
        mFragments.clear()
        mFragments.add(unAuditsFragment)
        mFragments.add(auditsFragment)
        val viewPager2 = mBinding.viewPager2
        val tabLayout = mBinding.tabLayout
        viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
    }

    /**
     * Inflates the custom tab layout once per tab, then styles its android.R.id.text1 child, which
     * TabLayout fills with the tab text. If the layout has no such child, the style is silently
     * not applied.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val customView: View? = tab.customView
        val textView: TextView? = customView?.findViewById(android.R.id.text1)
        textView?.setTextAppearance(style)
    }

}

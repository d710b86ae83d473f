/*
 * Hosts two pages, invoice records and invoice title management, in a ViewPager2 linked to a
 * TabLayout, under a white toolbar. A shared SmallCommonViewModel reads two configuration keys.
 * One fills a scrolling notice bar when it is non-empty, and the other gives the URL opened from
 * the toolbar's right-hand text. onViewInit builds the toolbar, the tab styling and the notice
 * close button before initFragment attaches the pager. onEvent then loads the notice text, and tab
 * text styles switch as tabs are selected and unselected.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice.SmallInvoiceHistoryFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.invoice.SmallInvoiceManagerFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallInvoiceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallInvoiceHistoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WebViewActivity
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallInvoiceHistoryActivity :
    BaseVMRepositoryMActivity<SmallInvoiceViewModel, ActivitySmallInvoiceHistoryBinding>(R.layout.activity_small_invoice_history) {

    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * These are tab titles by position. Their order must match the fragments added in
     * initFragment, because the mediator indexes this list with the page position.
     */
    private val mTitles = arrayListOf("发票记录", "抬头管理")
    /**
     * It is created lazily on first use, which is either the notice request in onEvent or a tap on
     * the toolbar's right-hand text.
     */
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    override fun getViewModel(app: Application): SmallInvoiceViewModel = SmallInvoiceViewModel(app)
    override fun onViewInit() {
        super.onViewInit()

        initTitle()
        mBinding.run {
            // Swiping is turned off, so pages change only when a tab is tapped.
            viewPager2.isUserInputEnabled = false
            tabLayout.run {
                // Selected and unselected tabs get different text styles, and reselecting a tab
                // changes nothing.
                addOnTabSelectedListener(
                    object : TabLayout.OnTabSelectedListener {
                        override fun onTabReselected(tab: TabLayout.Tab) {}
                        override fun onTabSelected(tab: TabLayout.Tab) {
                            setTabTextAppearance(tab, R.style.selectedTabText)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab) {
                            setTabTextAppearance(tab, R.style.unselectedTabText)
                        }
                    }
                )
            }
            ivCloseNotice.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                // Closing only hides the bar in this activity instance. Nothing here records it,
                // so a new launch shows the bar again whenever the configuration is non-empty.
                llNotice.gone()
            }
        }

        initFragment()
    }

    override fun onEvent() {
        super.onEvent()
        mCommonViewModel.getConfigure(name = "memberInvoiceNotice") {
            // A null or empty configuration value leaves the notice bar as the layout defines it.
            // Only actual text makes the bar visible.
            if (!it.isNullOrEmpty()) {
                mBinding.llNotice.visible()
                mBinding.easyMarqueeView.apply {
                    text = it
                }
            }
        }
    }

    private fun initFragment() {
        // Clearing first keeps the list at exactly two pages if this method runs again.
        mFragments.clear()
        mFragments.add(SmallInvoiceHistoryFragment.newInstance())
        mFragments.add(SmallInvoiceManagerFragment.newInstance())

        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
    }

    private fun setTabTextAppearance(tab: TabLayout.Tab, themeId: Int) {
        // The custom view is inflated only the first time a tab is styled, and later calls reuse
        // it. If the view has no child with android.R.id.text1, the lookup returns null and the
        // style is skipped.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val textView: TextView? = tab.customView?.findViewById(android.R.id.text1)
        textView?.setTextAppearance(themeId)
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        mBinding.include.run {
            // Top padding equal to the status bar height keeps the toolbar content below the
            // status bar area.
            rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this@SmallInvoiceHistoryActivity), 0, 0)
            toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            toolbar.setNavigationIcon(R.drawable.gy_left_black)
            toolbar.setNavigationOnClickListener {
                if (doubleClick(it)) return@setNavigationOnClickListener
                this@SmallInvoiceHistoryActivity.finish()
            }

            centerTitle.text = "我的发票"
            centerTitle.setTypeface(null, Typeface.BOLD)
            centerTitle.setTextColor(ContextCompat.getColor(mActivity,R.color.color_343434))

            toolbarSmallTitle.text = "发票须知"
            toolbarSmallTitle.visibility = View.VISIBLE
            toolbarSmallTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            toolbarSmallTitle.setOnClickListener {
                // The URL is fetched again on every tap, and a null or empty value opens nothing.
                mCommonViewModel.getConfigure("memberInvoiceDescription") { url ->
                    if (!url.isNullOrEmpty()) {
                        WebViewActivity.start(mActivity, "发票须知", url, false)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers call start directly on the class.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmallInvoiceHistoryActivity::class.java))
        }
    }
}

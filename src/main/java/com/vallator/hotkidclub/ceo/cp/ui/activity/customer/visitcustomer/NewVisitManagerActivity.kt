/*
 * Hosts a tabbed visit screen whose pages depend on the signed-in user's role, plus a popup menu
 * opened from the title bar. onViewInit sets up the title bar and popup content first, then builds
 * the fragment list and binds it to a ViewPager2 through TabLayoutMediator. onEvent then jumps to
 * the last tab. The pager moves only when a tab is selected, and tab text is restyled through a
 * custom view created on first use. The popup content view is inflated once and reused each time
 * the menu icon rebuilds the window.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.inventory.SmallRemoteInventoryListActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityNewVisitManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ViewUtils
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class NewVisitManagerActivity :
    BaseVMRepositoryMActivity<VisitCustomerRootViewModel, ActivityNewVisitManagerBinding>(
        R.layout.activity_new_visit_manager
    ) {
    /**
     * Holds whatever the builder chain in createPop returns. It is replaced on every menu click
     * and used by the popup items to dismiss the window.
     */
    private var popWindow: CustomPopWindow? = null
    /**
     * Inflated once in initToolBar and handed to every new window, so its click listeners are set
     * only once.
     */
    private var popWindowView: View? = null
    private var onDismissListener: PopupWindow.OnDismissListener? = null
    /**
     * Pages for the pager. Their order must match titles, since TabLayoutMediator labels tab n
     * with titles[n].
     */
    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles = arrayListOf("拜访目标", "拜访规则", "下属拜访", "客户列表")


    override fun getViewModel(app: Application) = VisitCustomerRootViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initFragment()
    }

    override fun onEvent() {
        super.onEvent()
        // Selects index titles.size - 1 = 3, the fourth page. This fires onTabSelected, which
        // moves the pager and applies the selected style. If no fragments were added there is no
        // tab 3, so getTabAt returns null and nothing happens.
        mBinding.tabLayout.getTabAt(titles.size - 1)?.select()
    }

    private fun initFragment() {
        // Pages change only through the tab listener below, not by swiping.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false switches pages without the scroll animation.
                mBinding.viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

        })
        // Cleared first so a repeated call does not append a second set of pages.
        fragments.clear()
        // isManager is checked before isManagerIdentity, so a user matching both gets the first
        // list. The two lists differ only in the third page. If neither check holds, the list
        // stays empty and the pager and tab bar have no pages.
        LocalUserInfoManager.isManager().let {
            when {
                it -> {
                    fragments.add(VisitTargetSummaryFragment.start())
                    fragments.add(VisitRuleFragment.start())
                    fragments.add(SubordinatesBBDVisitFragment.start())
                    fragments.add(VisitCustomerFragment.start())
                }
                LocalUserInfoManager.isManagerIdentity() -> {
                    fragments.add(VisitTargetSummaryFragment.start())
                    fragments.add(VisitRuleFragment.start())
                    fragments.add(SubordinatesVisitTargetFragment.start())
                    fragments.add(VisitCustomerFragment.start())
                }
            }
        }
        mBinding.viewPager2.adapter = FragmentAdapter(fragments, supportFragmentManager, lifecycle)
        // Creates one tab per adapter page and labels it from titles by position. With four
        // fragments, positions 0 to 3 all fall within the four titles.
        TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager2
        ) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }
    /**
     * Applies a text style to a tab's label. On first use it inflates tab_text_layout as the
     * custom view, then looks up that view's android.R.id.text1 TextView. If that TextView is
     * absent, the call does nothing.
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        val tabTextView = tab.customView?.findViewById<TextView>(android.R.id.text1);
        tabTextView?.setTextAppearance(style)
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "客户拜访"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }
        mBinding.constraintTitleBar.tvRight.visibility = View.VISIBLE
        // Text is cleared so the right slot shows only the menu icon set next.
        mBinding.constraintTitleBar.tvRight.text = ""
        mBinding.constraintTitleBar.tvRight.setDrawable(R.drawable.icon_menu_grey, 1)
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            // A click that doubleClick flags is ignored, so rapid taps do not stack popups.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            createPop(it)
        }

        popWindowView =
            LayoutInflater.from(this).inflate(R.layout.show_visit_popup, null)
        // Measured with unspecified specs right after inflation, before it is attached, so its
        // size is known.
        popWindowView?.measure(0, 0)
        popWindowView?.findViewById<View>(R.id.tv_visit)?.setOnClickListener {
            if (!it.doubleClick()) {
                SmallCustomerVisitActivity.start(this, 0)
                // Closes the window stored by createPop. If the menu was never opened, popWindow
                // is null and nothing is dismissed.
                popWindow?.dissmiss()
            }
        }
        popWindowView?.findViewById<View>(R.id.tv_inventory)?.setOnClickListener {
            if (!it.doubleClick()) {
                SmallRemoteInventoryListActivity.start(this)
                popWindow?.dissmiss()
            }
        }
    }

    private fun createPop(view: View) {
        // A fresh window is built on each open around the same popWindowView, with a dimmed
        // background and outside touches enabled. The x offset is a third of the anchor's measured
        // width in pixels, negated: an anchor 90 pixels wide gives -30. The y offset passes -20.0
        // through ViewUtils.dip2px.
        popWindow = CustomPopWindow.PopupWindowBuilder(this)
            .setView(popWindowView)
            .setOutsideTouchable(true)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(0.8f)
            .size(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            .setOutsideTouchable(true)
            .setOnDissmissListener(onDismissListener)
            .create()
            .showAsDropDown(
                view, -(view.measuredWidth / 3),
                ViewUtils.dip2px(
                    this, -20.0
                ),

                Gravity.BOTTOM
            )
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, NewVisitManagerActivity::class.java)
            context.startActivity(starter)
        }
    }

}

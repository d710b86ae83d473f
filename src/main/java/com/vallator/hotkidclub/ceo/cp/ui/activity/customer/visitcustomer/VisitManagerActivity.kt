/*
 * Screen that shows accumulated performance and customer visit figures, then builds two tabbed
 * pages of visit data scoped to an organisation path. onViewInit sets up the toolbar and click
 * handlers, and onEvent fills a role-dependent detail text, starts two view-model requests that
 * fill text views, shows a dialog and starts the structure lookup. queryMemberStructure calls
 * itself from level 1 to 3, storing the first name at each level as the parent for the next. Only
 * after level 3 does it reveal the list and call initFragment, which reads the three stored names.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallCustomerVisitActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityVisitManagerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class VisitManagerActivity :
    BaseVMRepositoryMActivity<VisitCustomerRootViewModel, ActivityVisitManagerBinding>(
        R.layout.activity_visit_manager
    ) {

    companion object {

        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, VisitManagerActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Tab labels are looked up by page position, so their order must match the order fragments are
     * added in initFragment.
     */
    private val mTitles = arrayListOf("客户累计业绩排名", "合伙人累计业绩排名")
    /**
     * Filled only by initFragment and handed to the pager adapter.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()

    // 大区
    private var mArea: String? = null

    // 分公司
    private var mBranchCompany: String? = null

    // 分区
    private var mBranch: String? = null

    /**
     * @param app 上下文
     */
    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

    /**
     * 初始化
     */
    @SuppressLint("SetTextI18n")
    override fun onViewInit() {
        super.onViewInit()
        initToolBar()

        // When doubleClick() reports true the tap is dropped, so rapid repeated taps do not open
        // the screen twice.
        mBinding.tvSubmit.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            WantContainerNavActivity.start(this, "type_custmer_manager")
        }
        mBinding.imgQuestion.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            "客户类型说明：\n批发：企业合伙人、建档客户（二批、经销商）\n终端：建档客户（终端）".showToast()
        }
    }

    /**
     * 观察结果
     */
    @SuppressLint("SetTextI18n")
    override fun onEvent() {
        super.onEvent()
        // The role checks run in order and the first match wins, so a user matching several roles
        // gets the earliest array; a user matching none falls back to the manager array.
        val array = resources.getStringArray(
            when {
                LocalUserInfoManager.isManager() -> {
                    R.array.view_manager
                }

                LocalUserInfoManager.isDirector() -> {
                    R.array.view_director
                }

                LocalUserInfoManager.isSupervisor() -> {
                    R.array.view_supervisor
                }

                LocalUserInfoManager.isProvincialDirector() -> {
                    R.array.view_provincial_director
                }

                else -> {
                    R.array.view_manager
                }
            }
        )
        // Entries are joined with no separator, so any spacing or line breaks must already be
        // inside the array items.
        val stringBuilder = StringBuilder()
        for (each in array) {
            stringBuilder.append(each)
        }
        mBinding.tvDetail.text = stringBuilder.toString()

        // Missing amounts are shown as 0.0 rather than left blank.
        mRealVM.getAccumulatedPerformanceAchievement { data ->
            mBinding.tvAccumulatedPerformance.text =
                Utils.getInstance().convertMoneyUnit(data.accumulatedPerformance ?: 0.0, 13)
            mBinding.tvAccumulatedPerformanceGoals.text =
                Utils.getInstance().convertMoneyUnit(data.accumulatedPerformanceGoals ?: 0.0, 13)
            mBinding.tvAccumulatedPerformanceRate.text =
                "${data.accumulatedPerformanceRate ?: 0.0}%"
            // The rate picks the colour: 75 or more uses shop_black_color, while 74.9 or a missing
            // rate (treated as 0.0) uses color_FF741A.
            mBinding.tvAccumulatedPerformanceRate.setTextColor(
                if ((data.accumulatedPerformanceRate ?: 0.0) >= 75) {
                    ContextCompat.getColor(this, R.color.shop_black_color)
                } else {
                    ContextCompat.getColor(this, R.color.color_FF741A)
                }
            )
        }
        mRealVM.getCustomerVisitSummary { data ->
            mBinding.tvWholesaleVisitGoals.text = "${data.wholesaleVisitGoals}"
            mBinding.tvWholesaleVisitAchieve.text = "${data.wholesaleVisitAchieve}"
            mBinding.tvTerminalVisitGoals.text = "${data.terminalVisitGoals}"
            mBinding.tvTerminalVisitAchieve.text = "${data.terminalVisitAchieve}"
        }

        // The dialog is closed on failure, on an empty result, or when level 3 completes.
        showDialog()
        // Level "1" with an empty parent name starts the chain.
        queryMemberStructure("1", "")
    }

    private fun queryMemberStructure(
        level: String,
        parentName: String,
    ) {
        // The first lambda handles failure and only closes the dialog; the second receives the
        // returned list t.
        mRealVM.queryMemberStructure(level, parentName, 0, false, {
            dismissDialog()
        }) { t, _ ->
            if (t.isEmpty()) {
                dismissDialog()
                return@queryMemberStructure
            }
            // Any level other than "1", "2" or "3" is ignored, leaving the dialog open.
            when (level) {
                "1" -> {
                    // Only the first returned entry is used, and its name becomes the parent for
                    // level 2.
                    mArea = t[0].name
                    queryMemberStructure("2", mArea ?: "")
                }

                "2" -> {
                    mBranchCompany = t[0].name
                    queryMemberStructure("3", mBranchCompany ?: "")
                }

                "3" -> {
                    dismissDialog()
                    mBranch = t[0].name
                    // The list is revealed only once all three names are known, because
                    // initFragment passes them to both pages.
                    mBinding.llList.visible()
                    initFragment()
                }
            }
        }
    }

    /**
     * 填充fragment
     */
    private fun initFragment() {
        // Swiping is turned off, so pages change only through the tab listener below.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mBinding.viewPager2.setCurrentItem(
                        tab.position,
                        false
                    ) //其中smoothScroll表示切换时是否带有动画
                    // Selected and unselected tabs get different text styles through a custom tab
                    // view.
                    setTabTextAppearance(tab, R.style.TabLayoutSelectStyle)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    setTabTextAppearance(tab, R.style.TabLayoutUnSelectStyle14)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            }
        )
        // Clearing first keeps exactly two pages if initFragment runs again.
        mFragments.clear()
        // The first page gets 1 and the second gets 0, matching the title order in mTitles.
        mFragments.add(
            SmallVisitFragment.start(1, mArea ?: "", mBranchCompany ?: "", mBranch ?: "")
        )
        mFragments.add(
            SmallVisitFragment.start(0, mArea ?: "", mBranchCompany ?: "", mBranch ?: "")
        )
        mBinding.viewPager2.adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        // The mediator labels each tab from mTitles by position and links tab selection to the
        // pager.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager2
        ) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
    }

    /**
     * 设置tab文字样式
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // The custom layout is installed once per tab, and later calls reuse it.
        if (tab.customView == null) {
            tab.setCustomView(R.layout.tab_text_layout)
        }
        // If the custom view has no android.R.id.text1 view, the style is silently skipped.
        val tabTextView: TextView? = tab.customView?.findViewById(android.R.id.text1)
        tabTextView?.setTextAppearance(style)
    }

    /**
     * 标题
     */
    private fun initToolBar() {
        // This sets a dark status-bar font and pads the title bar below the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "客户拜访"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
        mBinding.constraintTitleBar.tvRight.isVisible = true
        mBinding.constraintTitleBar.tvRight.text = "我的拜访"
        mBinding.constraintTitleBar.tvRight.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }
            // Opens the user's own visit list, passing 0 to SmallCustomerVisitActivity.start.
            SmallCustomerVisitActivity.start(this, 0)
        }
    }
}

/*
 * Builds a category screen with a white immersive title bar, a search box whose marquee rotates
 * search words from the presenter, and a TabLayout bound to a ViewPager2 that holds one child
 * fragment. initData runs the setup in order (title bar, view listeners, child paging) and then
 * requests the search words that fill the marquee adapter. Views are looked up lazily from
 * rootView, so they are only usable once the layout exists. Each lazy start refreshes whichever
 * child fragment is currently shown.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBTabClassifyPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BoxSearchActivity
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.GoldShopFragment
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.widget.marqueelib.EasyMarqueeView
import com.vallator.hotkidclub.ceo.widget.marqueelib.MarqueeAdapter

class SmallBTabClassifyFragment : BaseLazyFragment<SmallBTabClassifyPresenter>() {

    /**
     * Each lookup runs once, on first access, against rootView.
     */
    private val mIncludeBar by lazy { rootView.findViewById<LinearLayout>(R.id.include_bar) }
    private val mToolBar by lazy { rootView.findViewById<Toolbar>(R.id.toolbar) }
    private val centerTitle by lazy { rootView.findViewById<TextView>(R.id.center_title) }
    private val mEditSearch by lazy { rootView.findViewById<TextView>(R.id.edit_search) }
    private val mSgMarqueeView by lazy { rootView.findViewById<EasyMarqueeView>(R.id.msg_marquee_view) }
    private val mIncludeSearch by lazy { rootView.findViewById<FrameLayout>(R.id.include_search) }
    private val tabLayout by lazy { rootView.findViewById<TabLayout>(R.id.tabLayout) }
    private val viewPager2 by lazy { rootView.findViewById<ViewPager2>(R.id.viewPager2) }
    private val mMarqueeAdapter by lazy { AnnouncementItemAdapter(requireContext()) }

    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * The mediator reads titles by page position, so this list needs an entry for every fragment
     * in mFragments.
     */
    private val mTitles = arrayListOf("人民币商品")
    /**
     * Empty by default; it is the search hint and is passed to the search screen.
     */
    private var hotKeyword: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        onViewInit()
        initFragment()
        // In the success callback, this is the callback's receiver, not the fragment, and its data
        // fills the marquee. On failure a toast shows the error message only when one exists.
        p.searchWordQuery(
            1,
            {
                mMarqueeAdapter.setData(this.data)
            },
            {
                it?.message?.showToast()
            }
        )
    }

    override fun newP() = SmallBTabClassifyPresenter()

    override fun getLayoutId() = R.layout.fragment_tab_classify
    override fun getNetData() {

    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The status bar height becomes top padding so the bar content sits below the immersive
        // status bar.
        mIncludeBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mToolBar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        centerTitle.text = "分类"
        centerTitle.setTypeface(null, Typeface.BOLD)
        centerTitle.setTextColor(
            ContextCompat.getColor(
                centerTitle.context,
                R.color.color_343434
            )
        )
    }

    fun onViewInit() {
        mEditSearch.hint = hotKeyword
        // Logged-in users open the search screen with the current keyword. Everyone else goes to
        // login, tagged with the screen's source label.
        mIncludeSearch.setOnClickListener {
            if (LocalUserInfoManager.isLogin())
                BoxSearchActivity.open(activity, true, hotKeyword)
            else
                LoginActivity.start(requireContext(), "分类页搜索")
        }
        mSgMarqueeView.setMarqueeAdapter(mMarqueeAdapter)
        // Swiping is disabled, so pages change only through tab selection, which jumps without
        // animation.
        viewPager2.isUserInputEnabled = false
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager2.setCurrentItem(tab.position, false)
                setTabTextAppearance(tab, R.style.TabLayoutVideoSelectStyle)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                setTabTextAppearance(tab, R.style.TabLayoutVideoUnSelectStyle)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun initFragment() {
        // Clearing first keeps a repeated call from adding a second copy of the child fragment.
        mFragments.clear()
        mFragments.add(SmallBClassifyFragment.newInstance())
        viewPager2.adapter = FragmentAdapter(mFragments, childFragmentManager, lifecycle)
        // The mediator needs the adapter already set before attach, which is why this step follows
        // the adapter assignment.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            tab.text = mTitles[position]
        }.attach()
    }

    inner class AnnouncementItemAdapter(var mContext: Context) :
        MarqueeAdapter<SearchWordQueryBean>() {
        override fun onCreateView(position: Int, data: SearchWordQueryBean): View {
            // Each marquee item inflates its own view with no parent, and onBindView fills it.
            return LayoutInflater.from(mContext).inflate(R.layout.layout_marquee_search, null, false)
        }

        override fun onBindView(position: Int, view: View, data: SearchWordQueryBean) {
            val textView = view.findViewById<TextView>(R.id.tv_title)
            textView.text = data.searchName.orEmpty()
        }
    }

    /**
     * 设置选中和未选中样式
     */
    private fun setTabTextAppearance(tab: TabLayout.Tab, style: Int) {
        // A custom view is inflated on the first styling and reused afterwards. If it lacks
        // android.R.id.text1, tv is null and no style is applied.
        if (tab.customView == null) tab.setCustomView(R.layout.tab_text_layout)
        val tv = tab.customView?.findViewById<TextView>(android.R.id.text1)
        tv?.setTextAppearance(style)
    }

    /**
     * The status bar font is set again here because another screen may have changed it while this
     * one was away.
     */
    override fun onStartLazy() {
        super.onStartLazy()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The tag "f" plus the current position matches ViewPager2's fragment tags when item ids
        // equal positions. A tag miss, or a fragment of another type, reaches the empty else
        // branch.
        when (val childFragment =
            childFragmentManager.findFragmentByTag("f" + viewPager2.currentItem)) {
            is SmallBClassifyFragment -> childFragment.notifyAdapter()
            is GoldShopFragment -> childFragment.notifyAdapter()
            else -> {}
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SmallBTabClassifyFragment()
    }
}

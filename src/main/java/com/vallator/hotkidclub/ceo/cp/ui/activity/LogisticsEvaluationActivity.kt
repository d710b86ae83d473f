/*
 * Shows a two-tab screen: tab labels sit in a DslTabLayout and each tab's page is a fragment in a
 * ViewPager2. onViewInit sets up the status bar and title bar, then builds the tabs and pages. One
 * loop over mTitles adds each tab view and its fragment, so the tab at index i always matches the
 * pager page at position i. A ViewPager2Delegate and a select listener keep the pager on the
 * chosen tab.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.EvalCompletedFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.EvalPendingFragment
import com.vallator.hotkidclub.ceo.cp.viewmodel.LogisticsEvaluationViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityLogisticsEvaluationBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity

class LogisticsEvaluationActivity :
    BaseViewModelMActivity<LogisticsEvaluationViewModel, ActivityLogisticsEvaluationBinding>(
        R.layout.activity_logistics_evaluation,LogisticsEvaluationViewModel::class.java)
{
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Builds a plain Intent with no extras, so the screen always opens on the first tab.
            val intent = Intent(context, LogisticsEvaluationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Filled only by initTabLayout and handed to FragmentAdapter, so its order is the page order.
     */
    private val mFragments: MutableList<Fragment> = mutableListOf()
    /**
     * Lazy, so each fragment is created once per activity instance, the first time initTabLayout
     * reads it.
     */
    private val evalPendingFragment by lazy { EvalPendingFragment.newInstance() }
    private val evalCompletedFragment by lazy { EvalCompletedFragment.newInstance() }
    /**
     * The number of titles sets the number of tabs and pages; index 0 maps to the pending fragment
     * and any other index to the completed one.
     */
    private val mTitles = arrayOf("待评价", "已评价")

    private fun initTitle() {
        // titleBarMarginTop pushes constraint_title_bar down by the status bar height, so the
        // title does not draw under the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text="物流评价"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { view ->
            if (doubleClick(view)) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initTabLayout()
    }

    //设置指示器
    private fun initTabLayout() {
        // Cleared first so the list holds only the pages added by the loop below.
        mFragments.clear()
        mTitles.forEachIndexed { index, _ ->
            mBinding.tabLayout.addView(initTextView(mTitles[index]))
            if (index == 0) {
                mFragments.add(evalPendingFragment)
            } else {
                mFragments.add(evalCompletedFragment)
            }
        }
        mBinding.viewPager2.run {
            currentItem = 0
            // The adapter is tied to the activity's fragment manager and lifecycle, so the pages
            // live as long as this activity.
            adapter = FragmentAdapter(mFragments, supportFragmentManager, lifecycle)
        }
        mBinding.tabLayout.run {
            setupViewPager(ViewPager2Delegate(mBinding.viewPager2, mBinding.tabLayout))
            configTabLayoutConfig {
                // Moves the pager to the first selected index, or to 0 if the list is empty, with
                // no scroll animation. For example, tapping the second tab gives [1], and the
                // pager jumps to page 1.
                this.setOnSelectIndexChange { index, selectIndexList, select, end ->
                    mBinding.viewPager2.setCurrentItem(selectIndexList.safeGet(0) ?: 0, false)
                }
            }
        }
    }

    //初始化 AppCompatTextView
    private fun initTextView(txt: String): AppCompatTextView {
        // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so each tab is as wide as its text and as
        // tall as the tab layout.
        val params: DslTabLayout.LayoutParams = DslTabLayout.LayoutParams(-2, -1)
        return AppCompatTextView(mActivity).apply {
            text = txt
            layoutParams = params
            textSize = 13f
            gravity = Gravity.CENTER
            // Adds 8dp, converted to pixels, on the left and right only.
            setPadding(8f.dip2px(), 0, 8f.dip2px(), 0)
        }
    }
}

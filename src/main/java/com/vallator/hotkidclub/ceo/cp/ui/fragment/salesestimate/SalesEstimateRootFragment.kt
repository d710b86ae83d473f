/*
 * Hosts the sales estimate list as six tabs over a ViewPager, with one SalesEstimateListFragment
 * per status label; back navigation closes the hosting activity. onViewInit must build the pages
 * before binding the tab strip, because initTab attaches the SlidingTabLayout to a pager that
 * already has its adapter. The fragments list is shared state: the adapter pages through it, and
 * the tab and visibility callbacks index into it by position to call onResume on the page shown.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PreSaleSubmitOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list.SalesEstimateListFragment
import com.vallator.hotkidclub.ceo.databinding.FragmentSalesEstimateRootBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

/**
 * 销售预估单列表
 */
class SalesEstimateRootFragment :
  BaseViewModelMFragment<BaseLayoutViewModel, FragmentSalesEstimateRootBinding>(
    R.layout.fragment_sales_estimate_root, BaseLayoutViewModel::class.java
  ) {

  private var mAdapter: SalesViewAdapter? = null
  /**
   * Order matters here, because each label's index is passed to the list fragment at the same
   * position and the array length decides how many pages are built.
   */
  private val tabs = arrayOf("全部", "待审核", "审核中", "审核通过", "驳回", "取消")
  private val fragments = ArrayList<Fragment>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    addBackPressedListener()
  }

  /**
   * The callback is registered with this fragment as its lifecycle owner, so it is active only
   * while the fragment is at least started and is removed when the fragment is destroyed. System
   * back then finishes the activity instead of popping a back stack.
   */
  private fun addBackPressedListener() {
    requireActivity().onBackPressedDispatcher.addCallback(
      this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          mActivity!!.finish()
        }
      }
    )
  }


  override fun onViewInit() {
    super.onViewInit()
    initToolbar()
    initViePager()
    initTab()
  }

  private fun initToolbar() {
    ImmersionBar.with(this)
      .statusBarDarkFont(true)
      .statusBarColor(R.color.white)
      .titleBarMarginTop(R.id.constraint_title_bar)
      .init()
    mBinding.constraintTitleBar.tvTitle.text = "销售预估单列表"
    mBinding.constraintTitleBar.ivBack.visibility = View.VISIBLE
    mBinding.constraintTitleBar.ivBack.setOnClickListener {
      mActivity!!.finish()
    }
  }

  private fun initViePager() {
    for (index in tabs.indices) {
      // Each page receives its tab index and a callback that opens PreSaleSubmitOrderActivity with
      // the value the list hands back.
      fragments.add(
        SalesEstimateListFragment(index) {
          PreSaleSubmitOrderActivity.start(mActivity, 2, -1, it, "")
        })
    }
    mAdapter = SalesViewAdapter(childFragmentManager, fragments, tabs)
    mBinding.vpContainer.adapter = mAdapter
  }

  private fun initTab() {
    mBinding.slidingTabLayout.setViewPager(mBinding.vpContainer)
    mBinding.slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
      // Selecting a tab calls onResume on that page directly, so its resume logic runs again on
      // every switch.
      override fun onTabSelect(position: Int) {
        fragments[position].onResume()
      }

      override fun onTabReselect(position: Int) {}
    })
  }

  /**
   * fragment页面隐藏或展示
   * @param hidden Boolean
   */
  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // When this fragment becomes visible again, only the page currently shown in the pager gets
    // onResume.
    if (!hidden) {
      fragments[mBinding.vpContainer.currentItem].onResume()
    }
  }

  companion object {
    const val FIRST_ESTIMATE = 0 //首次预估量
    const val PLUS_ESTIMATE = 1 //增量预估

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment SalesEstimateRootFragment.
     */
    @JvmStatic
    fun newInstance() = SalesEstimateRootFragment()
  }
}

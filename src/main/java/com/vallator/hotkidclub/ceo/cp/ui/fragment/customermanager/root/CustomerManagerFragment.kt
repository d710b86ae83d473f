/*
 * Shows the customer-manager screen: a toolbar, a tab strip and a non-swipeable pager of list
 * fragments. Once the view exists, the view model fetches the tab data. On success, the default
 * titles and the fragment list are replaced by one title and one CustomerManagerListFragment per
 * returned item. On either outcome, initTabLayout and then initViewPager build the UI from mTitles
 * and fragments. Tab selection drives the pager by index, so the two lists must stay in the same
 * order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.root

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list.CustomerManagerListFragment
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerBinding
import com.vallator.hotkidclub.ceo.mvp.bean.TabEntity
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class CustomerManagerFragment :
    BaseVMRepositoryMFragment<CustomerManagerViewModel, FragmentCustomerManagerBinding>(R.layout.fragment_customer_manager) {
    /**
     * These defaults are shown only if the request fails, because a successful response clears
     * them.
     */
    private val mTitles: MutableList<String> = mutableListOf("全部", "本月已下单", "本月未下单")
    private val mTitleEntity = ArrayList<CustomTabEntity>()
    private val fragments = ArrayList<Fragment>()
    private var tabName: String = ""

    override fun getViewModel(app: Application): CustomerManagerViewModel {
        return CustomerManagerViewModel(app)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        // false is passed as the view model's showDialog flag.
        mRealVM.getTab(false, {
            mTitles.clear()
            fragments.clear()
            // Each title takes the form name(count), so a type whose memberSum is 12 ends in (12).
            // If data is null, both lists stay empty.
            it?.data?.forEach {
                tabName =
                    "${it.memberMenuTypeName}(${it.memberSum})"
                mTitles.add(tabName)
                fragments.add(CustomerManagerListFragment(it.memberMenuTypeCode))
            }
            initTabLayout()
            initViewPager()
        }, {
            initTabLayout()
            initViewPager()
        })
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(R.id.include_bar)
            .init()

        mBinding.includeBar.centerTitle.text = "客户管理"
        mBinding.includeBar.ivWantWant.visibility = View.VISIBLE
        mBinding.includeBar.ivWantWant.setImageResource(R.drawable.action_back)

        mBinding.includeBar.ivWantWant.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initTabLayout() {
        mTitleEntity.clear()
        for (title in mTitles) {
            mTitleEntity.add(TabEntity(title, 0, 0))
        }
        mBinding.tlTab.setTabData(mTitleEntity)
        mBinding.tlTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // false switches pages without the scrolling animation.
                mBinding.vpContainer.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    private fun initViewPager() {
        // Swiping is turned off so the pager changes only through tab selection, which keeps the
        // tab strip and the page in step.
        mBinding.vpContainer.isUserInputEnabled = false
        mBinding.vpContainer.adapter = FragmentAdapter(fragments, childFragmentManager, lifecycle)
    }
}

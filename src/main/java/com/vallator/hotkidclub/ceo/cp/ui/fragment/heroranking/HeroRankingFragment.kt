/*
 * Builds the ranking screen around a transparent status bar and a title bar with a back button.
 * After the view is set up, it asks the view model for the rank types. The callback delivers the
 * child fragments and tab titles, and a lifecycle observer binds them to the ViewPager2 and the
 * tab layout.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.app.Application
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentHeroRankingBinding
import com.vallator.hotkidclub.ceo.lifecycle.DslTableViewPagerLifeCycle
import com.vallator.hotkidclub.ceo.mvvm.util.FragmentAdapter
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class HeroRankingFragment : BaseVMRepositoryMFragment<HeroViewModel, FragmentHeroRankingBinding>(R.layout.fragment_hero_ranking) {


    override fun getViewModel(app: Application) = HeroViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.transparent)
                .init()
        mBinding.apply {
            // Only the top padding is swapped for the status bar height, so the title bar sits
            // below the transparent bar while its other paddings stay as they were.
            constraintTitleBar.setPadding(constraintTitleBar.paddingLeft, ImmersionBar.getStatusBarHeight(mActivity), constraintTitleBar.paddingRight, constraintTitleBar.paddingBottom)
            ivBack.setOnClickListener {
                mActivity.finish()
            }
        }
    }

    override fun onEvent() {
        mRealVM.requestRankType { fragmentList, titleList ->
            mBinding.run {
                // The tabs exist only once this callback runs. Titles and the pager adapter are
                // handed over as lambdas built from the returned lists.
                lifecycle.addObserver(DslTableViewPagerLifeCycle(context = requireContext(), vpPager = viewPager2, dslTabla = tabLayout, getView = { titleList }, getVpPagerAdapter = { FragmentAdapter(fragmentList, childFragmentManager, lifecycle) }))
            }
        }
    }


}

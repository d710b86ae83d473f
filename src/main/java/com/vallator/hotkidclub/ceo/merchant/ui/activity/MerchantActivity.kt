/*
 * Main merchant screen with five bottom tabs. Titles, fragments and selected and unselected icons
 * are parallel arrays indexed by the TAB_ constants. Selecting a tab is blocked for the shopping
 * car until the user is logged in. Every accepted selection records a timing entry. RxBus events
 * move the tab strip and the pager together, or reload user info through the presenter, and the
 * subscriptions are keyed by this activity.
 */
package com.vallator.hotkidclub.ceo.merchant.ui.activity

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BHomeFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BShopCarFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBCustomerClassifyFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBPresenter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBIncomeDetailFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallMeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.INCOME_TYPE
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

class MerchantActivity: HomeMainActivity() {
    /**
     * These values must match the order in getTitles, getFragments and both icon arrays: home 0,
     * classify 1, workbench 2, shop car 3, me 4.
     */
    companion object {
        const val TAB_HOME = 0


        const val TAB_SHOP_CAR = 3
        const val TAB_ME = 4
        const val TAB_WORK_BENCH = 2
        const val TAB_CLASSIFY = 1
    }

    override fun newP(): SmallBPresenter {
        return SmallBPresenter()
    }

    override val titles: Array<String> get() = arrayOf("首页", "分类",  "工作台",  "购物车",  "我的")

    /**
     * The order must match getTitles. BShopCarFragment sits at index 3, which is TAB_SHOP_CAR.
     */
    override val fragments: ArrayList<Fragment> get() = arrayListOf(
            BHomeFragment.newInstance(),
            SmallBCustomerClassifyFragment.newInstance(),
            SmallBIncomeDetailFragment.newInstance(INCOME_TYPE.WANT_WORK),
            BShopCarFragment.newInstance(false),
            SmallMeFragment.newInstance())

    override val iconSelectIds: Array<Int> get() {
        return arrayOf(
                R.drawable.main_home_select,
                R.drawable.main_product_select,
                R.drawable.main_workbench_select,
                R.drawable.ic_shop_car_select,
                R.drawable.main_mine_select)
    }

    override val iconUnselectIds: Array<Int> get() {
        return arrayOf(
                R.drawable.main_home_unselect,
                R.drawable.main_product_unselect,
                R.drawable.main_workbench_unselect,
                R.drawable.ic_shop_car_unselect,
                R.drawable.main_mine_unselect)
    }

    override fun initListenerEvent() {
        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A guest who taps the shopping car is sent to login, and the method returns
                // before oldPosition or the pager change, so the previous page stays shown.
                if(position == TAB_SHOP_CAR && !LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, "购物车")
                    return
                }
                oldPosition = position
                mViewPager.currentItem = position
                // The entry is written with the new tab's title and the beginTime left from the
                // previous selection. beginTime is then reset so the next entry measures from this
                // selection.
                GreenDaoUtils.insertDataStart("101",
                        "顶部导航-" + mTitles[position], 3,
                        beginTime, 0, 0, "")
                beginTime = BuryingPointUtils.getTime()
            }

            override fun onTabReselect(position: Int) {

            }

        })
    }

    override fun initRxBusSubscribeEvent() {
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                // Either of these two tag values switches both the tab strip and the pager to Me,
                // so the indicator and the page stay in step.
                event?.tag?.apply {
                    if(this == 1048580
                            || this == 1048579) {
                        commonTabLayout.setCurrentTab(TAB_ME)
                        mViewPager.currentItem = TAB_ME
                    }
                }
            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                // Only tag 0 reloads user info, and nothing happens if the presenter is null.
                t?.takeIf { it.tag == 0 }?.apply {
                    p?.getUserInfo()
                }
            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<MainActivityTabChangeEvent>() {
            // The tag is used directly as a tab index, so senders must pass a value from 0 to 4.
            override fun onEvent(t: MainActivityTabChangeEvent) {
                commonTabLayout.setCurrentTab(t.tag)
                mViewPager.currentItem = t.tag
            }
        })
    }

    /**
     * These let the shared base activity find the home and shopping car tabs from this screen's
     * constants.
     */
    override val tabHomePosition: Int get() {
        return TAB_HOME
    }

    override val tabShopCarPosition: Int get() {
        return TAB_SHOP_CAR
    }
}

/*
 * Sets up a three-tab home screen (分类, 购物车, 我的) whose titles, fragments and icons must stay
 * index-aligned, since a selected tab position is used directly as the pager index. Selecting the
 * cart tab while logged out opens login instead, and every accepted selection writes a navigation
 * record and resets beginTime. Through RxBus, other code can also move the screen: a RefreshEvent
 * with either of two tags jumps to the me tab, and a MainActivityTabChangeEvent jumps to any tab
 * index. A LoginStatusEvent with tag 0 reloads user info through the presenter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBCustomerClassifyFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBPresenter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallMeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.car.SmallCarFragment
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

class SmallCustomerMainActivity : HomeMainActivity() {

    companion object {

        const val TAB_CLASSIFY = 0
        const val TAB_SHOP_CAR = 1
        const val TAB_ME = 2

        @JvmStatic
        fun start(context: Context, defaultCheckedTab: Int) {
            val intent = Intent()
            intent.setClass(context, SmallCustomerMainActivity::class.java)
            intent.putExtra("DEFAULTTAB", defaultCheckedTab)
            context.startActivity(intent)
        }

    }

    override fun newP(): SmallBPresenter {
        return SmallBPresenter()
    }

    override val titles: Array<String> get() = arrayOf("分类", "购物车", "我的")

    override val fragments: ArrayList<Fragment> get() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(SmallBCustomerClassifyFragment.newInstance())
        // Index 1 must stay the cart page, since TAB_SHOP_CAR and getTabShopCarPosition both point
        // here.
        fragments.add(SmallCarFragment.newInstance(false))
        fragments.add(SmallMeFragment.newInstance())
        return fragments
    }

    override val iconSelectIds: Array<Int> get() = if (Constants.IS_FESTIVAL) {
        arrayOf(
            R.mipmap.icon_main_festival_product_select,
            R.mipmap.icon_main_festival_shop_car_select,
            R.mipmap.icon_main_festival_mine_select
        )
    } else {
        arrayOf(
            R.mipmap.icon_main_product_select,
            R.mipmap.icon_main_shop_car_select,
            R.mipmap.icon_main_mine_select
        )
    }

    override val iconUnselectIds: Array<Int> get() = if (Constants.IS_FESTIVAL) {
        arrayOf(
            R.mipmap.icon_main_festival_product_unselect,
            R.mipmap.icon_main_festival_shop_car_unselect,
            R.mipmap.icon_main_festival_mine_unselect
        )
    } else {
        arrayOf(
            R.mipmap.icon_main_product_unselect,
            R.mipmap.icon_main_shop_car_unselect,
            R.mipmap.icon_main_mine_unselect
        )
    }

    override fun initListenerEvent() {


        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // When the user is logged out, the listener returns before the oldPosition update, the
                // pager change and the tracking record, so beginTime keeps its old value.
                if (position == TAB_SHOP_CAR) {
                    //判断是否已经登录
                    if (!LocalUserInfoManager.isLogin()) {
                        LoginActivity.start(context, "购物车")
                        return
                    }
                }
                oldPosition = position
                mViewPager.currentItem = position
                //统计顶部导航点击事件
                GreenDaoUtils.insertDataStart("101", "顶部导航-" + mTitles[position], 3, beginTime, 0, 0, "");
                beginTime = BuryingPointUtils.getTime()
            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    override fun initRxBusSubscribeEvent() {
        //收到对应刷新事件时切换到“我的”
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent?) {
                val tag = event?.tag
                if (tag == 1048580 ||
                    tag == 1048579
                ) {
                    // Tab strip and pager are set together so they show the same page. Neither
                    // the oldPosition update nor the tracking record runs on this path.
                    commonTabLayout.setCurrentTab(TAB_ME)
                    mViewPager.currentItem = TAB_ME
                }
            }
        })

        //登录状态事件时刷新用户信息
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                if (t != null && t.tag == 0) {
                    // getP() may be null, in which case the refresh is skipped.
                    getP()?.getUserInfo()
                }
            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<MainActivityTabChangeEvent>() {
            override fun onEvent(t: MainActivityTabChangeEvent) {
                t?.let {
                    val tag = t.tag
                    // The event tag is used directly as the tab index, so it must be 0, 1 or 2.
                    // This path skips the login check that onTabSelect applies to the cart tab.
                    oldPosition = tag
                    commonTabLayout.setCurrentTab(tag)
                    mViewPager.currentItem = tag
                }
            }
        })

    }

    override val tabHomePosition: Int get() = TAB_CLASSIFY
    override val tabShopCarPosition: Int get() = TAB_SHOP_CAR


}

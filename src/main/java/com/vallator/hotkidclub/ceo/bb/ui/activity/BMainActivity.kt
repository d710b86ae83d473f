/*
 * Hosts the four-tab main screen, supplying the base activity with titles, fragments and icons,
 * and reacting to tab taps and bus events. The companion `start` methods choose which main
 * activity to open from the stored business code. If the launch intent carries a promotion level,
 * `onResume` opens the promotion screen once. Event subscriptions and tab taps move both the tab
 * strip and the pager together so they stay in step.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import cn.droidlover.xdroidmvp.event.RxBusImpl

import com.blankj.rxbus.RxBus
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.BMainPresenter
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BClassifyFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BHomeFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BMeFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BShopCarFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.merchant.ui.activity.MerchantActivity
import com.vallator.hotkidclub.ceo.mvp.event.LoginStatusEvent
import com.vallator.hotkidclub.ceo.mvp.event.MainActivityTabChangeEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.BuryingPointUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

class BMainActivity : HomeMainActivity() {

    /**
     * Nonzero means a promotion screen is still owed; it is cleared after the first launch so it
     * is never shown twice.
     */
    private var levelNum: Int = 0
    private var levelvaliddate: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init()
        // Both extras default to 0 when absent, so a normal launch never triggers the promotion
        // screen.
        levelNum = intent.getIntExtra("levelNum", 0)
        levelvaliddate = intent.getLongExtra("levelvaliddate", 0)
    }

    override fun onResume() {
        super.onResume()
        if (levelNum != 0) {
            val it = Intent(this, CeoSuccessfulPromotionActivity::class.java)
            it.putExtra("levelNum",levelNum)
            it.putExtra("levelvaliddate",levelvaliddate)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
            // Only `levelNum` is reset: `levelvaliddate` is read only while `levelNum` is nonzero,
            // so a later resume does nothing.
            levelNum = 0
        }
    }

    override fun newP(): BMainPresenter = BMainPresenter()

    /**
     * The order must match `getFragments`, both icon arrays and the `TAB_` constants; for example,
     * index 2 is the shopping-cart tab in each.
     */
    override val titles: Array<String> get() = arrayOf("首页", "分类", "购物车", "我的")
    override val fragments: ArrayList<Fragment> get() {
        return arrayListOf(BHomeFragment.newInstance(), BClassifyFragment.newInstance(), BShopCarFragment.newInstance(false), BMeFragment.newInstance())
    }

    override val iconSelectIds: Array<Int> get() {
        return arrayOf(
                R.drawable.main_home_select,
                R.drawable.main_product_select,
                R.drawable.ic_shop_car_select,
                R.drawable.main_mine_select)
    }

    override val iconUnselectIds: Array<Int> get() {
        return arrayOf(
                R.drawable.main_home_unselect,
                R.drawable.main_product_unselect,
                R.drawable.ic_shop_car_unselect,
                R.drawable.main_mine_unselect)
    }

    override fun initListenerEvent() {
        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {}

            override fun onTabSelect(position: Int) {
                // A tap on the cart tab while logged out opens login instead, leaving
                // `oldPosition` and the pager unchanged.
                if (position == TAB_SHOP_CAR && !LocalUserInfoManager.isLogin()) {
                    LoginActivity.start(context, if (position == TAB_SHOP_CAR) "购物车" else "CEO")
                } else {
                    oldPosition = position
                    mViewPager.currentItem = position
                    // The record uses the previous `beginTime` as its start, and `beginTime` is
                    // then reset so the next tab switch is timed from this one.
                    GreenDaoUtils.insertDataStart("101", "顶部导航-" + mTitles[position], 3,
                            beginTime, 0, 0, "")
                    beginTime = BuryingPointUtils.getTime()
                }
            }
        })
    }

    override fun initRxBusSubscribeEvent() {
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(refreshEvent: RefreshEvent?) {
                val refreshTag = refreshEvent?.tag
                // A null event or any other tag is ignored; either of these two tags moves both
                // the tab strip and the pager to the "me" tab.
                if ((refreshTag != null && refreshTag == 1048580) ||
                        (refreshTag != null && refreshTag == 1048579)) {
                    commonTabLayout.currentTab = TAB_ME
                    mViewPager.currentItem = TAB_ME
                }
            }
        })

        RxBusImpl.get().subscribe(this, object : RxBus.Callback<LoginStatusEvent>() {
            override fun onEvent(t: LoginStatusEvent?) {
                t?.apply {
                    // Tag 0 makes the presenter fetch user info; the safe call skips this when no
                    // presenter is attached.
                    if (tag == 0) {
                        p?.getUserInfo()
                    }
                }
            }
        })
        RxBusImpl.get().subscribe(this, object : RxBus.Callback<MainActivityTabChangeEvent>() {
            override fun onEvent(t: MainActivityTabChangeEvent) {
                // The tag is used directly as an index, so it must be one of the `TAB_` values
                // from 0 to 3.
                oldPosition = t.tag
                commonTabLayout.currentTab = t.tag
                mViewPager.currentItem = t.tag
            }
        })
    }

    override val tabHomePosition: Int get() = TAB_HOME

    override val tabShopCarPosition: Int get() = TAB_SHOP_CAR

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()
            // Business code 2 opens `SmallBMainActivity` and 5 opens `MerchantActivity`; any other
            // code, for example 0, opens this activity.
            when (LocalUserInfoManager.getBusinessCode()) {
                2 -> {
                    intent.setClass(context, SmallBMainActivity::class.java)
                }

                5 -> {
                    intent.setClass(context, MerchantActivity::class.java)
                }

                else -> {
                    intent.setClass(context, BMainActivity::class.java)
                }
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, defaultCheckedTab: Int) {
            val intent = Intent()
            when (LocalUserInfoManager.getBusinessCode()) {
                2 -> {
                    intent.setClass(context, SmallBMainActivity::class.java)
                }

                5 -> {
                    intent.setClass(context, MerchantActivity::class.java)
                }

                else -> {
                    intent.setClass(context, BMainActivity::class.java)
                }
            }
            // The default tab is attached whichever activity was chosen above.
            intent.putExtra("DEFAULTTAB", defaultCheckedTab)
            context.startActivity(intent)
        }

        /**
         * These indices follow the fragment order in `getFragments`.
         */
        const val TAB_HOME = 0
        const val TAB_CLASSIFY = 1
        const val TAB_SHOP_CAR = 2
        const val TAB_ME = 3
    }
}

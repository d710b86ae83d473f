/*
 * Sets up a three-tab home screen (分类, 工作台, 我的) by supplying the presenter, titles, fragments and
 * icon sets that HomeMainActivity builds its tab bar and pager from. Index i in getTitles,
 * getFragments and both icon arrays must describe the same page, because a selected tab position
 * is written straight into mViewPager.currentItem. Tab clicks pass through a listener that sends
 * logged-out users to login before the classify tab can open, and start launches the screen on a
 * chosen tab.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.OnTabSelectListener
import com.vallator.hotkidclub.ceo.Constants
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBBusinessClassifyFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.HomeMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.LoginActivity
import com.vallator.hotkidclub.ceo.cp.presenter.SmallBPresenter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.business.SmallBusinessMeFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.business.SmallBusinessWorkFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBusinessMainActivity : HomeMainActivity() {


    override fun newP(): SmallBPresenter {
        return SmallBPresenter()
    }

    override val titles: Array<String> get() = arrayOf("分类", "工作台", "我的")

    override val fragments: ArrayList<Fragment> get() {
        val fragments = arrayListOf<Fragment>()
        fragments.add(SmallBBusinessClassifyFragment.newInstance())
        fragments.add(SmallBusinessWorkFragment.newInstance())
        fragments.add(SmallBusinessMeFragment.newInstance())
        return fragments
    }

    /**
     * Constants.IS_FESTIVAL picks between two icon sets, and both keep the product, workbench,
     * mine order so each icon lines up with its tab.
     */
    override val iconSelectIds: Array<Int> get() = if (Constants.IS_FESTIVAL) {
        arrayOf(R.mipmap.icon_main_festival_product_select, R.mipmap.icon_main_festival_workbench_select,R.mipmap.icon_main_festival_mine_select)
    } else {
        arrayOf(R.mipmap.icon_main_product_select, R.mipmap.icon_main_workbench_select,R.mipmap.icon_main_mine_select)
    }

    override val iconUnselectIds: Array<Int> get() = if (Constants.IS_FESTIVAL) {
        arrayOf(R.mipmap.icon_main_festival_product_unselect, R.mipmap.icon_main_festival_workbench_unselect,R.mipmap.icon_main_festival_mine_unselect)
    } else {
        arrayOf(R.mipmap.icon_main_product_unselect, R.mipmap.icon_main_workbench_unselect,R.mipmap.icon_main_mine_unselect)
    }

    override fun initListenerEvent() {

        setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Only tab 0 is guarded. When the user is not logged in, login opens and the
                // method returns before the oldPosition update and the pager change, so the pager stays on
                // its previous page.
                if (position == TAB_CLASSIFY) {
                    //判断是否已经登录
                    if (!LocalUserInfoManager.isLogin()) {
                        LoginActivity.start(context)
                        return
                    }
                }
                oldPosition = position
                mViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    override val tabHomePosition: Int get() = TAB_CLASSIFY
    /**
     * -1 lies outside the tab range 0..2, because this layout has no shopping-cart tab.
     */
    override val tabShopCarPosition: Int get() = -1

    override fun initRxBusSubscribeEvent() {
    }

    companion object {

        const val TAB_CLASSIFY = 0

        @JvmStatic
        fun start(context: Context, defaultCheckedTab: Int = 0) {
            val intent = Intent()
            intent.setClass(context, SmallBusinessMainActivity::class.java)
            intent.putExtra("DEFAULTTAB", defaultCheckedTab)
            context.startActivity(intent)
        }

    }
}

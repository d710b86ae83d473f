package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.recruit.SmallBMyRecruitListActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The small B partner's "我的" page, shown as SmallBMainActivity shows its last tab (SmallMeFragment.newInstance()),
 * for the partner of 13800000002.
 */
@RunWith(RobolectricTestRunner::class)
class SmallMeFragmentTest {

    @Before
    fun signIn() {
        PageHost.reset()
        TokenManager.saveToken("token-02")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","mobileNumber":"13800000002",
            "businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    @Test
    fun me_listsThePartnersMenus_andTheRecruitRowOpensTheRecruitList() {
        val page = PageHost.open(SmallMeFragment.newInstance())
        val menus = page.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        val adapter = menus.adapter as BaseQuickAdapter<*, *>
        // user/queryMemberMenu answers the partner's menu rows.
        assertTrue(Host.idleUntil({ adapter.data.size == 5 }, 5000))
        assertEquals(listOf("我的收益", "我的招募", "工作证", "我的发票", "我的地址"), adapter.data.map { (it as MeManagerBean).menuName })
        FragmentHost.layOut(menus)
        assertEquals("我的招募", menus.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString())
        Thread.sleep(600)
        adapter.onItemClickListener!!.onItemClick(adapter, menus.findViewHolderForAdapterPosition(1)!!.itemView, 1)
        // memberInfoQuery/queryMemberMenuControlByMemberKey lets the partner recruit: the recruit list opens.
        val activity = page.requireActivity()
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallBMyRecruitListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun me_aDirectorsFourOrderTabs_showTheRefundBadge() {
        // A director gets four order tabs; saleAfterApi/orderStatusQuantity answers token-tabs4 serviced 2, batchSale 0.
        LocalUserInfoManager.savePartJob("2")
        TokenManager.saveToken("token-tabs4")
        val page = PageHost.open(SmallMeFragment.newInstance())
        val tabs = page.requireView().findViewById<CommonTabLayout>(R.id.common_tab_layout)
        assertTrue(Host.idleUntil({ tabs.getMsgView(3).visibility == android.view.View.VISIBLE && tabs.getMsgView(3).text.toString() == "2" }, 5000))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.LocalControl
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The small B partner's main screen (13800000002, M02), opened as the login opens it
 * (SmallBMainActivity.start(context, 0)), and its tabs as a user taps them.
 */
@RunWith(RobolectricTestRunner::class)
class SmallBMainActivityTest : ScreenTestBase() {

    @Before
    fun signIn() {
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M02","mobileNumber":"13800000002","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""",
            Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    private fun openMain(): SmallBMainActivity = openedBy { SmallBMainActivity.start(it, 0) }

    /** The shown tab bar (the main screen's, or a page's) that has a tab of this title. */
    private fun View.tabBarWith(title: String): CommonTabLayout? =
        if (this is CommonTabLayout && isShown && (0 until tabCount).any { getTitleView(it).text.toString() == title }) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tabBarWith(title) } }

    /** Taps a tab of the main screen's tab bar by its title, as a user does. */
    private fun Activity.tapTab(title: String) {
        val tabs = window.decorView.tabBarWith("工作台")!!
        val index = (0 until tabs.tabCount).first { tabs.getTitleView(it).text.toString() == title }
        var tab: View = tabs.getTitleView(index)
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
    }

    private fun View.listOf(adapter: Class<*>): RecyclerView? =
        if (this is RecyclerView && adapter.isInstance(this.adapter)) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).listOf(adapter) } }

    private fun View.find(text: String): TextView? =
        if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(text) } }

    @Test
    fun classify_showsTheCategories_andTheProductsOfTheChosenOne() {
        val main = openMain()
        main.tapTab("分类")
        assertTrue(main.shows("饼干糕点"))
        assertTrue(askedFor("categoryApi/commoditiesByCategory").contains("\"catKey\":\"101\""))
        val products = main.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (products.adapter as BaseQuickAdapter<*, *>).data.size == 2 }, 5000))
        assertTrue(products.row(0).findViewById<TextView>(R.id.commodity_name).text.contains("雪饼 520g"))
        assertTrue(products.row(1).findViewById<TextView>(R.id.commodity_name).text.contains("仙贝 400g"))
    }

    @Test
    fun workbench_showsItsFiguresTasksAndTools_andEachToolOpensItsScreen() {
        val main = openMain()
        main.tapTab("工作台")
        // The member change (queryMemberChangeInfo), the figures (getMyGroupSalesInfo), the partner's novice task
        // (queryNewTargetInfo), the tasks (queryTargetData) and the tools (HpWorkbench/getInfo), card by card.
        assertTrue(Host.idleUntil({ main.window.decorView.listOf(SmallWorkToolsAdapter::class.java) != null }, 5000))
        val cards = main.window.decorView.listOf(SmallWorkToolsAdapter::class.java)!!
        assertTrue(Host.idleUntil({ cards.adapter!!.itemCount == 5 }, 5000))
        assertTrue(Host.idleUntil({ cards.row(0).find("您于2026年10月由业务员调整为合伙人，调整前的任务请在历史任务中查看") != null }, 5000))
        assertTrue(Host.idleUntil({ cards.row(1).find("本月收益") != null && cards.row(1).find("月度业绩目标") != null }, 5000))
        assertTrue(Host.idleUntil({ cards.row(2).find("轻松得 300 旺金币见面礼～") != null }, 5000))
        assertTrue(Host.idleUntil({ cards.row(3).find("本月开发新客户[:image]") != null }, 5000))
        // The tools card, last, as the user scrolls down to it.
        cards.scrollToPosition(4)
        assertTrue(Host.idleUntil({ cards.row(4).find("客户") != null }, 5000))
        assertTrue(cards.row(4).find("常用工具") != null)
        // The loading ring of the download view stays hidden while nothing downloads.
        assertEquals(View.GONE, main.findViewById<View>(R.id.work_download).findViewById<View>(R.id.progress_bar).visibility)
        val opened = listOf("旺金币", "客户", "排行榜").map { title ->
            // A tap within 500 ms (wall clock) of the last one on the same view id is dropped (DoubleCLickUtils): the user pauses.
            Thread.sleep(600)
            var tool: View = cards.row(4).find(title)!!
            while (!tool.isClickable) tool = tool.parent as View
            tool.performClick()
            val next = shadowOf(main).nextStartedActivity
            "$title: ${next?.component?.shortClassName} ${next?.getStringExtra("work_key") ?: ""}".trim()
        }
        assertEquals(listOf("旺金币: .cp.ui.activity.wantcoin.WantCoinAmountActivity",
                "客户: .cp.ui.activity.WantContainerNavActivity type_custmer_manager",
                "排行榜: .cp.ui.activity.WantContainerNavActivity type_ranking"), opened)
    }

    @Test
    fun me_showsTheMembersPhone_andTheOrderTabsInReadableColours() {
        val main = openMain()
        main.tapTab("我的")
        assertTrue(main.shows("138****0002"))
        assertTrue(main.shows("待付款"))
        val orderTabs = main.window.decorView.tabBarWith("待付款")!!
        assertNotEquals(Color.WHITE, orderTabs.getTitleView(0).currentTextColor)
    }

    @Test
    fun aSecondStart_readsBackTheStoredCart() {
        // A cart counted in an earlier session: it reads back (its holder through its CREATOR). Stored before the
        // main screen starts, as the cart-count answer of a started screen counts again (on its own thread).
        // (A count other than the one held: an equal count is not written again; the manager outlives a test.)
        val stored = ShopCarManager.getInstance().getQuality(true) + 3
        ShopCarManager.getInstance().updateValidQuality(true, stored)
        assertEquals(stored, LocalControl().apply { init() }.getCount(1))
        assertTrue(openMain().shows("工作台"))
        // Another tab starts the main screen again (SmallBMainActivity.start); its start reads the stored cart.
        val again = openMain()
        assertTrue(again.shows("工作台"))
    }

    @Test
    fun theSmallBMePages_showTheMembersPhone() {
        // The "me" tab of bb's SmallBMainActivity (bb SmallBMeFragment.newInstance()) and cp's SmallBMeFragment, shown on their own.
        for (page in listOf(com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBMeFragment.newInstance(),
                com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBMeFragment.newInstance())) {
            val shown = PageHost.open(page).requireView().findViewById<TextView>(R.id.tv_user_mobile_number)
            assertTrue(Host.idleUntil({ shown.text.toString() == "138****0002" }, 5000))
        }
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallProductDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The small B partner's home page, shown as SmallBMainActivity shows it first after the login of 13800000002.
 */
@RunWith(RobolectricTestRunner::class)
class SmallHomeFragmentTest {

    @Before
    fun signIn() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        // The launcher saves the screen's size, which the home's banner is drawn to.
        MMKVUtils.setAndroidScreenWidth(Resources.getSystem().displayMetrics.widthPixels)
        TokenManager.saveToken("token-02")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","mobileNumber":"13800000002",
            "businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
    }

    /** The main screen of the test: destroyed after it, so that it answers no later test's login events. */
    private var screen: ActivityController<*>? = null

    private inline fun <reified A : Activity> opened(noinline start: (AppCompatActivity) -> Unit): A =
        Robolectric.buildActivity(A::class.java, startedBy(start)).setup().also { screen = it }.get()

    @After
    fun signOut() {
        screen?.pause()?.stop()?.destroy()
        BaseInfoManager.logout()
        TokenManager.removeToken()
    }

    private fun View.shownText(text: String): TextView? =
        if (this is TextView && isShown && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).shownText(text) } }

    @Test
    fun home_showsTheNoticeAndTheProductFloor_andAProductOpensItsDetail() {
        val main = opened<SmallBMainActivity> { BMainActivity.start(it) }
        assertTrue(askedFor("hpPageConfigure/pageList").contains("\"type\":2"))
        // The small role's notice (asseType 10) runs the notice's text; the product floor lists its products.
        assertTrue(main.shows("公告：旺旺新品雪饼 520g 上市，下单满 200 元包邮"))
        assertTrue(main.shows("旺旺爆品"))
        assertTrue(main.shows("雪饼 520g"))
        var row: View = main.window.decorView.shownText("雪饼 520g")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(SmallProductDetailActivity::class.java.name, detail.component?.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))
    }

    @Test
    fun home_showsTheAssistantsFloatingEntry() {
        opened<SmallBMainActivity> { BMainActivity.start(it) }
        // memberInfoQuery/queryAssistantEntranceShowFlag answers true: the AI assistant's floating window shows.
        assertTrue(askedFor("memberInfoQuery/queryAssistantEntranceShowFlag").contains("\"memberKey\":\"M02\""))
        assertTrue(Host.idleUntil({ com.vallator.hotkidclub.ceo.widget.floatingview.FloatWindow.get("AI").isShowing() }, 5000))
    }

    @Test
    fun home_aPartnerOfSeveralGroups_switchesTheGroupFromTheSearchBar() {
        // A partner of two product groups (multipleGroupFlag 2, as member/profile answers token-16): the search bar shows the current group.
        TokenManager.saveToken("token-16")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M06","name":"测试06","mobileNumber":"13800000006",
            "businessCode":2,"isPartTimeJob":"0","multipleGroupFlag":2,"switchProductGroupId":"G1",
            "switchProductGroupAliasName":"米果","detailInfo":{}}""", Member::class.java))
        val main = opened<SmallBMainActivity> { BMainActivity.start(it) }
        assertTrue(main.shows("米果组"))
        main.window.decorView.shownText("米果组")!!.performClick()
        // The popup lists the groups (skuInfoApi/queryProductGroupList); 乳饮组 is picked.
        val popup = { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow }
        val column = { (popup()?.contentView?.findViewById<ViewGroup>(com.vallator.hotkidclub.ceo.R.id.ll_recycle)?.getChildAt(0) as? RecyclerView) }
        assertTrue(Host.idleUntil({ (column()?.adapter?.itemCount ?: 0) == 2 }, 5000))
        Thread.sleep(510)
        column()!!.row(1).performClick()
        val body = askedFor("memberManage/updateMemberChannelId")
        assertTrue(body, body.contains("\"switchProductGroupId\":\"G2\"") && body.contains("\"updateType\":1"))
        // The member is asked again (member/profile) and the transition page reloads the main screen.
        val next = { shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity }
        var started: android.content.Intent? = null
        assertTrue(Host.idleUntil({ (started ?: next())?.also { if (it.component?.className == com.vallator.hotkidclub.ceo.cp.ui.activity.TransitionPageActivity::class.java.name) started = it }; started != null }, 5000))
        assertEquals(0, started!!.getIntExtra("page", -1))
    }
}

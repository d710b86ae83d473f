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
}

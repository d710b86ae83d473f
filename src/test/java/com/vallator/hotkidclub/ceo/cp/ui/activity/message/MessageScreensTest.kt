package com.vallator.hotkidclub.ceo.cp.ui.activity.message

import com.vallator.hotkidclub.ceo.cp.ui.activity.pullUp
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.MsgDetailActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs

/**
 * The message center the me page and the home notice open.
 */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
        BaseInfoManager.setLoginType(1)
    }

    /** The Intent MsgCenterActivity.start sends, taken from a plain host activity. */
    private fun startIntent(): Intent {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MsgCenterActivity.start(host)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun msgCenter_showsTheImportantMessage_andItsRowOpensTheImportantList() {
        // SmallAnnouncementComponent7 and the me page: MsgCenterActivity.start(context)
        val intent = startIntent()
        assertEquals(MsgCenterActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MsgCenterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ Host.server().requests("message/getMessageCenterList").isNotEmpty() }, 5000))
        assertTrue(Host.idleUntil({
            list.adapter!!.itemCount == 5 &&
                list.row(0).findViewById<TextView>(R.id.tv_message_title).text.toString() == "春节放假通知"
        }, 5000))
        val first = list.row(0)
        assertEquals("重要通知", first.findViewById<TextView>(R.id.tv_item_title).text.toString())
        assertEquals("3", first.findViewById<TextView>(R.id.tv_message_count).text.toString())
        // The order row has no message: only the placeholder shows.
        assertEquals("暂无消息", list.row(1).findViewById<TextView>(R.id.tv_content_null).text.toString())

        first.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MsgDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(2, opened.getIntExtra("type", -1))
    }

    @Test
    fun msgCenter_sendsTheBusinessStaffFlagOnlyForLoginType2() {
        Robolectric.buildActivity(MsgCenterActivity::class.java, startIntent()).setup()
        assertTrue(Host.idleUntil({ Host.server().requests("message/getMessageCenterList").isNotEmpty() }, 5000))
        assertFalse(Host.server().requests("message/getMessageCenterList").single().body.contains("businessStaffFlag"))

        Host.server().clear()
        BaseInfoManager.setLoginType(2)
        Robolectric.buildActivity(MsgCenterActivity::class.java, startIntent()).setup()
        assertTrue(Host.idleUntil({ Host.server().requests("message/getMessageCenterList").isNotEmpty() }, 5000))
        val body = Host.server().requests("message/getMessageCenterList").single().body
        assertTrue(body, body.contains("\"businessStaffFlag\":1"))
    }

    @Test
    fun msgDetail_anEmptyNextPage_keepsTheMessagesShown() {
        // token-message-more has one system notice on page 1 of 2, and none on page 2.
        TokenManager.saveToken("token-message-more")
        try {
            // MsgCenterActivity: startActivity(MsgDetailActivity::class.java, "type" to 0)
            val intent = Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity::class.java).putExtra("type", 0)
            val activity = Robolectric.buildActivity(MsgDetailActivity::class.java, intent).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
            assertTrue(Host.idleUntil({ list.row(0).findViewById<TextView>(R.id.tv_item_title).text.toString() == "对账单已生成" }, 5000))
            val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout)
            refresh.pullUp()
            assertTrue(Host.idleUntil({ Host.server().requests("message/getMessageCenterInfoList").any { it.body.contains("\"pageNum\":2") } }, 5000))
            assertTrue(Host.idleUntil({ refresh.state == RefreshState.None }, 5000))
            assertEquals("对账单已生成", list.row(0).findViewById<TextView>(R.id.tv_item_title)?.text?.toString())
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun messageScreens_listTheMessagesOfTheServer() = checkJobs(listOf(
        // MsgCenterActivity.start opens the new centre.
        ScreenJob("centre", R.id.center_title to "消息中心", "message/getMessageCenterList", shows = "春节放假通知") {
            MsgCenterActivity.start(it) },
        // A centre row: startActivity(MsgDetailListActivity::class.java, "type" to 2)
        ScreenJob("detailList", R.id.center_title to "重要通知", "message/getMessageCenterInfoList", listOf("\"messageType\":2")) {
            Intent(it, MsgDetailListActivity::class.java).putExtra("type", 2) },
    ))
}

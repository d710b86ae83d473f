package com.vallator.hotkidclub.ceo.service

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import cn.droidlover.xdroidmvp.event.BusProvider
import com.google.gson.Gson
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.CeoSuccessfulPromotionActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push message service, as the push stand-in hands it what arrives, and the event upload service, as
 * the system starts it.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {

    /** The static activity stack as earlier tests of the JVM left it (their screens are never destroyed). */
    private val leftOver = ArrayList<Activity>(AppManager.activityStack)

    @Before
    fun clear() = Host.server().clear()

    @After
    fun restore() {
        AppManager.activityStack.clear()
        AppManager.activityStack.addAll(leftOver)
        LocalUserInfoManager.logOut()
    }

    private fun pushService() = Robolectric.buildService(GeTuiIntentService::class.java).create().get()

    /** A pass-through message as the push SDK delivers it: its payload bytes. */
    private fun passThrough(payload: String) = GTTransmitMessage().also {
        GTTransmitMessage::class.java.getDeclaredField("payload").apply { isAccessible = true }.set(it, payload.toByteArray())
    }

    private val promotion = "{\"type\":\"0\",\"levelNum\":\"3\",\"levelvaliddate\":\"1767225600000\"}"

    @Test
    fun promotionPush_withNoScreenOpen_opensTheMainScreenWithTheNewLevel() {
        AppManager.activityStack.clear()
        val service = pushService()
        service.onReceiveMessageData(service, passThrough(promotion))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BMainActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("levelNum", 0))
        assertEquals(1767225600000L, next.getLongExtra("levelvaliddate", 0))
    }

    @Test
    fun promotionPush_whileTheAppIsOpen_showsThePromotionScreen() {
        AppManager.activityStack.clear()
        AppManager.getAppManager().addActivity(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val service = pushService()
        service.onReceiveMessageData(service, passThrough(promotion))
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CeoSuccessfulPromotionActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("levelNum", 0))
    }

    @Test
    fun notificationArrived_asksTheUnreadCountOfTheSignedInUser() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"mobileNumber\":\"13812345678\"}", Member::class.java))
        val service = pushService()
        service.onNotificationMessageArrived(service, GTNotificationMessage())
        assertTrue(askedFor("ceo/b/msg/unreadCount").contains("\"type\":\"1\""))
    }

    @Test
    fun playService_uploadsTheStoredEventsWhenStarted_andDeletesThemOnceSent() {
        val app = PApplication.getApplication()
        GreenDaoUtils.insertDataStart(app, "2026-12-17T10:00:00.000+0800", "100", "P_HOME", 0, "", 0, 0, "")
        val controller = Robolectric.buildService(PlayService::class.java).create()
        try {
            // Kept in the foreground by its own notification.
            assertNotNull(shadowOf(controller.get()).lastForegroundNotification)
            val body = askedFor("ceo/event/add")
            assertTrue(body, body.contains("\"eventid\":\"100\"") && body.contains("\"platform\":\"CEOAPP\""))
            assertTrue(Host.idleUntil({ GreenDaoUtils.selecteAll(app).isEmpty() }, 5000))
        } finally {
            // onCreate subscribes the service to the static bus; only an unbind would let it go.
            BusProvider.getBus().unregister(controller.get())
            controller.destroy()
        }
    }

    @Test
    fun notificationArrived_forASmallBPartner_postsTheMessageCentresUnreadCount() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))
        val counts = mutableListOf<Int>()
        val subscriber = Any()
        com.blankj.rxbus.RxBus.getDefault().subscribe(subscriber, object : com.blankj.rxbus.RxBus.Callback<com.vallator.hotkidclub.ceo.mvp.utils.UnreadMsgController.Event>() {
            override fun onEvent(event: com.vallator.hotkidclub.ceo.mvp.utils.UnreadMsgController.Event) { counts += event.count }
        })
        try {
            val service = pushService()
            service.onNotificationMessageArrived(service, GTNotificationMessage())
            // message/getUnreadMessageCenterNum answers the member's unread count: it is posted for the message badges.
            assertTrue(askedFor("message/getUnreadMessageCenterNum").contains("\"memberId\":\"M02\""))
            assertTrue(Host.idleUntil({ counts == listOf(3) }, 5000))
        } finally {
            com.blankj.rxbus.RxBus.getDefault().unregister(subscriber)
        }
    }
}

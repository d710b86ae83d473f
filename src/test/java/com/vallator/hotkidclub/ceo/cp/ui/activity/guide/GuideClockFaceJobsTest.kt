package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Activity
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.GpsReceiver
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

/**
 * The guide's clock buttons: a face in front of the camera passes the face check, the receiver gives a fix,
 * the face photo goes up to the stand-in's object store and its URL goes with the clock.
 * Signed in as a guide BD (M12, 13800000012) of today's event 9 of the partner P1.
 */
@RunWith(RobolectricTestRunner::class)
class GuideClockFaceJobsTest : ScreenTestBase() {

    private val today = java.time.LocalDate.now().toString()
    private val todaysAct = GuideActBean(listOf(today), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, today.substring(0, 7))

    @Before
    fun receiverOnAndSignedIn() {
        GpsReceiver.on()
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M12","mobileNumber":"13800000012","isPartTimeJob":"12","detailInfo":{}}""", Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    /**
     * Taps the clock [button] with a face in view; the started face check runs and its answer goes back to the
     * screen; then the receiver gives fixes until the request to [path] has gone out. Returns its body.
     */
    private fun clockWithFace(screen: Activity, button: View, path: String): String {
        assertTrue(Host.idleUntil({ button.isShown && button.isEnabled }, 5000))
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        Thread.sleep(1010)
        button.performClick()
        assertTrue(Host.idleUntil({
            shadowOf(screen).peekNextStartedActivityForResult()?.intent?.component?.className == FaceLivenessExpActivity::class.java.name
        }, 5000))
        val started = shadowOf(screen).nextStartedActivityForResult
        val check = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, started.intent).setup()
        val face = check.get()
        assertEquals(189, shadowOf(face).resultCode)
        shadowOf(screen).receiveResult(started.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        check.pause().stop().destroy()
        assertTrue(path, GpsReceiver.fixesUntil(30_000) { Host.server().requests(path).isNotEmpty() })
        return Host.server().requests(path).single().body
    }

    /** The one photo PUT to the object store, and the body of the clock request holds its URL as clockImages. */
    private fun assertSentThePhoto(body: String) {
        val put = Host.server().requests().single { it.method == "PUT" && it.path.contains("/face_") }
        assertTrue(put.path, put.path.startsWith("photos/image/"))
        assertTrue(body, Regex("\"clockImages\":\"http://127\\.0\\.0\\.1:\\d+/${Regex.escape(put.path)}\"").containsMatchIn(body))
    }

    private fun shownDialogReading(text: String) = ShadowDialog.getShownDialogs().lastOrNull {
        it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.toString() == text
    }

    @Test
    fun guideClock_afternoonStart_sendsTheClock_asksForTheInventoryReminder_andOffersTheInventoryCount() {
        // SmallGuideActiveFragment's 打卡 button for a guide BD: SmallGuideClockActivity.start(mActivity, item).
        // Today's record: the afternoon shift not clocked yet (saveActCockInfo).
        val screen = openedBy<SmallGuideClockActivity> { SmallGuideClockActivity.start(it, todaysAct) }
        val body = clockWithFace(screen, screen.findViewById(R.id.tv_afternoon_go_work_clock), "shoppingBDAct/actClock")
        assertSentThePhoto(body)
        assertTrue(body, body.contains("\"actId\":\"9\"") && body.contains("\"clockType\":\"1\"") && body.contains("\"clockShifts\":\"0\"")
                && body.contains("\"clockDate\":\"$today\"") && body.contains("\"guideMemberKey\":\"M12\"")
                && body.contains("\"partnerMemberKey\":\"P1\"") && body.contains("\"latitude\":\"31.2284"))
        // Clocked in: the reminder is asked for the same clock, the day reloads, and a start of shift offers the count.
        val reminder = sentBody("shoppingBDAct/shoppingGuideBdInventoryReminder")
        assertTrue(reminder, reminder.contains("\"actId\":\"9\"") && reminder.contains("\"clockShifts\":\"0\"")
                && reminder.contains("\"clockType\":\"1\"") && reminder.contains("\"date\":\"$today\"")
                && reminder.contains("\"guideMemberKey\":\"M12\"") && reminder.contains("\"partnerMemberKey\":\"P1\""))
        assertTrue(Host.idleUntil({ Host.server().requests("shoppingBDAct/saveActCockInfo").size == 2 }, 5000))
        assertTrue(Host.idleUntil({ shownDialogReading("上班打卡成功!\n请完成今日活动初始库存盘点") != null }, 5000))
        shownDialogReading("上班打卡成功!\n请完成今日活动初始库存盘点")!!.findViewById<View>(R.id.btn_conform).performClick()
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }
            .any { it.component?.className == SmallTempPromotionInventoryActivity::class.java.name })
    }

    @Test
    fun guideClockLong_endOfDay_sendsTheClock_andReloadsTheDay() {
        // The same button for a long-term guide BD: SmallGuideClockLongActivity.start(mActivity, item).
        // Today's record: clocked in late, the end of the day not clocked yet (queryActCockInfo).
        val screen = openedBy<SmallGuideClockLongActivity> { SmallGuideClockLongActivity.start(it, todaysAct) }
        val body = clockWithFace(screen, screen.findViewById(R.id.tv_afternoon_off_work_clock), "longPromotionShoppingBDAct/actClock")
        assertSentThePhoto(body)
        assertTrue(body, body.contains("\"actId\":\"9\"") && body.contains("\"clockType\":\"1\"") && body.contains("\"clockShifts\":\"1\"")
                && body.contains("\"clockDate\":\"$today\"") && body.contains("\"guideMemberKey\":\"M12\"")
                && body.contains("\"partnerMemberKey\":\"P1\"") && body.contains("\"latitude\":\"31.2284"))
        // The answer asks for no inventory count (inventoryPopUpFlag false): the day reloads, and no dialog shows.
        assertTrue(Host.idleUntil({ Host.server().requests("longPromotionShoppingBDAct/queryActCockInfo").size == 2 }, 5000))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.btn_conform) != null })
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.GpsReceiver
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.io.ByteArrayOutputStream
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

/**
 * The brand event's clock-out: face check, a GPS fix, the AMap search SDK's reverse geocoding (answered by the
 * stand-in's v3/geocode/regeo), the photo's upload, then actExhibitionEvent/actClock. Signed in as M83.
 */
@RunWith(RobolectricTestRunner::class)
class OffLineActClockTest : ScreenTestBase() {

    @Before
    fun receiverOnAndSignedIn() {
        GpsReceiver.on()
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M83","mobileNumber":"13800000083","isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    @Test
    fun clockOut_sendsTheGeocodedSpot_andAsksForTheEndOfDayInventory() {
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        // SmallOffLineActiveFragment's 打卡 button: SmallOffLineActClockActivity.start(mActivity!!, bean), an event of today
        val today = java.time.LocalDate.now().toString()
        val screen = openedBy<SmallOffLineActClockActivity> {
            SmallOffLineActClockActivity.start(it, OfflineActBean(listOf(today), null, "A1", "展会活动", 1, 1, 0, 1)) }
        // queryActCockInfo: clocked in, not out yet; the clock-out button shows
        val clockOut = screen.findViewById<View>(R.id.tv_afternoon_off_work_clock)
        assertTrue(Host.idleUntil({ clockOut.isShown && clockOut.isEnabled }, 5000))
        Thread.sleep(1010)
        clockOut.performClick()
        assertTrue(Host.idleUntil({ shadowOf(screen).peekNextStartedActivityForResult() != null }, 5000))
        val started = shadowOf(screen).nextStartedActivityForResult
        val check = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, started.intent).setup()
        assertEquals(189, shadowOf(check.get()).resultCode)
        shadowOf(screen).receiveResult(started.intent, shadowOf(check.get()).resultCode, shadowOf(check.get()).resultIntent)
        check.pause().stop().destroy()
        // The fix, then the stand-in's reverse geocode (上海市 上海市 黄浦区 南京东路; a municipality's city is sent as
        // 市辖区), the photo's upload and the clock.
        assertTrue(Host.server().requests().toString(), GpsReceiver.fixesUntil { Host.server().requests("actExhibitionEvent/actClock").isNotEmpty() })
        assertTrue(Host.server().requests("v3/geocode/regeo").isNotEmpty())
        val body = sentBody("actExhibitionEvent/actClock")
        assertTrue(body, body.contains("\"clockLocation\":\"上海市市辖区黄浦区南京东路") && body.contains("\"clockShifts\":\"1\"")
                && body.contains("\"actId\":\"A1\"") && body.contains("\"clockImages\":\"http://127.0.0.1:"))
        // The answer asks for the end-of-day inventory: the screen's prompt shows.
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { d ->
            d.isShowing && d.findViewById<TextView>(R.id.tv_content)?.text?.toString() == "下班打卡成功!\n请完成今日活动结束库存盘点" } }, 5000))
    }
}

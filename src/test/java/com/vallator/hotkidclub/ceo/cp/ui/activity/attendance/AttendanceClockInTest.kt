package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.host.GpsReceiver
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * The attendance clock-in, past the location fix and the face check: Robolectric's location manager gives the
 * fix (as in LocationFixJobsTest), a face is in front of the face check's camera, and the photos go to the
 * stand-in's object store. Signed in as a full-time DB (M84, 13800000084).
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceClockInTest : ScreenTestBase() {

    @Before
    fun receiverOnAndSignedIn() {
        GpsReceiver.on()
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M84","mobileNumber":"13800000084","businessCode":2,"isPartTimeJob":"8","detailInfo":{}}""",
            Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    @Test
    fun attendanceCard_aFaceInView_clocksIn_andShowsTheClockAnswer() {
        // The work tools' clock button, for a full-time DB: AttendanceCardActivity.start(context)
        val screen = openedBy<AttendanceCardActivity> { AttendanceCardActivity.start(it) }
        val location = screen.getAppointViewModel(LocationViewModel::class.java)
        val fixed = GpsReceiver.fixesUntil { location.locationLiveData.value?.status == Status.Content }
        assertTrue("${location.locationLiveData.value?.status} ${location.locationLiveData.value?.error?.message}", fixed)
        // A face in front of the face check's camera.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        val clock = screen.findViewById<View>(R.id.work_carding)
        assertTrue(Host.idleUntil({ clock.isEnabled }, 5000))
        Thread.sleep(1010)
        clock.performClick()
        // In range: the face check opens; it sees the face and answers the screen.
        assertTrue(Host.idleUntil({
            shadowOf(screen).peekNextStartedActivityForResult()?.intent?.component?.className == FaceLivenessExpActivity::class.java.name
        }, 5000))
        val started = shadowOf(screen).nextStartedActivityForResult
        val check = Robolectric.buildActivity(FaceLivenessExpActivity::class.java, started.intent).setup()
        assertEquals(189, shadowOf(check.get()).resultCode)
        shadowOf(screen).receiveResult(started.intent, shadowOf(check.get()).resultCode, shadowOf(check.get()).resultIntent)
        check.pause().stop().destroy()

        // The face crop and the face go to the object store, then the clock-in with their URLs and the fix.
        assertTrue(Host.idleUntil({ Host.server().requests("memberClock/clock").isNotEmpty() }, 10_000))
        val body = Host.server().requests("memberClock/clock").single().body
        assertTrue(body, body.contains("\"memberKey\":\"M84\"") && body.contains("2026-06-17 09:00:00")
                && Regex("/photos/image/\\d{8}/").findAll(body).count() == 2)
        // The answer: clocked in at 09:00, late; the clock-in row shows it.
        val state = screen.findViewById<TextView>(R.id.work_status)
        val time = screen.findViewById<TextView>(R.id.tv_start_time)
        val shown = Host.idleUntil({ state.text.toString() == "迟到" && time.text.toString() == "09:00" }, 5000)
        assertTrue("${state.text} ${time.text} ${ShadowToast.getTextOfLatestToast()}", shown)
        assertEquals("上海市黄浦区人民大道200号", screen.findViewById<TextView>(R.id.choose_store).text.toString())
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.view.View
import android.view.ViewGroup
import com.flyco.tablayout.CommonTabLayout
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.attendance.AttendanceCardActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.host.GpsReceiver
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The jobs that wait for a location fix. The served AMap location client asks the device's location manager
 * for `gps` updates; Robolectric's location manager stands in for the GPS receiver here: location on, the
 * permissions granted, and a fix (with the satellites a receiver reports along with it) each time the main
 * looper runs. The fix reaches the screens through the AMap client (converted to its coordinate system); the test
 * application starts each test with no AMap client and no view-model factory of an earlier test (TestPApplication).
 * Signed in as a full-time DB (M84, 13800000084), a job that is not a partner job.
 */
@RunWith(RobolectricTestRunner::class)
class LocationFixJobsTest : ScreenTestBase() {

    @Before
    fun receiverOnAndSignedIn() {
        GpsReceiver.on()
        LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M84","mobileNumber":"13800000084","businessCode":2,"isPartTimeJob":"8","detailInfo":{}}""",
            Member::class.java))
    }

    @After
    fun signOut() = BaseInfoManager.logout()

    private fun View.tabBar(): CommonTabLayout? =
        if (this is CommonTabLayout && isShown) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).tabBar() } }

    @Test
    fun attendanceCard_withAFix_theClockButtonAsksWhetherTheSpotIsInRange_andOpensTheFaceCheck() {
        // The work tools' clock button, for a full-time DB: AttendanceCardActivity.start(context)
        val screen = openedBy<AttendanceCardActivity> { AttendanceCardActivity.start(it) }
        val location = screen.getAppointViewModel(LocationViewModel::class.java)
        assertTrue(GpsReceiver.fixesUntil { location.locationLiveData.value?.status == Status.Content })
        val clock = screen.findViewById<View>(R.id.work_carding)
        assertTrue(Host.idleUntil({ clock.isEnabled }, 5000))
        Thread.sleep(1010)
        clock.performClick()
        // memberClock/checkGeographicInfo gets the fix and answers true (in range): the face check opens.
        val body = sentBody("memberClock/checkGeographicInfo")
        assertTrue(body, body.contains("\"latitude\":31.2284") && body.contains("\"longitude\":121.4782") && body.contains("\"memberKey\":\"M84\""))
        assertTrue(Host.idleUntil({
            shadowOf(screen).peekNextStartedActivity()?.component?.className == FaceLivenessExpActivity::class.java.name
        }, 5000))
    }

    @Test
    fun main_aTabTapWithAFix_sendsTheFixToTheLocationSync() {
        // The login opens the main screen: SmallBMainActivity.start(context, 0). The first tab change of the
        // day asks for the location (not on the account whitelist: getConfigByName has no case for it).
        val main = openedBy<SmallBMainActivity> { SmallBMainActivity.start(it, 0) }
        var tab: View = main.window.decorView.tabBar()!!.getTitleView(1)
        while (!tab.isClickable) tab = tab.parent as View
        tab.performClick()
        // The fix goes to thirdSfaApi/syncLocationInfo with the member and device; its answer is only logged.
        assertTrue(GpsReceiver.fixesUntil { Host.server().requests("thirdSfaApi/syncLocationInfo").isNotEmpty() })
        val body = sentBody("thirdSfaApi/syncLocationInfo")
        assertTrue(body, body.contains("\"mobileNumber\":\"13800000084\"") && body.contains("\"latitude\":\"31.2284")
                && body.contains("\"longitude\":\"121.4782") && body.contains("\"deviceId\":\"test-device\""))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.attendance

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The attendance screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AttendanceScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun calendar_loadsTheCurrentMonth_andListsItsDays() {
        // The leave screens open the month calendar: AttendanceCalendarActivity.start(this)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AttendanceCalendarActivity.start(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(AttendanceCalendarActivity::class.java, intent).setup().get()
        assertEquals("考勤月历", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val month = activity.findViewById<TextView>(R.id.data).text.toString()
        assertTrue(Host.idleUntil({ Host.server().requests("appapi/root-ceo-member/memberClock/calendar").isNotEmpty() }, 5000))
        val body = Host.server().requests("appapi/root-ceo-member/memberClock/calendar").single().body
        // The month asked for is the one in the header.
        assertTrue(body, body.contains("\"date\":\"$month\""))
        val days = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.idleUntil({ days.adapter!!.itemCount == 2 }, 5000))
    }
}

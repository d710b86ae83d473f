package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shopping-guide screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class GuideScreensTest : ScreenTestBase() {

    @Test
    fun guideSalary_asksForTheFirstDayOfTheEvent_andListsItsSalaries() {
        // The guide's event list: SmallGuideSalaryActivity.start(mActivity, bean)
        val bean = Gson().fromJson("{\"actId\":9,\"actName\":\"五一促销\",\"actDays\":[\"2024-05-01\",\"2024-05-02\"]}",
            GuideActBean::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallGuideSalaryActivity.start(host, bean)
        val activity = Robolectric.buildActivity(SmallGuideSalaryActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("五一促销", activity.findViewById<TextView>(R.id.tv_act_name).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        val body = Host.server().requests("shoppingBDAct/queryGuideBdShoppingActSalaryInfo").single().body
        assertTrue(body, body.contains("\"actDate\":\"2024-05-01\"") && body.contains("\"actId\":9"))
    }
}

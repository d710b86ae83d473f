package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The work pages, shown as the work bench and task screens show them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun workTools_asksForTheSignInFlag_andTheBenchLayout() {
        // SmallBMainActivity's work tab: SmallWorkToolsFragment.newInstance()
        val page = PageHost.open(SmallWorkToolsFragment.newInstance())
        assertTrue(Host.idleUntil({ Host.server().requests("HpWorkbench/getInfo").isNotEmpty() }, 5000))
        // The sign-in flag is asked for on its own, beside the bench layout: wait for it too.
        assertTrue(Host.idleUntil({ Host.server().requests("memberClock/signInFlag").isNotEmpty() }, 5000))
        assertEquals("每日签到", page.requireView().findViewById<TextView>(R.id.btn_clock).text.toString())
    }

    @Test
    fun taskCustomerHistory_asksForTheTargetsOfThePeriod() {
        // SmallTaskHistoryActivity: SmallTaskCustomerHistoryFragment.newInstance(type, code, pageType, start, end)
        PageHost.open(SmallTaskCustomerHistoryFragment.newInstance(1, "P1", "1", "2024-05-01", "2024-05-31"))
        assertTrue(Host.idleUntil({ Host.server().requests("targetExpand/queryHistoryTarget").isNotEmpty() }, 5000))
        val body = Host.server().requests("targetExpand/queryHistoryTarget").single().body
        assertTrue(body, body.contains("\"startTime\":\"2024-05-01\"") && body.contains("\"code\":\"P1\""))
    }

    @Test
    fun newTask_asksForTheTasksOfItsLabel() {
        // SmallTaskCentreActivity makes one page a label: SmallNewTaskFragment() with "TASK" in its arguments
        val page = SmallNewTaskFragment().apply { arguments = Bundle().apply { putSerializable("TASK", TaskLabelBean("L7", "拜访", "1", 2)) } }
        PageHost.open(page)
        assertTrue(Host.idleUntil({ Host.server().requests("target/queryTargetByLabel").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("target/queryTargetByLabel").first().body.contains("L7"))
    }
}

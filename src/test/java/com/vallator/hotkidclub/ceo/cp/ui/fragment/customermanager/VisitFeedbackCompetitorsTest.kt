package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SmallCustomerVisitRootActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerFeedbackFragment
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The visit's feedback step for a DB (part-time DB, job 10): a competitor row's name is picked from the
 * competitors the server names.
 */
@RunWith(RobolectricTestRunner::class)
class VisitFeedbackCompetitorsTest {

    @Before
    fun partTimeDb() {
        PageHost.reset()
        LocalUserInfoManager.savePartJob("10")
    }

    @After
    fun noJob() = LocalUserInfoManager.savePartJob(null)

    @Test
    fun competitorRow_namePicker_offersTheServersCompetitors_andShowsThePickedOne() {
        // SmallCustomerVisitRootActivity; VisitCustomerSecondFragment's next: navigate(action_intention_cargo_to_feedback)
        val screen = openScreen {
            Intent(it, SmallCustomerVisitRootActivity::class.java)
                .putExtra("CustomerInfo", VisitInfo(1, "C1", "客户甲", "上海市", isVisit = "1", intervalDays = 5, openType = 0))
        } as AppCompatActivity
        Navigation.findNavController(screen, R.id.container).navigate(R.id.action_intention_cargo_to_feedback)
        assertTrue(Host.idleUntil({ screen.held<VisitCustomerFeedbackFragment>()?.isResumed == true }, 5000))
        val page = screen.held<VisitCustomerFeedbackFragment>()!!.requireView()
        val component = page.findViewById<View>(R.id.component_competitors_view)
        component.findViewById<View>(R.id.tv_add).performClick()
        val rows = component.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(Host.idleUntil({ (rows.adapter?.itemCount ?: 0) == 1 }, 5000))
        rows.row(0).findViewById<View>(R.id.tv_switch_competitors).performClick()
        // customerManage/getCompetitiveInfo answers four competitors: the picker lists them.
        val picker = { ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && d.findViewById<TextView>(R.id.tv_title)?.text?.toString() == "请选择竞品名称" } }
        assertTrue(Host.idleUntil({ picker() != null }, 5000))
        val list = picker()!!.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(4, list.adapter!!.itemCount)
        list.row(1).performClick()
        assertTrue(Host.idleUntil({ rows.row(0).findViewById<TextView>(R.id.tv_switch_competitors).text.toString() == "上好佳" }, 5000))
        assertTrue(Host.server().requests("customerManage/getCompetitiveInfo").single().query.contains("memberKey"))
    }
}

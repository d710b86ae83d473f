package com.vallator.hotkidclub.ceo.cp.ui.activity.report

import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Assert.assertFalse
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.pullUp
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import android.content.Intent
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportdetail.ReportDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist.ReportListActivity
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The price-report screens: "my reports" as the report screen opens it after a report is sent.
 */
@RunWith(RobolectricTestRunner::class)
class ReportScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
    }

    @Test
    fun myReports_asksForAllReports_showsThem_andARowOpensItsDetail() {
        // ReportPriceActivity: ReportListActivity.start(this)
        val intent: Intent = startedBy { ReportListActivity.start(it) }
        assertEquals(ReportListActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(ReportListActivity::class.java, intent).setup().get()
        val path = "reportApi/queryReport"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).first().body
        assertTrue(body, body.contains("\"status\":\"ALL\"") && body.contains("\"currentPage\":1"))

        val list = activity.findViewById<RecyclerView>(R.id.body)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals("雪饼 520g", list.row(0).findViewById<TextView>(R.id.tv_commodity_name).text.toString())
        assertEquals("待回复", list.row(0).findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals("已回复", list.row(1).findViewById<TextView>(R.id.tv_status).text.toString())

        list.row(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ReportDetailActivity::class.java.name, opened.component!!.className)
        // The detail of the tapped report, asked for by its id.
        val detail = Robolectric.buildActivity(ReportDetailActivity::class.java, opened).setup().get()
        assertTrue(Host.idleUntil({ Host.server().requests("reportApi/queryReportById").any { it.body.contains("\"id\":32") } }, 5000))
        assertTrue(detail.shows("仙贝 400g"))
        assertTrue(detail.shows("¥16.5"))
        assertTrue(detail.shows("便利店"))
    }

    @Test
    fun myReports_anEmptyNextPage_keepsTheRowsShown_andEndsTheLoadMore() {
        // token-report-more has 2 of 12 reports on page 1, and none on page 2.
        TokenManager.saveToken("token-report-more")
        try {
            val activity = Robolectric.buildActivity(ReportListActivity::class.java, startedBy { ReportListActivity.start(it) }).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.body)
            assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
            val refresh = activity.findViewById<SmartRefreshLayout>(R.id.layout_smart_refresh)
            refresh.pullUp()
            assertTrue(Host.idleUntil({ Host.server().requests("reportApi/queryReport").any { it.body.contains("\"currentPage\":2") } }, 5000))
            assertTrue(Host.idleUntil({ refresh.state == RefreshState.None }, 5000))
            assertEquals(2, list.adapter!!.itemCount)
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun reportSourceDialog_handsTheTappedSourceBack_andCloses() {
        // The business detail's source row: ReportSourceDialog(this, sources, "取消") { ... }.show()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<Int>()
        val dialog = ReportSourceDialog(activity, listOf("门店", "电话"), "取消") { picked += it }
        dialog.show()
        assertEquals("取消", dialog.findViewById<TextView>(R.id.tv_return)!!.text.toString())
        dialog.findViewById<RecyclerView>(R.id.rv_report_source)!!.row(1).performClick()
        assertEquals(listOf(1), picked)
        assertFalse(dialog.isShowing)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OrderStatementOrderItem
import com.vallator.hotkidclub.ceo.cp.bean.ReconcilerOrderBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Test
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import android.view.View
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The reconciler screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ReconcilerScreensTest : ScreenTestBase() {

    private fun item(name: String) = OrderStatementOrderItem(
        0.0, "原味", 2.5, "", name, "O1", "2024-03", 2, 10.0, "袋", "20g", "ST1", 12.5, 5.0, "袋"
    )

    @Test
    fun reconcilerOrder_listsTheItemsOfTheOrderItWasGiven() {
        // The statement's order row: SmallReconcilerOrderActivity.start(context, order)
        val order = ReconcilerOrderBean(2.5, "M1", 12.5, "O1", listOf(item("雪饼"), item("仙贝")), "2024-05-01", 10.0, "ST1", "1", 0)
        val intent = startedBy { SmallReconcilerOrderActivity.start(it, order) }
        val activity = Robolectric.buildActivity(SmallReconcilerOrderActivity::class.java, intent).setup().get()
        assertEquals("订单明细", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("仙贝", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("x 2", row.findViewById<TextView>(R.id.tv_product_count).text.toString())
    }

    @Test
    fun reconcilerManager_asksForTheStatementsOfTheMember() {
        // The partner page: SmallReconcilerManagerActivity.start(context, memberKey)
        val activity = openedBy<SmallReconcilerManagerActivity> { SmallReconcilerManagerActivity.start(it, "M1") }
        assertEquals("合伙人对账单列表", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val body = sentBody("ceoOrderStatementApi/pageList")
        assertTrue(body, body.contains("\"memberKey\":\"M1\"") && body.contains("\"page\":1"))
        assertTrue(activity.shows("请于每月5日前核对上月对账单，打印盖章后上传"))
        assertTrue(activity.shows("2024年5月合伙人对账单"))
        assertTrue(activity.shows("实付合计 ¥4,540.5"))
        assertTrue(activity.shows("共2单"))
    }

    @Test
    fun reconcilerManager_aStatementsDownload_asksForItsFile_andOffersToShareIt() {
        val activity = openedBy<SmallReconcilerManagerActivity> { SmallReconcilerManagerActivity.start(it, "M1") }
        assertTrue(activity.shows("2024年5月合伙人对账单"))
        activity.findViewById<RecyclerView>(R.id.recycle_view).row(0).findViewById<View>(R.id.btn_download).performClick()
        assertTrue(sentBody("ceoOrderStatementApi/downloadOrderStatement").contains("\"statementNo\":\"ST202405\""))
        // The file's address comes back: the share sheet opens.
        val title = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_title)?.text?.toString() }
        assertTrue("${title()}", Host.idleUntil({ title() == "分享到" }, 5000))
    }

    @Test
    fun reconcilerUpload_showsThePartnerOfTheStatement() {
        // A statement row of the manager list: SmallReconcilerUploadActivity.start(context, type, memberKey, statementNo)
        val activity = opensShowing<SmallReconcilerUploadActivity>("上传对账单") { SmallReconcilerUploadActivity.start(it, 1, "M1", "S1") }
        assertTrue(sentBody("memberAccountApply/queryMemberInfoDetail").contains("\"memberKey\":\"M1\""))
        assertTrue(activity.shows("张三"))
        assertTrue(activity.shows("上海旺旺食品经销部"))
    }
}

package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The batch bill download form of the partners' statements page. */
@RunWith(RobolectricTestRunner::class)
class BatchDownloadBillFormTest : ScreenTestBase() {

    @Test
    fun batchDownloadBill_aCompanyWithItsOneBranchAndAMonth_isOrdered_andSaysWhereToFetchIt() {
        // PartnersStatementActivity: BatchDownloadBillActivity.start(mActivity)
        val activity = openedBy<BatchDownloadBillActivity> { BatchDownloadBillActivity.start(it) }
        // The product group, then its company: 南京分公司 has one branch, which is taken at once.
        activity.findViewById<View>(R.id.tv_product).performClick()
        val rows = { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rv_addressList) } }
        assertTrue(Host.idleUntil({ (rows()?.adapter?.itemCount ?: 0) == 2 }, 10_000))
        Thread.sleep(510)
        rows()!!.row(0).performClick()
        assertTrue(Host.idleUntil({ rows()!!.lists("南京分公司") }, 10_000))
        Thread.sleep(510)
        rows()!!.row(1).performClick()
        val product = activity.findViewById<TextView>(R.id.tv_product)
        assertTrue(Host.idleUntil({ product.text.toString() == "米果组-南京分公司" }, 10_000))
        assertEquals("已选择", activity.findViewById<TextView>(R.id.tv_branch).text.toString())
        // The month: the picker opens on last month, taken as it stands.
        activity.findViewById<View>(R.id.tv_time).performClick()
        val picker = { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.tv_finish) != null } }
        assertTrue(Host.idleUntil({ picker() != null }, 10_000))
        picker()!!.findViewById<View>(R.id.tv_finish).performClick()
        val month = DateTime().minusMonths(1).toString("yyyy-MM")
        assertEquals(month, activity.findViewById<TextView>(R.id.tv_time).text.toString())

        activity.findViewById<View>(R.id.tv_download).performClick()
        val body = askedFor("ceoOrderStatementApi/batchDownloadOrderStatement")
        listOf("\"branchList\":[\"鼓楼营业所\"]", "\"company\":\"南京分公司\"", "\"productGroupId\":\"G1\"", "\"statementMonth\":\"$month\"")
            .forEach { assertTrue(body, body.contains(it)) }
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("下载成功，请至“批量下载记录”中获取账单") }, 10_000))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.borrow

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The goods-borrowing review and record screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class BorrowScreensTest : ScreenTestBase() {
    @Test
    fun borrowReviewList_loadsTheFirstPageToReview_andListsIt() {
        // The "me" page opens it: SmallBorrowReviewListActivity.start(context)
        val intent = startedBy { SmallBorrowReviewListActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallBorrowReviewListActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        // The first tab asks for the borrowings still to review (status 0), page 1.
        val body = Host.server().requests("skuSaleInventoryControl/getSkuInventoryControlBorrowInfos").first().body
        assertTrue(body, body.contains("\"statusCode\":0") && body.contains("\"pageNum\":1"))
    }

    @Test
    fun borrowRecord_loadsTheFirstPageOfAllStatuses_andListsIt() {
        // The review list's title button opens it: SmallBorrowRecordActivity.start(mActivity)
        val intent = startedBy { SmallBorrowRecordActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallBorrowRecordActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        // The "all" tab sends no status filter.
        val body = Host.server().requests("skuSaleInventoryControl/getAppSkuInventoryControlApplyInfos").first().body
        assertFalse(body, body.contains("statusCode"))
    }

    @Test
    fun commonBorrow_asksForTheFirstPageOfThePool() {
        // The inventory pages: SmallCommonBorrowActivity.start(context)
        val activity = openedBy<SmallCommonBorrowActivity> { SmallCommonBorrowActivity.start(it) }
        assertEquals("公共池借货", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("skuSaleInventoryControl/getAppInventoryCommonPoolList").contains("\"pageNum\":1"))
        // Each pool row: its organisation, the boxes it can lend and the coin reward a box.
        assertTrue(activity.shows("休闲食品事业群-华东大区(王强)-上海分公司(赵敏)-上海旺旺食品经销部"))
        assertTrue(activity.shows("40"))
        assertTrue(activity.shows("2.5产品组币/箱"))
    }

    @Test
    fun p2pBorrow_listsTheLendableCompanies() {
        // The inventory pages: SmallP2PBorrowActivity.start(context)
        val activity = openedBy<SmallP2PBorrowActivity> { SmallP2PBorrowActivity.start(it) }
        assertTrue(sentBody("skuSaleInventoryControl/getLendAbleCompanyInventoryControlInfos").contains("\"pageNum\":1"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("休闲食品事业群-华东大区(王强)-南京分公司(李娜)-南京食品商行"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("28"))
    }
}

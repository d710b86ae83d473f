package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.widget.materialratingbar.AndRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import org.junit.Test
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The after-sale service rating, opened from the after-sale list for a request not rated yet.
 */
@RunWith(RobolectricTestRunner::class)
class AfterSaleScreensTest : ScreenTestBase() {

    @Test
    fun evaluate_needsStars_thenSendsTheRatingAndCloses() {
        // SmallBAfterSaleListActivity: SmallBAfterSaleEvaluateActivity.start(ctx, afterSaleNo, flag, evaluationId, type)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallBAfterSaleEvaluateActivity.start(host, "AS1001", "0", "", 1)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(SmallBAfterSaleEvaluateActivity::class.java, intent).setup().get()

        val submit = activity.findViewById<TextView>(R.id.tv_submit)
        // No stars yet: the form cannot be sent.
        assertFalse(submit.isEnabled)
        activity.findViewById<AndRatingBar>(R.id.rating_bar1).rating = 4f
        assertTrue(submit.isEnabled)
        activity.findViewById<EditText>(R.id.et_text).setText("处理很快")
        assertEquals("4/200", activity.findViewById<TextView>(R.id.tv_text_count).text.toString())

        submit.performClick()
        val path = "saleAfterApi/addEvaluation"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).single().body
        assertTrue(body, body.contains("\"afterSaleNo\":\"AS1001\"") && body.contains("\"evaluation\":4")
            && body.contains("\"remark\":\"处理很快\"") && body.contains("\"type\":1"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    @Test
    fun evaluate_ofARatedRequest_showsTheRatingGiven() {
        // SmallBAfterSaleListActivity, a request rated already: SmallBAfterSaleEvaluateActivity.start(ctx, afterSaleNo, flag, evaluationId, type)
        val activity = openedBy<SmallBAfterSaleEvaluateActivity> { SmallBAfterSaleEvaluateActivity.start(it, "AS1002", "0", "EV1", 1) }
        assertTrue(sentBody("saleAfterApi/queryEvaluationBySaleNo").contains("\"afterSaleNo\":\"AS1002\""))
        assertTrue(activity.shows("已对本次服务做出评价"))
        assertTrue(activity.shows("满意"))
        assertTrue(activity.shows("退款到账很快"))
    }

    @Test
    fun afterSaleDetail_showsTheRequestItsGoodsAndProgress() {
        // The after-sale list opens a row: SmallBAfterSaleDetailActivity.start(context, afterSaleNo)
        val activity = openedBy<SmallBAfterSaleDetailActivity> { SmallBAfterSaleDetailActivity.start(it, "AS1001") }
        assertEquals("售后详情", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("saleAfterApi/querySaleAfterDetail").contains("\"afterSaleNo\":\"AS1001\""))
        assertTrue(activity.shows("旺旺雪饼520g"))
        assertTrue(activity.shows("商品破损"))
        assertTrue(activity.shows("外箱压坏两包"))
        assertTrue(activity.shows("业务员王强正在审核"))
    }

    @Test
    fun afterSaleList_listsTheRequestsWithTheirState() {
        // The me page: SmallBAfterSaleListActivity.start(context, status)
        val activity = openedBy<SmallBAfterSaleListActivity> { SmallBAfterSaleListActivity.start(it, "0") }
        assertTrue(askedFor("saleAfterApi/querySaleAfterList").contains("\"status\":\"0\""))
        assertTrue(activity.shows("AS1001"))
        assertTrue(activity.shows("等待业务审核"))
        assertTrue(activity.shows("取消申请"))
        assertTrue(activity.shows("AS1002"))
    }

    @Test
    fun afterSaleList_cancelOfARequest_onceConfirmed_marksItsRowWithdrawn() {
        val activity = openedBy<SmallBAfterSaleListActivity> { SmallBAfterSaleListActivity.start(it, "0") }
        val list = activity.findViewById<RecyclerView>(R.id.body)
        assertTrue(activity.shows("AS1001"))
        list.row(0).findViewById<View>(R.id.btn_cancel_apply).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        assertTrue(sentBody("saleAfterApi/closeSaleAfter").contains("\"afterSaleNo\":\"AS1001\""))
        // The row turns withdrawn in place: no cancel any more, the re-edit button instead.
        assertTrue(Host.idleUntil({ !list.row(0).findViewById<View>(R.id.btn_cancel_apply).isShown }, 5000))
        assertTrue(list.row(0).findViewById<View>(R.id.btn_retry_editor).isShown)
    }
}

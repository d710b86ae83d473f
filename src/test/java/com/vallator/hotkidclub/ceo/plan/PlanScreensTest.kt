package com.vallator.hotkidclub.ceo.plan

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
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
 * The plan screens, opened as their callers open them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlanScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun incomeDetail_asksForTheDetailAndTheFirstPage() {
        // SmallBMeFragment: CEOIncomeDetailActivity.start(context)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        CEOIncomeDetailActivity.start(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(CEOIncomeDetailActivity::class.java, intent).create().start().postCreate(null).get()
        assertEquals("收入详情", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(Host.server().requests().toString(), Host.idleUntil({ Host.server().requests().size >= 2 }, 5000))
    }

    /** The CEO order detail, opened as the pay-agent order screen opens it once an order is placed. */
    @Test
    fun ceoOrderDetail_asksForTheOrder_andShowsItsCode() {
        Host.server().clear()
        // SmallPayAgentOrderActivity: CEOOrderDetailActivity.start(this.context, this.mOrderBean?.code)
        val screen = openedBy<CEOOrderDetailActivity> { CEOOrderDetailActivity.start(it, "O999") }
        assertTrue(askedFor("orderApi/queryOrderDetail").contains("\"code\":\"O999\""))
        assertEquals("O999", screen.findViewById<TextView>(R.id.tv_order_code).awaitedText())
    }
}

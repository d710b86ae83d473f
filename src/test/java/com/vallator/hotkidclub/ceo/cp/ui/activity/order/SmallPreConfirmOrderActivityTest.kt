package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor

/** The pre-order confirmation screen, opened as the booking page's checkout opens it. */
@RunWith(RobolectricTestRunner::class)
class SmallPreConfirmOrderActivityTest : ScreenTestBase() {

    private fun open(): SmallPreConfirmOrderActivity {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"
            name = "旺仔牛奶"
            quantity = 2
            supplyPrice = 50.0
            smallOrderItemPrice = 50.0
        }
        // BookingManagerFragment.gotoShop: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, type, monthType)
        return openedBy {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }
    }

    @Test
    fun confirm_previewsTheCartForNextMonth_andShowsTheBranch() {
        val activity = open()
        assertEquals("自主下单", activity.findViewById<TextView>(R.id.tv_car_type).text.toString())
        assertEquals("预订次月", activity.findViewById<TextView>(R.id.tv_pre_date).text.toString())
        assertEquals("上海营业所", activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText())
        val body = Host.server().requests("orderApi/checkout").first().body
        assertTrue(body, body.contains("\"productTemplateCode\":\"P1\""))
        assertTrue(body, body.contains("\"expectDeliveryTimeFlag\":\"1\""))
    }

    @Test
    fun submit_placesThePreOrderWithTheChosenAddressAndThePreviewedBranch() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
        activity.findViewById<View>(R.id.tv_add_adder_tips).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val address = AddressBean().apply { addressCode = "AD1"; receiverName = "王芳" }
        shadowOf(activity).receiveResult(picker.intent, SmallPreConfirmOrderActivity.CODE_ADDRESS, Intent().putExtra("address", address))
        assertTrue(Host.idleUntil({ Host.server().requests("orderApi/checkout").size == 2 }, 5000))
        Host.idleUntil({ false }, 300)

        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val path = "orderApi/small/preOrderPlace"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).single().body
        assertTrue(body, body.contains("\"addressCode\":\"AD1\""))
        assertTrue(body, body.contains("\"branch\":\"上海营业所\""))
        assertTrue(body, body.contains("\"expectDeliveryTimeFlag\":\"1\""))
        assertTrue(body, body.contains("\"shareMode\":\"0\""))
    }

    @Test
    fun spurtOrder_fullReductionRow_showsTheReductionsOfTheBookedLines() {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; smallOrderItemPrice = 50.0
        }
        // BookingManagerFragment.gotoShop(2, list) for the spurt channel: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, 2, monthType)
        val activity = openedBy<SmallPreConfirmOrderActivity> {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk), 1, 2, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }
        // The checkout's 20 yuan of reductions shows the row.
        val row = activity.findViewById<View>(R.id.con_meet_price)
        assertTrue(Host.idleUntil({ row.isShown }, 5000))
        // The order's lines are read from the list's bound sections.
        activity.findViewById<RecyclerView>(R.id.recycle_view).row(0)
        row.performClick()
        val body = askedFor("order/queryPreOrderFullReductionDetail")
        assertTrue(body, body.contains("\"cartPattern\":\"1\"") && body.contains("\"productTemplateCode\":\"P1\""))
        // Its detail sheet: the reduction, its subtotal and rule.
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.reads("次月预订满减") } }, 5000))
        assertTrue(ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.reads("小计¥100，每满50减10") })
    }

    private fun View.reads(text: String): Boolean =
        (this is TextView && isShown && this.text.toString() == text) ||
            (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
}

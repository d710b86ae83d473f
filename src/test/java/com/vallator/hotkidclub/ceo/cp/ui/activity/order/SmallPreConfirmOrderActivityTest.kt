package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor

/** The pre-order confirmation screen, opened as the booking page's checkout opens it. */
@RunWith(RobolectricTestRunner::class)
class SmallPreConfirmOrderActivityTest : ScreenTestBase() {

    private fun open(): SmallPreConfirmOrderActivity = opened().get()

    private fun opened(): ActivityController<SmallPreConfirmOrderActivity> {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"
            name = "旺仔牛奶"
            quantity = 2
            supplyPrice = 50.0
            smallOrderItemPrice = 50.0
        }
        // BookingManagerFragment.gotoShop: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, type, monthType)
        return Robolectric.buildActivity(SmallPreConfirmOrderActivity::class.java, startedBy {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }).setup()
    }

    @Test
    fun rotated_theViewModelsLaterRequestsBindToTheScreenInFront() {
        val screen = opened()
        // The first screen's requests (checkout, branch) go out through the view model.
        screen.get().findViewById<TextView>(R.id.tv_order_vest).awaitedText()
        val model = screen.get().mRealVM
        screen.recreate()
        // A rotation: the view model outlives the screen it first asked from.
        assertSame(model, screen.get().mRealVM)
        val boundTo = SmallPreOrderViewModel::class.java.getDeclaredMethod("getMActivity").apply { isAccessible = true }
        assertSame(screen.get(), boundTo.invoke(model))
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
    fun place_sendsTheFreeTotalAmountItIsGiven() {
        val activity = open()
        activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
        activity.mRealVM.orderPlace(
            addressCode = "AD1", discountGoldCoinStatus = 0, goldCoinDisCountProduct = 0.0, invoiceCode = "",
            remark = "", time = "1", items = emptyList(), placeType = 1, paymentType = 1,
            freeTotalAmount = 12.5, branch = "上海营业所", goldCoinDeductConfirmMethod = 0
        )
        val path = "orderApi/small/preOrderPlace"
        assertTrue(Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
        val body = Host.server().requests(path).single().body
        assertTrue(body, body.contains("\"freeTotalAmount\":12.5"))
    }

    @Test
    fun submit_aSeckillLineAtItsSeckillPrice_placesThePreOrder() {
        // M44's checkout answers 旺仔牛奶 as a seckill line (isGive 2): 40 against a supply price of 50.
        TokenManager.saveToken("token-44")
        try {
            val activity = open()
            activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
            activity.findViewById<View>(R.id.tv_add_adder_tips).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            val address = AddressBean().apply { addressCode = "AD1"; receiverName = "王芳" }
            shadowOf(activity).receiveResult(picker.intent, SmallPreConfirmOrderActivity.CODE_ADDRESS, Intent().putExtra("address", address))
            assertTrue(Host.idleUntil({ Host.server().requests("orderApi/checkout").size == 2 }, 5000))
            Host.idleUntil({ false }, 300)
            // The price check reads the list's bound order section.
            activity.findViewById<RecyclerView>(R.id.recycle_view).row(0)
            activity.findViewById<View>(R.id.tv_post_order).performClick()
            val path = "orderApi/small/preOrderPlace"
            assertTrue("${ShadowToast.getTextOfLatestToast()}", Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000))
            assertFalse(ShadowToast.showedToast("经销价与进货价不相等！"))
        } finally {
            TokenManager.removeToken()
        }
    }
}

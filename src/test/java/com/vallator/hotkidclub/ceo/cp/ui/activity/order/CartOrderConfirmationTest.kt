package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cart's order confirmation and the order-material list, opened as the cart and the me page open them. */
@RunWith(RobolectricTestRunner::class)
class CartOrderConfirmationTest : ScreenTestBase() {

    @Before
    fun freshClick() {
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    private fun confirm(): SmallConfirmOrderActivity {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; smallOrderItemPrice = 50.0
        }
        // SmallCarFragment's settle button, a self order: SmallConfirmOrderActivity.open(context!!, itemList, 1, 1)
        return openedBy { SmallConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1) }
    }

    @Test
    fun confirmOrder_previewsTheCart_andPlacesItWithThePickedAddress() {
        val activity = confirm()
        assertEquals("自主下单", activity.findViewById<TextView>(R.id.tv_car_type).text.toString())
        assertEquals("上海营业所", activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText())
        val preview = askedFor("orderApi/checkout")
        assertTrue(preview, preview.contains("\"productTemplateCode\":\"P1\"") && preview.contains("\"shareMode\":\"0\""))

        activity.findViewById<View>(R.id.tv_add_adder_tips).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SmallBAddressManagerActivity::class.java.name, picker.intent.component?.className)
        val address = AddressBean().apply { addressCode = "AD1"; receiverName = "王芳" }
        shadowOf(activity).receiveResult(picker.intent, SmallConfirmOrderActivity.CODE_ADDRESS, Intent().putExtra("address", address))
        assertEquals("王芳", activity.findViewById<TextView>(R.id.tv_ceo_name).text.toString())
        assertTrue(Host.idleUntil({ Host.server().requests("orderApi/checkout").size == 2 }, 5000))
        Host.idleUntil({ false }, 300)
        // The order's lines are read from the list's bound sections.
        activity.findViewById<RecyclerView>(R.id.recycle_view).row(0)

        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val place = "orderApi/small/place"
        assertTrue(Host.server().requests().toString(), Host.idleUntil({ Host.server().requests(place).isNotEmpty() }, 5000))
        val body = Host.server().requests(place).single().body
        assertTrue(body, body.contains("\"addressCode\":\"AD1\"") && body.contains("\"productTemplateCode\":\"P1\""))
        // The placed order's detail is asked for, to open its screen.
        assertTrue(askedFor("orderApi/queryOrderDetail").contains("SO1002"))
    }

    @Test
    fun confirmOrder_withoutAnAddress_isNotPlaced() {
        val activity = confirm()
        activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast())
        Host.idleUntil({ false }, 300)
        assertTrue(Host.server().requests("orderApi/small/place").isEmpty())
        assertEquals(1, Host.server().requests("orderApi/checkout").size)
    }

    @Test
    fun infoCompletion_listsTheMaterialsButTheContract_andAnAddressRowOpensTheAddresses() {
        // SmallMeFragment: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        val name = { i: Int -> list.row(i).findViewById<TextView>(R.id.tv_detail_name)?.text?.toString() }
        assertTrue(Host.idleUntil({ name(0) == "完善合伙人基础资料" }, 5000))
        assertEquals("新增收货地址", name(1))
        assertEquals(2, listed(list))
        assertEquals("已完成", list.row(0).findViewById<TextView>(R.id.btn_state).text.toString())
        list.row(1).findViewById<View>(R.id.btn_state).performClick()
        assertEquals(SmallBAddressManagerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import android.widget.TextView
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.vallator.hotkidclub.ceo.host.Host
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : ScreenTestBase() {
    @Test
    fun smallOrderModel_letsTheScreenItWasAskedFromGo() {
        // The default address asked for from a screen, then a rotation: the view model outlives that screen.
        val model = com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOrderViewModel(org.robolectric.RuntimeEnvironment.getApplication())
        val screen = org.robolectric.Robolectric.buildActivity(com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity::class.java).setup()
        model.getDefaultAddress()
        askedFor("addressApi/default")
        Host.idleUntil({ false }, 300)
        // Robolectric keeps every dialog it has shown (the request's loading one too); a device does not.
        ShadowDialog.reset()
        val old = java.lang.ref.WeakReference(screen.get())
        screen.recreate()
        assertTrue(Host.idleUntil({ System.gc(); old.get() == null }, 2000))
    }

    @Test
    fun trialShopCar_showsTheTrialCartOfAnOwnOrder() {
        // The trial shop's own order: SmallTrialShopCarActivity.start(context, 1)
        val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
        assertTrue(activity.shows("自主下单"))
        askedFor("placeFreeItemCheckOut")
        // The cart's goods and their cost.
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).lists("雪饼 520g"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).lists("生产月份：2024-04"))
        assertTrue(activity.shows("73.50"))
    }

    @Test
    fun trialShopCar_placesTheOrder_thenOffersItsPaySheet() {
        val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
        assertTrue(activity.shows("张三"))
        assertTrue(activity.shows("73.50"))
        // The coin balance and the postage redraw the total: let them come in before ordering.
        askedFor("queryMemberGoldCoinAmount")
        Host.idleUntil({ false }, 500)
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val body = askedFor("appapi/root-ceo-order/placeFreeItem")
        assertTrue(body, body.contains("\"sku\":\"SKU520\"") && body.contains("\"deliveryFeeDiscount\":0"))
        // placeFreeItem answers the placed order: its pay sheet opens (and stays unpaid).
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_account) != null } }, 10000))
    }

    @Test
    fun trialShopCar_paidInRmb_offersToRemoveItsTasteLine_andRemovesIt() {
        // The small B M06, whose trial cart holds a taste line (仙贝 400g) that RMB can't pay.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M06\",\"mobileNumber\":\"13800000006\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-06")
        try {
            val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
            assertTrue(activity.findViewById<RecyclerView>(R.id.recyclerView).lists("仙贝 400g"))
            askedFor("queryMemberGoldCoinAmount")
            assertTrue(activity.shows("73.50"))
            activity.findViewById<View>(R.id.radio_rmb).performClick()
            // The pay-way change redraws the total: let it come in before ordering.
            Host.idleUntil({ false }, 500)
            activity.findViewById<View>(R.id.tv_post_order).performClick()
            // The sheet lists the taste line and offers to take it out (its button shares the page's id: a later tap).
            val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.tv_post_order) != null } }
            assertTrue(Host.idleUntil({ sheet() != null }, 5000))
            Thread.sleep(510)
            sheet()!!.findViewById<View>(R.id.tv_post_order).performClick()
            assertTrue(askedFor("appapi/root-ceo-order/batchRemoveFreeCartItem").contains("\"5002\""))
            // Removed (true): it says so, and the cart (one line left) is asked again.
            assertTrue(Host.idleUntil({ ShadowToast.showedToast("移除商品成功") }, 5000))
            assertTrue(Host.idleUntil({ Host.server().requests("placeFreeItemCheckOut").size >= 2 }, 5000))
            assertTrue(Host.server().requests("appapi/root-ceo-order/placeFreeItem").isEmpty())
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    @Test
    fun trialShopCar_accountPay_asksThePayPassword_andAWrongOneLeavesTheOrderUnpaid() {
        // The small B M08, whose prepaid account (500 yuan) can pay.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M08\",\"mobileNumber\":\"13800000008\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-08")
        try {
            val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
            assertTrue(activity.shows("73.50"))
            askedFor("queryMemberGoldCoinAmount")
            Host.idleUntil({ false }, 500)
            activity.findViewById<View>(R.id.tv_post_order).performClick()
            askedFor("appapi/root-ceo-order/placeFreeItem")
            // The pay sheet: the account way, then pay.
            assertTrue(ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_account)?.text }.toString() + Host.server().requests("rechargeQueryBalance").map { it.body },
                Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tv_account)?.text?.contains("500") == true } }, 10000))
            val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_account) != null }
            sheet.findViewById<View>(R.id.ll_account).performClick()
            sheet.findViewById<View>(R.id.btn_pay).performClick()
            // The pay password, a wrong one.
            val password = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.edit_hollow) != null }
            password.findViewById<TextView>(R.id.edit_hollow).text = "000000"
            val body = askedFor("order/checkOrderPassword")
            assertTrue(body, body.contains("\"orderCode\":\"FO2027010001\"") && body.contains("\"accountNum\":\"M08\""))
            // Refused (900): its message is shown, and the order stays unpaid.
            assertTrue(Host.idleUntil({ ShadowToast.showedToast("支付密码不正确，还可输入2次") }, 5000))
            assertTrue(Host.server().requests("order/balancePaymentVoucherCallBack").isEmpty())
        } finally {
            LocalUserInfoManager.logOut()
            TokenManager.removeToken()
        }
    }

    @Test
    fun confirmOrder_performanceRow_offersTheBranches_andTakesThePickedOne() {
        val milk = ProductBean().apply {
            productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; smallOrderItemPrice = 50.0
        }
        // SmallCarFragment's settle button, a self order: SmallConfirmOrderActivity.open(context!!, itemList, 1, 1)
        val activity = openedBy<SmallConfirmOrderActivity> { SmallConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1) }
        val vest = activity.findViewById<TextView>(R.id.tv_order_vest)
        assertEquals("上海营业所", vest.awaitedText())
        activity.findViewById<View>(R.id.frame_vest).performClick()
        // order/queryExDetailList's branches, in the sheet; 苏州营业所 is picked.
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.recycle_view) != null } }, 5000))
        val sheet = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.recycle_view) != null }
        val branches = sheet.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(branches.lists("苏州营业所"))
        branches.row(1).performClick()
        assertEquals("苏州营业所", vest.text.toString())
    }

    @Test
    fun confirmOrder_aSelfOrderWithASeckillLineAtItsSeckillPrice_isCheckedOutAndPlaced() {
        // M44's checkout answers 旺仔牛奶 as a seckill line (isGive 2): 40 against a supply price of 50.
        TokenManager.saveToken("token-44")
        try {
            val milk = ProductBean().apply {
                productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; seckillPrice = 40.0; isGive = 2; smallOrderItemPrice = 40.0
            }
            val activity = openedBy<SmallConfirmOrderActivity> { SmallConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1) }
            activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
            activity.findViewById<View>(R.id.tv_add_adder_tips).performClick()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, SmallConfirmOrderActivity.CODE_ADDRESS,
                Intent().putExtra("address", AddressBean().apply { addressCode = "AD1"; receiverName = "王芳" }))
            assertTrue(Host.idleUntil({ Host.server().requests("orderApi/checkout").size == 2 }, 5000))
            Host.idleUntil({ false }, 300)
            // The price check reads the list's bound order section.
            activity.findViewById<RecyclerView>(R.id.recycle_view).row(0)
            activity.findViewById<View>(R.id.tv_post_order).performClick()
            assertTrue("${ShadowToast.getTextOfLatestToast()}", Host.idleUntil({ Host.server().requests("orderApi/small/place").isNotEmpty() }, 5000))
            assertEquals(3, Host.server().requests("orderApi/checkout").size)
            assertFalse(ShadowToast.showedToast("经销价与进货价不相等！"))
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun orderInfoCompletion_opensTheCompletionPage() {
        // The order flow: SmallOrderInfoCompletionActivity.start(context)
        val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun orderInfoCompletion_urgesTheAccountReview_andReloadsTheList() {
        // SmallMeFragment's info state, for a partner (M97) whose B account awaits review: SmallOrderInfoCompletionActivity.start(context)
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M97","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val activity = openedBy<SmallOrderInfoCompletionActivity> { SmallOrderInfoCompletionActivity.start(it) }
            val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
            assertTrue(list.lists("B端账号审核"))
            val button = list.row(1).findViewById<android.widget.TextView>(R.id.btn_state)
            org.junit.Assert.assertEquals("催审", button.text.toString())
            button.performClick()
            assertTrue(askedFor("memberAccountApply/urgeReviewMemberAccountCheck").contains("\"memberKey\":\"M97\""))
            assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({
                com.vallator.hotkidclub.ceo.host.Host.server().requests("memberInfoQuery/queryMemberMaterialList").size == 2 }, 5000))
            org.junit.Assert.assertEquals("催审成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
    }
}

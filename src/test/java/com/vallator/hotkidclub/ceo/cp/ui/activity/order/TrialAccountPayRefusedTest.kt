package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBOrderDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The trial order's pay sheet, paid from the member's prepaid account (no pay-password step): the server refuses. */
@RunWith(RobolectricTestRunner::class)
class TrialAccountPayRefusedTest : ScreenTestBase() {

    @After
    fun reset() {
        // The chosen way of paying is kept process-wide; later tests start from the program's default.
        SmallPayDialog.PAY_TYPE = SmallPayDialog.PAY_TYPE_WECHAT
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

    @Test
    fun trialShopCar_accountPayRefused_saysSo_andOpensTheUnpaidOrder() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        // M75: 800 yuan in the prepaid account, usable without a pay password (rechargeQueryBalance enableFlag 0).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M75\",\"mobileNumber\":\"13800000075\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-78")
        // The trial shop's own order: SmallTrialShopCarActivity.start(context, 1)
        val activity = opensShowing<SmallTrialShopCarActivity>("确认订单", "userApi/checkLoginDevice") { SmallTrialShopCarActivity.start(it, 1) }
        assertTrue(activity.shows("73.50"))
        askedFor("queryMemberGoldCoinAmount")
        Host.idleUntil({ false }, 500)
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        askedFor("appapi/root-ceo-order/placeFreeItem")
        // The pay sheet of the placed order FO2027010001: the account way, then 支付.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_account)?.let { a -> a.text.contains("800") && a.isEnabled } == true } }
        assertTrue(Host.idleUntil({ sheet() != null }, 10000))
        val dialog = sheet()!!
        dialog.findViewById<View>(R.id.ll_account).performClick()
        dialog.findViewById<View>(R.id.btn_pay).performClick()
        // PaymentManager.accountPaymentSetUp: the order paid from the prepaid account.
        val body = askedFor("backend/root-ceo-centre/payApi/rechargePayEncrypt")
        assertTrue(body, body.contains("\"rmbTransactionMethod\":\"PRE_RECHARGE\"") && body.contains("\"code\":\"FO2027010001\"")
            && body.contains("\"accountNum\":\"M75\""))
        // Refused: its message is shown; the interrupt (4005) opens the order's detail, still unpaid, and the cart page closes.
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("预存款账户暂不能支付，请选择其他支付方式") }, 5000))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(askedFor("orderApi/queryOrderDetail").contains("\"code\":\"FO2027010001\""))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SmallBOrderDetailActivity::class.java.name, intent.component?.className)
        val detail = Robolectric.buildActivity(SmallBOrderDetailActivity::class.java, intent).setup().get()
        assertTrue(detail.shows("待付款"))
    }
}

package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.view.KeyEvent
import android.view.View
import com.google.gson.JsonParser
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.request.BPaymentCompleteParams
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The CEO pay step, opened as CCEONotFragment.showShopCeo opens it: submit asks the signed-in user's profile
 * (the stand-in answers it for the token "token-not-ceo": not a CEO yet), then the pay info of the chosen way.
 */
@RunWith(RobolectricTestRunner::class)
class PayOrderForCeoTest {

    @Before
    fun signIn() {
        TokenManager.saveToken("token-not-ceo")
        Host.server().clear()
    }

    @After
    fun signOut() = TokenManager.removeToken()

    private fun submitted(orderCode: String): PayOrderForCeoActivity {
        val screen = openedBy<PayOrderForCeoActivity> { PayOrderForCeoActivity.start(it, orderCode, 12.5) }
        screen.findViewById<View>(R.id.rl_wechat).performClick()
        screen.findViewById<View>(R.id.btn_submit).performClick()
        askedFor("member/profile")
        return screen
    }

    @Test
    fun submit_asksThePayInfoOfTheChosenWay_andWeChatLeavesItUnpaid() {
        val screen = submitted("O1001")
        val pay = JsonParser.parseString(askedFor("ceo/b/order/payForApp")).asJsonObject
        assertEquals("O1001", pay["code"].asString)
        assertEquals("WEIXIN_MOBILE", pay["rmbTransactionMethod"].asString)
        assertEquals(12.5, pay["rmbTransactionAmount"].asDouble, 0.0)
        // WeChat is not installed here: the pay fails and the page stays for another try, asking no result.
        // (The pay info's LoginStatusEvent reaches screens of earlier tests too, which may toast after it.)
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.idleUntil({ ShadowToast.showedToast("支付失败,请重试") }, 5000))
        assertFalse(screen.isFinishing)
        assertTrue(Host.server().requests("completePaymentForApp").isEmpty())
    }

    @Test
    fun aRefusedPayInfo_showsTheServersReason() {
        val screen = submitted("O1002")
        askedFor("ceo/b/order/payForApp")
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.idleUntil({ ShadowToast.showedToast("订单已关闭") }, 5000))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aFailedProfileAtSubmit_saysThePayFailed() {
        // The stand-in has no profile for this token (404): the pay cannot be set up.
        TokenManager.saveToken("token-unknown")
        val screen = submitted("O1003")
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.idleUntil({ ShadowToast.showedToast("支付失败,请重试") }, 5000))
        assertFalse(screen.isFinishing)
        assertTrue(Host.server().requests("ceo/b/order/payForApp").isEmpty())
    }

    @Test
    fun back_withNoMemberSignedIn_closesThePage() {
        LocalUserInfoManager.logOut()
        val screen = openedBy<PayOrderForCeoActivity> { PayOrderForCeoActivity.start(it, "O1001", 12.5) }
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aFailedPayResultCheck_saysThePayFailed() {
        val screen = openedBy<PayOrderForCeoActivity> { PayOrderForCeoActivity.start(it, "O1001", 12.5) }
        // The pay app reported success: the screen checks the payment, which the stand-in does not answer (404).
        screen.p.checkPayResult(BPaymentCompleteParams().apply { setCode("P1001") })
        askedFor("completePaymentForApp")
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.idleUntil({ ShadowToast.showedToast("支付失败,请重试") }, 5000))
    }
}

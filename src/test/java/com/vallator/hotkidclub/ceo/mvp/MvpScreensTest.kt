package com.vallator.hotkidclub.ceo.mvp

import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.login.SecurityVerifyActivity
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayAgentOrderActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.SmsCodeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The password login's security check and the CEO cart's order confirmation, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class MvpScreensTest {

    @Before
    fun clear() {
        Host.server().clear()
        forgetCountdown()
    }

    @After
    fun tidy() {
        forgetCountdown()
        LocalUserInfoManager.logOut()
    }

    /** The SMS countdown is a process-wide object: a window left open would keep the next screen from sending. */
    private fun forgetCountdown() {
        SmsCodeUtils.stopTimer()
        SmsCodeUtils.stop_date = 0
    }

    /** LoginLiveDetection: securityActivity.launch(SecurityVerifyActivity.getStartIntent(it, loginMobile)). */
    private fun securityCheck() = Robolectric.buildActivity(SecurityVerifyActivity::class.java,
        SecurityVerifyActivity.getStartIntent(RuntimeEnvironment.getApplication(), "13812345678")).setup().get()

    /** Types the code and taps the verify button. */
    private fun SecurityVerifyActivity.verifyWith(code: String) {
        findViewById<EditText>(R.id.et_code).setText(code)
        findViewById<View>(R.id.btn_verify).performClick()
    }

    @Test
    fun securityVerify_sendsTheCodeToThePhone_andHandsBackAPassedCheck() {
        val screen = securityCheck()
        assertTrue(askedFor("verificationCode/sendVerificationCode").contains("\"mobileNumber\":\"13812345678\""))
        assertTrue(screen.shows("138 1234 5678"))
        screen.verifyWith("246810")
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        assertEquals(SecurityVerifyActivity.SECURITY_REQUEST_CODE, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(SecurityVerifyActivity.SECURITY_VERIFY_CODE, false))
    }

    @Test
    fun securityVerify_aShortCodeIsRefusedBeforeAsking_andAWrongOneKeepsTheScreen() {
        val screen = securityCheck()
        screen.verifyWith("2468")
        assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("checkVerificationCode").isEmpty())
        // A second tap within 500 ms (of the wall clock) counts as a double click.
        Thread.sleep(600)
        screen.verifyWith("135790")
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "验证码校验失败" }, 5000))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun securityVerify_theIdCardsLastSixDigitsPass_andTheCheckIsHandedBack() {
        val screen = securityCheck()
        // The switch to the ID card shows: configureApi/getConfigByName answers 1 for it.
        val switch = screen.findViewById<android.widget.TextView>(R.id.tv_verify_type)
        assertTrue(Host.idleUntil({ switch.visibility == View.VISIBLE }, 5000))
        switch.performClick()
        Thread.sleep(600)
        screen.findViewById<EditText>(R.id.et_card).setText("123456")
        screen.findViewById<View>(R.id.btn_verify).performClick()
        // commonApi/idCardCheck answers true: the check passes and the screen closes.
        assertTrue(askedFor("commonApi/idCardCheck").contains("\"idCard\":\"123456\""))
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
        assertEquals(2, shadowOf(screen).resultIntent.getIntExtra(SecurityVerifyActivity.SECURITY_VERIFY_TYPE, 0))
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra(SecurityVerifyActivity.SECURITY_VERIFY_CODE, false))
    }

    @Test
    fun securityVerify_aWrongIdCardIsRefused_andTheScreenStays() {
        val screen = securityCheck()
        screen.findViewById<View>(R.id.tv_verify_type).performClick()
        Thread.sleep(600)
        screen.findViewById<EditText>(R.id.et_card).setText("000000")
        screen.findViewById<View>(R.id.btn_verify).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("身份证校验失败") }, 5000))
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun payAgentOrder_forACeoOfALargeArea_showsItsTitle_andPricesTheCartForTheDefaultAddress() {
        // The title and the whole form are set up only for a CEO of a large area (initData), as the CEO cart's
        // settle button opens it: PayAgentOrderActivity.start(activity, list, 1, isReceivedCoupon).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"isCEO\":1,\"ceoArea\":{}}", Member::class.java))
        val screen = opensShowing<PayAgentOrderActivity>("确认订单", "addressApi/default") {
            PayAgentOrderActivity.start(it, mutableListOf(ItemsBean("PT1", 2)), 1, false)
        }
        assertTrue(screen.shows("张三"))
        val checkout = askedFor("orderApi/checkout")
        assertTrue(checkout, checkout.contains("\"addressCode\":\"AD1\"") && checkout.contains("\"productTemplateCode\":\"PT1\""))
    }

    @Test
    fun payAgentOrder_forAPlainBMember_loadsTheDefaultAddress_andPricesTheCart() {
        // The B cart's settle, buy-again and buy-now open it with PayAgentOrderActivity.start(context, items).
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M3\",\"businessCode\":1,\"isCEO\":0,\"detailInfo\":{}}", Member::class.java))
        val screen = openedBy<PayAgentOrderActivity> { PayAgentOrderActivity.start(it, mutableListOf(ItemsBean("PT1", 2))) }
        assertTrue(screen.shows("张三"))
        val checkout = askedFor("orderApi/checkout")
        assertTrue(checkout, checkout.contains("\"productTemplateCode\":\"PT1\""))
    }
}

package com.vallator.hotkidclub.ceo.common.ui.activity

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The balance and refund screens of common/ui/activity, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class MoneyScreensTest : ScreenTestBase() {

    @Test
    fun refundProgress_showsTheRefundOfAnOrderInRefund() {
        // The order details: RefundProgressActivity.start(this, mOrderInfo)
        val order = OrderBean().apply {
            rmbTransactionStatus = "REFUND"
            grandTotal = 88.5
            transactionMethodName = "微信支付"
        }
        val activity = openedBy<RefundProgressActivity> { RefundProgressActivity.start(it, order) }
        assertEquals("退款进度", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cv_refund_progress).visibility)
        assertEquals("¥88.5", activity.findViewById<TextView>(R.id.tv_refund_amount).text.toString())
        assertEquals("微信支付", activity.findViewById<TextView>(R.id.tv_refund_method).text.toString())
    }

    @Test
    fun cashManage_ofASmallB_asksForTheProfileAndTheBalance_andShowsIt() {
        // The income detail of a small B: CashManageActivity.start(context)
        LocalUserInfoManager.saveBusinessCode(Member().apply { businessCode = 2 })
        val activity = openedBy<CashManageActivity> { CashManageActivity.start(it) }
        assertEquals("我的余额", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("200", activity.findViewById<TextView>(R.id.tv_able_amount).awaitedText())
        val balance = Host.server().requests("smallTargetApi/detail").single().body
        assertTrue(balance, balance.contains("\"memberKey\""))
        // The profile is asked for on its own (initData), beside the balance (onResume): wait for it too.
        askedFor("member/profile")
        assertEquals(1, Host.server().requests("member/profile").size)
    }

    @Test
    fun cashManage_withdraw_checksTheRealName_andAsksForTheTextedCode() {
        // The income detail of a small B: CashManageActivity.start(context); M08 (token-08) has bound WeChat (member/profile's openId)
        com.vallator.hotkidclub.ceo.mvp.net.TokenManager.saveToken("token-08")
        LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M08","mobileNumber":"13800000008","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        try {
            val activity = openedBy<CashManageActivity> { CashManageActivity.start(it) }
            assertEquals("200", activity.findViewById<TextView>(R.id.tv_able_amount).awaitedText())
            assertTrue(Host.idleUntil({ activity.findViewById<TextView>(R.id.tv_bind_status).text.toString() == "已绑定" }, 5000))
            activity.findViewById<View>(R.id.tv_take_money).performClick()
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
            val body = askedFor("member/memberIsNeedRealAuth")
            assertTrue(body, body.contains("\"memberKey\":\"M08\"") && body.contains("\"mobile\":\"13800000008\""))
            // Real name done (code 01): the texted code is asked for, and its dialog opens.
            askedFor("ceo/b/user/getSecretCode")
            assertTrue(Host.idleUntil({ activity.supportFragmentManager.findFragmentByTag("VerificationCode") != null }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
            com.vallator.hotkidclub.ceo.mvp.net.TokenManager.removeToken()
        }
    }
}

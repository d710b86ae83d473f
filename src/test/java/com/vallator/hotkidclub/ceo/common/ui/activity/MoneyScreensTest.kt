package com.vallator.hotkidclub.ceo.common.ui.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.common.adapter.RefundProgressAdater
import com.vallator.hotkidclub.ceo.common.bean.OrderRefundStatusBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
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
import android.widget.EditText
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.VerificationCodeDialog
import com.vallator.hotkidclub.ceo.widget.VerificationCodeView
import com.vallator.hotkidclub.ceo.mvp.ui.activity.WithdrawResultActivity
import com.vallator.social.impl.weixin.wxapi.SocialWXEntryActivity
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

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
    fun refundProgressAdapter_showsTheStepsItIsCreatedWith() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            adapter = RefundProgressAdater(mutableListOf(OrderRefundStatusBean(1, "退款成功", "2023-05-01")))
        }
        host.setContentView(list)
        assertEquals("退款成功", list.row(0).findViewById<TextView>(R.id.tv_refund_status).text.toString())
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

    @Before
    fun freshClick() {
        // DoubleCLickUtils keeps the last tap in static fields: a fresh view clears it.
        DoubleCLickUtils.isFastDoubleClick(View(RuntimeEnvironment.getApplication()).apply { id = View.generateViewId() }, 0)
    }

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

    @Test
    fun cashManage_bindingTheWeChatWallet_sendsWeChatsCode_andReloadsTheProfile() {
        LocalUserInfoManager.saveBusinessCode(Member().apply { businessCode = 2 })
        val activity = openedBy<CashManageActivity> { CashManageActivity.start(it) }
        assertEquals("200", activity.findViewById<TextView>(R.id.tv_able_amount).awaitedText())
        askedFor("member/profile")
        activity.findViewById<View>(R.id.ll_bind_wechat).performClick()
        // WeChat answers with its code: its entry activity broadcasts it under the bind state.
        Robolectric.buildActivity(SocialWXEntryActivity::class.java).setup().get().onResp(SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK; code = "WXCODE"; state = "com.vallator.hotclub.ceo.Wechat_state_bind"
        })
        assertTrue(sentBody("ceo/b/user/bindOpenIdAndUnionId").contains("\"code\":\"WXCODE\""))
        // Bound (the answer carries the openId): the profile is asked again for the wallet's name.
        assertTrue(Host.idleUntil({ Host.server().requests("member/profile").size == 2 }, 5000))
    }

    /** CashManageActivity of the small B M06, whose profile carries a bound WeChat wallet. */
    private fun boundCashManage(): CashManageActivity {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M06\",\"mobileNumber\":\"13800000006\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-06")
        val activity = openedBy<CashManageActivity> { CashManageActivity.start(it) }
        val status = activity.findViewById<TextView>(R.id.tv_bind_status)
        assertTrue(Host.idleUntil({ status.text.toString() == "已绑定" }, 5000))
        assertEquals("微信用户小旺", activity.findViewById<TextView>(R.id.tv_wechat_name).text.toString())
        return activity
    }

    private fun confirmShownSheet() =
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.confirm) != null }.findViewById<View>(R.id.confirm).performClick()

    @Test
    fun cashManage_unbindingTheWeChatWallet_showsItUnbound() {
        val activity = boundCashManage()
        activity.findViewById<View>(R.id.ll_bind_wechat).performClick()
        // 是否确定解绑微信? → 确定
        confirmShownSheet()
        sentBody("ceo/b/user/memberUnbindWeixin")
        assertTrue(Host.idleUntil({ activity.findViewById<TextView>(R.id.tv_bind_status).text.toString() == "未绑定" }, 5000))
        assertEquals("微信钱包", activity.findViewById<TextView>(R.id.tv_wechat_name).text.toString())
    }

    @Test
    fun cashManage_withdrawal_textsACode_checksIt_thenWithdrawsAndShowsTheResult() {
        val activity = boundCashManage()
        assertEquals("200", activity.findViewById<TextView>(R.id.tv_able_amount).awaitedText())
        activity.findViewById<View>(R.id.tv_take_money).performClick()
        // The withdrawal hint → 确定; no real-name check is needed (memberIsNeedRealAuth 01): a code is texted.
        confirmShownSheet()
        assertTrue(sentBody("member/memberIsNeedRealAuth").contains("\"mobile\":\"13800000006\""))
        sentBody("ceo/b/user/getSecretCode")
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("验证码已发送至138****0006，请注意查收") }, 5000))
        assertTrue(Host.idleUntil({ activity.supportFragmentManager.findFragmentByTag("VerificationCode")?.view != null }, 5000))
        val dialog = activity.supportFragmentManager.findFragmentByTag("VerificationCode") as VerificationCodeDialog
        val code = dialog.requireView().findViewById<VerificationCodeView>(R.id.verificationCodeView)
        "246810".forEachIndexed { i, c -> (code.getChildAt(i) as EditText).setText(c.toString()) }
        dialog.requireView().findViewById<View>(R.id.verificationCodeRightBtn).performClick()
        assertTrue(sentBody("ceo/b/user/validationSecretCode").contains("\"validationCode\":\"246810\""))
        // The code is right: the withdrawal goes out, and its answer opens the result page as a success.
        assertTrue(sentBody("ceo/b/user/withdraw").contains("\"method\":\"WEIXIN_MOBILE\""))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity()?.component?.className == WithdrawResultActivity::class.java.name }, 5000))
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra("type", -1))
    }

    @Test
    fun cashManage_withdrawalCode_afterTheCountdown_theResendTextAsksANewCode() {
        val activity = boundCashManage()
        assertEquals("200", activity.findViewById<TextView>(R.id.tv_able_amount).awaitedText())
        activity.findViewById<View>(R.id.tv_take_money).performClick()
        confirmShownSheet()
        sentBody("ceo/b/user/getSecretCode")
        assertTrue(Host.idleUntil({ activity.supportFragmentManager.findFragmentByTag("VerificationCode")?.view != null }, 5000))
        val dialog = activity.supportFragmentManager.findFragmentByTag("VerificationCode") as VerificationCodeDialog
        // The 60 s countdown ends, then the resend text is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        dialog.requireView().findViewById<View>(R.id.requestCodeTv).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/user/getSecretCode").size == 2 }, 5000))
    }
}

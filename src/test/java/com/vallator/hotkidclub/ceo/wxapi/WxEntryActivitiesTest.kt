package com.vallator.hotkidclub.ceo.wxapi

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.WxPayReqInfo
import com.vallator.hotkidclub.ceo.payment.core.OnPaymentListener
import com.vallator.hotkidclub.ceo.payment.core.PaymentException
import com.vallator.hotkidclub.ceo.payment.core.PaymentParams
import com.vallator.hotkidclub.ceo.wxapi.wxpay.Utils
import com.vallator.hotkidclub.ceo.wxapi.wxpay.WXPay
import com.vallator.social.impl.weixin.wxapi.SocialWXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/**
 * The WeChat entry screens, opened as the WeChat client opens them (the SDK is the served jar; no client is installed
 * unless a case installs one), handing the answer on the way the program's screens listen for it.
 */
@RunWith(RobolectricTestRunner::class)
class WxEntryActivitiesTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The broadcasts sent since [before] (waits at most [millis] for one). */
    private fun sentSince(before: Int, millis: Long) = run {
        Host.idleUntil({ shadowOf(app).broadcastIntents.size > before }, millis)
        shadowOf(app).broadcastIntents.drop(before)
    }

    @Test
    fun payEntry_handsTheOutcomeOnWithTheOrderCode_foldingTheFailuresIntoOne_andCloses() {
        val cases = listOf(
            BaseResp.ErrCode.ERR_OK to BaseResp.ErrCode.ERR_OK,
            BaseResp.ErrCode.ERR_USER_CANCEL to BaseResp.ErrCode.ERR_USER_CANCEL,
            BaseResp.ErrCode.ERR_SENT_FAILED to BaseResp.ErrCode.ERR_COMM,
        )
        for ((answer, reported) in cases) {
            val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            val before = shadowOf(app).broadcastIntents.size
            entry.onResp(PayResp().apply { errCode = answer; extData = "O1001" })
            val sent = sentSince(before, 2000).single { it.action == Utils.ACTION_PAY_RESULT }
            assertEquals(reported, sent.getIntExtra(Utils.EXTRA_ERR_CODE, 99))
            assertEquals("O1001", sent.getStringExtra(Utils.EXTRA_ORDER_CODE))
            assertTrue(Host.idleUntil({ entry.isFinishing }, 2000))
        }
    }

    @Test
    fun wxPay_onApi32_takesThePayResultOnlyFromASenderHoldingTheAppsOwnPermission() {
        // WeChat installed, naming the screen that takes a pay request.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.tencent.mm"
                metaData = Bundle().apply { putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity") }
            }
        })
        val permission = app.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
        // The app holds the signature permission its manifest declares and uses.
        shadowOf(app).grantPermissions(permission)
        val outcomes = mutableListOf<String>()
        val listener = object : OnPaymentListener {
            override fun onPaySuccess(msg: String) { outcomes += msg }
            override fun onPayError(e: PaymentException?, msg: String?) { outcomes += "ERR " + msg }
            override fun onPayCancel(msg: String?) {}
            override fun onPayProcess(msg: String?) {}
        }
        val info = Gson().fromJson("""{"partnerid":"P1","prepayid":"PR1","package":"Sign=WXPay","noncestr":"N1","timestamp":"1700000000","sign":"S1"}""", WxPayReqInfo::class.java)
        val sdk = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            WXPay(app, "wx1").pay(PaymentParams(info, "O1001"), listener)
            // Another installed app, which doesn't hold that permission, sends a result.
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.other" })
            app.createPackageContext("com.example.other", 0)
                .sendBroadcast(Intent(Utils.ACTION_PAY_RESULT).putExtra(Utils.EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK))
            ShadowLooper.idleMainLooper()
            assertEquals(emptyList<String>(), outcomes)
            Utils.notifyPayResult(app, BaseResp.ErrCode.ERR_OK, "O1001")
            ShadowLooper.idleMainLooper()
            assertEquals(listOf("支付成功"), outcomes)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun socialEntry_signInAnswerGoesOutUnderTheRequestsState_withItsCode() {
        val entry = Robolectric.buildActivity(SocialWXEntryActivity::class.java).setup().get()
        val before = shadowOf(app).broadcastIntents.size
        val state = "com.vallator.hotclub.ceo.Wechat_state_bind"
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "WXCODE"; this.state = state })
        val sent = sentSince(before, 5000).single { it.action == state }
        assertEquals(com.vallator.social.Utils.AuthStatus.SUCCESS, sent.getSerializableExtra("auth_status"))
        assertEquals("WXCODE", sent.getStringExtra("auth_result"))
    }

    @Test
    fun socialEntry_theThreadThatDelaysTheAnswerEndsOnceItHasRun() {
        val entry = Robolectric.buildActivity(SocialWXEntryActivity::class.java).setup().get()
        val before = Thread.getAllStackTraces().keys
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; state = "com.vallator.hotclub.ceo.Wechat_state_bind" })
        // The thread its thread factory made for the delayed answer.
        lateinit var worker: Thread
        assertTrue(Host.idleUntil({ (Thread.getAllStackTraces().keys - before).firstOrNull { t ->
            t.stackTrace.any { it.className.startsWith(SocialWXEntryActivity::class.java.name) } }?.also { worker = it } != null }, 1000))
        assertTrue(Host.idleUntil({ entry.isFinishing }, 2000))
        assertTrue(Host.idleUntil({ !worker.isAlive }, 1000))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.Manifest
import android.graphics.Bitmap
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.FaceNotTimeLivenessExpActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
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
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/** A customer order's account payment with the face-pay switch on: the face check comes first, then the pay. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailFacePayTest : ScreenTestBase() {

    @After
    fun reset() {
        // The chosen way of paying is kept process-wide; later tests start from the program's default.
        SmallPayDialog.PAY_TYPE = SmallPayDialog.PAY_TYPE_WECHAT
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

    @Test
    fun accountPay_passesTheFaceCheck_sendsTheFacePhoto_andThePayIsRefused() {
        ToastUtil.init(RuntimeEnvironment.getApplication())
        Toaster.init(RuntimeEnvironment.getApplication())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        // M75 (800 yuan in the prepaid account, no pay-password step); token-89: commonApi/getConfigure turns the face-pay switch on.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M75\",\"name\":\"测试75\",\"mobileNumber\":\"13800000075\",\"detailInfo\":{}}", Member::class.java))
        TokenManager.saveToken("token-89")
        // The member's unpaid customer order (type 3), as OpenOrderDetailActivityUtil hands the answer of orderApi/queryOrderDetail on.
        val order = Gson().fromJson("""{"code":"FO89","type":3,"status":"SUBMITTED","payMethod":"0","shareMode":0,"memberKey":"M75",
            "items":[{"name":"雪饼 520g","quantity":2,"isGiveaway":0,"supplyPrice":24.5,"productTemplateCode":"5001"}],
            "receiverName":"张三","placedAt":"2027-01-02 00:00:00","itemsTotal":49.0,"grandTotal":59.0,"invalidTime":4102444800000}""", OrderBean::class.java)
        val screen = openedBy<SmallBOrderDetailActivity> { SmallBOrderDetailActivity.start(it, order) }
        val shadow = shadowOf(screen)
        val pay = screen.findViewById<TextView>(R.id.btn_pay_order)
        assertTrue(Host.idleUntil({ pay.isShown && pay.isEnabled }, 5000))
        pay.performClick()
        // The pay sheet: the account way, then 支付.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_account)?.let { a -> a.text.contains("800") && a.isEnabled } == true } }
        assertTrue(Host.idleUntil({ sheet() != null }, 10_000))
        val dialog = sheet()!!
        dialog.findViewById<View>(R.id.ll_account).performClick()
        // The camera sees a face.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        FaceNottimeLivenessActivity.faceInView = Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP)
        dialog.findViewById<View>(R.id.btn_pay).performClick()
        // The switch is on for a customer order: the face check opens before any payment.
        // The started list also holds the screen's own opening: the face check is the one for a result after it.
        var check: ShadowActivity.IntentForResult? = null
        assertTrue(Host.idleUntil({
            check = generateSequence { shadow.nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == FaceNotTimeLivenessExpActivity::class.java.name }
            check != null
        }, 10_000))
        val started = check!!
        assertTrue(Host.server().requests("payApi/rechargePayEncrypt").isEmpty())
        val faceCheck = Robolectric.buildActivity(FaceNotTimeLivenessExpActivity::class.java, started.intent).setup()
        val face = faceCheck.get()
        assertEquals(189, shadowOf(face).resultCode)
        shadow.receiveResult(started.intent, shadowOf(face).resultCode, shadowOf(face).resultIntent)
        faceCheck.pause().stop().destroy()
        // The face photo goes up to the object store and its address is sent with the order.
        val voucher = askedFor("order/balancePaymentVoucherCallBack")
        assertTrue(voucher, voucher.contains("\"orderCode\":\"FO89\"") && voucher.contains("\"rechargeBalancePaymentConfirmMethod\":\"2\"")
            && Regex("\"rechargeBalancePaymentVoucherImage\":\"http://127\\.0\\.0\\.1:\\d+/photos/image/\\d{8}/[^\"]+\"").containsMatchIn(voucher))
        // Accepted: the payment goes on from the prepaid account, which the stand-in refuses; the order stays unpaid.
        val paid = askedFor("payApi/rechargePayEncrypt")
        assertTrue(paid, paid.contains("\"code\":\"FO89\"") && paid.contains("\"rmbTransactionMethod\":\"PRE_RECHARGE\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("预存款账户暂不能支付，请选择其他支付方式") }, 5000))
        assertTrue(screen.shows("待付款"))
    }
}

package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pay result after a payment went through: the device check's warning. */
@RunWith(RobolectricTestRunner::class)
class PayResultRiskTest : ScreenTestBase() {

    @Test
    fun payResult_aPaymentFromAnUnusualDevice_showsTheWarning() {
        // PayRetailOrderActivity after paying: PayResultActivity.start(this, BundleWrapper(true, false, amount).attachOrderCode(code))
        val wrapper = PayResultActivity.BundleWrapper(true, false, 36.0).attachOrderCode("O1001")
        val activity = openedBy<PayResultActivity> { PayResultActivity.start(it, wrapper) }
        val risk = activity.findViewById<View>(R.id.tv_risk) as TextView
        // memberPay/checkDeviceNumberAndMemberKey answers a warning: it shows under the result.
        assertTrue(Host.idleUntil({ risk.text.toString() == "本次支付的设备与常用设备不一致，如非本人操作请及时修改密码" }, 5000))
        assertEquals(View.VISIBLE, risk.visibility)
        assertEquals(1, Host.server().requests("memberPay/checkDeviceNumberAndMemberKey").size)
    }
}

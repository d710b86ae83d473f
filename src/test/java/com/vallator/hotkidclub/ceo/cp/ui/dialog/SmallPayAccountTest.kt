package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order pay sheet's account payment, for a member whose account has no payment-password step. */
@RunWith(RobolectricTestRunner::class)
class SmallPayAccountTest {

    @After
    fun reset() {
        // The chosen way of paying is kept process-wide; later tests start from the program's default.
        SmallPayDialog.PAY_TYPE = SmallPayDialog.PAY_TYPE_WECHAT
        LocalUserInfoManager.logOut()
    }

    @Test
    fun accountPay_asksTheFaceCheckSwitch_handsTheAccountWayToTheOrder_andCloses() {
        Host.server().clear()
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M75\",\"name\":\"测试75\",\"detailInfo\":{}}", Member::class.java))
        val chosen = mutableListOf<TransactionMethod>()
        // SmallBAgentSubmittedViewHolder's pay button: SmallPayDialog.Builder(context)...setOrderCode(code).setData(total).show()
        SmallPayDialog.Builder(host()).setOrderCode("O1").setPayPopListener(object : SmallPayDialog.Builder.PayPopCallback {
            override fun payWay(payMethod: TransactionMethod) { chosen += payMethod }
            override fun payFaceWay(payMethod: TransactionMethod) {}
            override fun paymentPassword() {}
            override fun close() {}
            override fun payCancel() {}
        }).setData(100.0).show()
        val dialog = shown()
        val account = dialog.findViewById<TextView>(R.id.tv_account)
        // backend payApi/rechargeQueryBalance: 800 available, not frozen, no password step.
        assertTrue(Host.idleUntil({ account.text.toString().contains("800") && account.isEnabled }, 5000))
        dialog.tap(R.id.ll_account)
        dialog.tap(R.id.btn_pay)
        assertTrue(Host.idleUntil({ chosen.isNotEmpty() }, 5000))
        assertEquals(listOf(TransactionMethod.ACCOUNT_MOBILE), chosen)
        assertTrue(Host.server().requests("commonApi/getConfigure").single().query.contains("RechargeAndWantCoinAuthenticationSwitch"))
        assertFalse(dialog.isShowing)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The pre-order confirmation paying part of the order with coins: the coin switch (config "1") asks for the pay password. */
@RunWith(RobolectricTestRunner::class)
class PreOrderCoinPaymentTest : ScreenTestBase() {

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

    @Test
    fun submitWithCoins_aMemberWithAPayPasswordIsAskedForIt() {
        // M71, whose checkout offers up to 30 coins.
        TokenManager.saveToken("token-71")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M71","name":"测试71","isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val milk = ProductBean().apply { productTemplateCode = "P1"; name = "旺仔牛奶"; quantity = 2; supplyPrice = 50.0; smallOrderItemPrice = 50.0 }
        // BookingManagerFragment.gotoShop: SmallPreConfirmOrderActivity.open(requireContext(), list, 1, type, monthType)
        val activity = openedBy<SmallPreConfirmOrderActivity> {
            SmallPreConfirmOrderActivity.open(it, arrayListOf(milk), 1, 1, SmallPreConfirmOrderActivity.NEXT_MONTH)
        }
        activity.findViewById<TextView>(R.id.tv_order_vest).awaitedText()
        activity.findViewById<View>(R.id.tv_add_adder_tips).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, SmallPreConfirmOrderActivity.CODE_ADDRESS,
            Intent().putExtra("address", AddressBean().apply { addressCode = "AD1"; receiverName = "王芳" }))
        assertTrue(Host.idleUntil({ Host.server().requests("orderApi/checkout").size == 2 }, 5000))
        val coins = activity.findViewById<EditText>(R.id.ed_dk_wjb)
        assertTrue(Host.idleUntil({ coins.isFocusable && coins.text.isEmpty() }, 5000))
        Host.idleUntil({ false }, 300)
        coins.setText("10")
        activity.findViewById<View>(R.id.tv_post_order).performClick()
        val asked = "transactionPassword/checkTransactionPwdStatus"
        assertTrue(Host.idleUntil({ Host.server().requests(asked).isNotEmpty() }, 5000))
        assertTrue(Host.server().requests(asked).single().body.contains("\"userId\":\"M71\""))
        // A password is set (enableFlag 1): the coin payment dialog asks for it.
        assertTrue(Host.idleUntil({ ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.edit_hollow) != null } }, 5000))
    }
}

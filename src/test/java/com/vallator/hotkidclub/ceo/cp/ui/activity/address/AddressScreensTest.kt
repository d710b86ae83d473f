package com.vallator.hotkidclub.ceo.cp.ui.activity.address

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Test
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The address screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AddressScreensTest : ScreenTestBase() {
    @Test
    fun selectManagerAddress_listsTheSubordinatePartnersWhoCanOrder() {
        // Nothing in the program opens it with extras: a plain intent.
        val intent = Intent(ApplicationProvider.getApplicationContext(), SmallSelectManagerAddressActivity::class.java)
        val activity = Robolectric.buildActivity(SmallSelectManagerAddressActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 2 }, 5000))
        // Partners of every kind (skipEx5Flag 0) are asked for.
        val body = Host.server().requests("appapi/root-ceo-member/user/querySubordinateMemberInfo").single().body
        assertTrue(body, body.contains("\"skipEx5Flag\":0"))
    }

    @Test
    fun selectPartnerPlaceOrder_asksForThePartnersOfTheMember() {
        // The confirm-order screens launch it with the source enum in a nested bundle.
        val intent = startedBy { host ->
            host.startActivity(Intent(host, SelectPartnerPlaceOrderActivity::class.java)
                .putExtra("BUNDLE", Bundle().apply { putParcelable("TYPE", PartnersSourceEnum.PartnersOrder) }))
        }
        val activity = Robolectric.buildActivity(SelectPartnerPlaceOrderActivity::class.java, intent).setup().get()
        assertEquals("选择合伙人", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("memberInfoQuery/queryMemberInfoListByMemberKey").contains("\"queryContent\":\"\""))
    }

    @Test
    fun selectPartnerAddress_listsTheAddressesOfThePartnerOfTheIntent() {
        // SmallSelectManagerAddressActivity launches it with the picked partner's memberKey.
        val activity = openedBy<SmallSelectPartnerAddressActivity> { host ->
            host.startActivity(Intent(host, SmallSelectPartnerAddressActivity::class.java).putExtra("memberKey", "M1"))
        }
        assertEquals("收货地址", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val body = sentBody("member/addressApi/list")
        assertTrue(body, body.contains("\"memberKey\":\"M1\"") && body.contains("\"addressSource\":2"))
        assertTrue(activity.shows("上海市 上海市 闵行区 莘庄镇 莘松路58号"))
    }

    @Test
    fun addressManager_listsMyAddresses() {
        // The me page: SmallBAddressManagerActivity.start(activity)
        val activity = opensShowing<SmallBAddressManagerActivity>("我的地址") { SmallBAddressManagerActivity.start(it as android.app.Activity) }
        assertTrue(activity.shows("上海市 上海市 浦东新区 张江镇 科苑路88号"))
        assertTrue(activity.shows("王建国"))
    }

    @Test
    fun addressManager_ofAPickedCustomer_listsTheCustomersAddresses() {
        // CustomerSelectActivity, a customer picked for an order: SmallBAddressManagerActivity.openWithCustomerInfo(this, it, 1)
        val customer = Gson().fromJson("{\"customerId\":\"C3002\",\"customerName\":\"西街超市\"}", CustomerBean::class.java)
        val activity = opensShowing<SmallBAddressManagerActivity>("选择地址") {
            it.startActivity(SmallBAddressManagerActivity.openWithCustomerInfo(it, customer, SmallBAddressManagerActivity.FROM_ORDER_DETAIL))
        }
        assertTrue(sentBody("customer/addressApi/list").contains("\"customerId\":\"C3002\""))
        assertTrue(activity.shows("上海市 上海市 浦东新区 花木街道 西街8号"))
        assertTrue(activity.shows("李强"))
    }

    /** My addresses (the me page: SmallBAddressManagerActivity.start(activity)), once the second, not default, is listed. */
    private fun myAddresses(): Pair<SmallBAddressManagerActivity, RecyclerView> {
        val activity = opensShowing<SmallBAddressManagerActivity>("我的地址") { SmallBAddressManagerActivity.start(it as android.app.Activity) }
        assertTrue(activity.shows("刘芳"))
        return activity to activity.findViewById(R.id.recyclerViewAddress)
    }

    @Test
    fun addressManager_aNewDefaultIsSaved_andTheListAskedAgain() {
        val (_, list) = myAddresses()
        list.row(1).findViewById<android.view.View>(R.id.rl_default_address).performClick()
        // member/addressApi/updateDefault answers: the list is asked for again.
        assertTrue(sentBody("member/addressApi/updateDefault").contains("\"addressCode\":\"A-22\""))
        assertTrue(Host.idleUntil({ Host.server().requests("member/addressApi/list").size == 2 }, 5000))
    }

    @Test
    fun addressManager_aConfirmedDeleteIsSent_andTheListAskedAgain() {
        val (_, list) = myAddresses()
        list.row(1).findViewById<android.view.View>(R.id.rl_del).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        // member/addressApi/remove answers: the list is asked for again.
        assertTrue(sentBody("member/addressApi/remove").contains("\"addressCode\":\"A-22\""))
        assertTrue(Host.idleUntil({ Host.server().requests("member/addressApi/list").size == 2 }, 5000))
    }
}

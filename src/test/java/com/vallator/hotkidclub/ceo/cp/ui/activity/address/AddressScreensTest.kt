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
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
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
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.cp.presenter.MsgBus
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import android.Manifest
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import com.vallator.hotkidclub.ceo.cp.ui.activity.openScreen
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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

    private val customer = CustomerBean(customerId = "C100", memberName = "张江便利店")

    @Test
    fun customerAddresses_listTheCustomersAddresses_andMakingOneTheDefaultReloadsThem() {
        // CustomerManagerFragment's address button: SmallBAddressManagerActivity.openWithCustomerInfo(activity, customer, 2)
        val activity = openedBy<SmallBAddressManagerActivity> {
            it.startActivity(SmallBAddressManagerActivity.openWithCustomerInfo(it, customer, SmallBAddressManagerActivity.FROM_CUSTOMER_DETAIL))
        }
        assertTrue(activity.shows("周库管"))
        assertTrue(sentBody("customer/addressApi/list").contains("\"customerId\":\"C100\""))
        activity.findViewById<RecyclerView>(R.id.recyclerViewAddress).row(1).findViewById<android.view.View>(R.id.rl_default_address).performClick()
        val sent = sentBody("customer/addressApi/update")
        assertTrue(sent, sent.contains("\"addressCode\":\"CA-2\"") && sent.contains("\"isDefault\":1") && sent.contains("\"customerId\":\"C100\""))
        // The answer reloads the customer's addresses.
        assertTrue(Host.idleUntil({ Host.server().requests("customer/addressApi/list").size == 2 }, 5000))
    }

    @Test
    fun customerAddressForm_savingAnEditSendsTheCustomersAddress_andCloses() {
        // The customer address list's edit button: SmallBAddUpdateAddressActivity.openWithCustomer(activity, false, address, limit, customer, 2)
        val address = Gson().fromJson("{\"addressCode\":\"CA-1\",\"isDefault\":1,\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"towns\":\"张江镇\",\"street\":\"张江路100号\",\"receiverName\":\"陈店长\",\"receiverMobileNumber\":\"13900000011\",\"status\":2}", AddressBean::class.java)
        val form = openedBy<SmallBAddUpdateAddressActivity> { SmallBAddUpdateAddressActivity.openWithCustomer(it, false, address, false, customer, 2) }
        assertEquals("编辑地址", form.findViewById<TextView>(R.id.tv_title).text.toString())
        form.findViewById<TextView>(R.id.editReceiverName).text = "陈晓"
        form.findViewById<android.view.View>(R.id.btn_save_address).performClick()
        val sent = sentBody("customer/addressApi/update")
        assertTrue(sent, sent.contains("\"receiverName\":\"陈晓\"") && sent.contains("\"customerId\":\"C100\""))
        assertTrue(Host.idleUntil({ form.isFinishing }, 5000))
    }

    @Test
    fun customerAddressForm_aSavedEditReachesAScreenObservingMsgBus() {
        // The customer's address list, started, observes MsgBus.updateAddress.
        val list = openedBy<SmallBAddressManagerActivity> {
            it.startActivity(SmallBAddressManagerActivity.openWithCustomerInfo(it, customer, SmallBAddressManagerActivity.FROM_CUSTOMER_DETAIL))
        }
        var posted: Boolean? = null
        MsgBus.updateAddress.events.observe(list) { posted = it }
        // Its edit button: SmallBAddUpdateAddressActivity.openWithCustomer(activity, false, address, limit, customer, 2)
        val address = Gson().fromJson("{\"addressCode\":\"CA-1\",\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"浦东新区\",\"street\":\"张江路100号\",\"receiverName\":\"陈店长\",\"receiverMobileNumber\":\"13900000011\",\"status\":2}", AddressBean::class.java)
        val form = openedBy<SmallBAddUpdateAddressActivity> { SmallBAddUpdateAddressActivity.openWithCustomer(it, false, address, false, customer, 2) }
        form.findViewById<android.view.View>(R.id.btn_save_address).performClick()
        // customer/addressApi/update answers data true: the list receives it.
        assertTrue(Host.idleUntil({ posted == true }, 5000))
    }

    @Test
    fun addAddress_ofAPartner_listsItsSuperiorsAsAuditors_andThePickedOneIsShown() {
        // The partner's address list (FROM_ME), its add button: SmallBAddUpdateAddressActivity.open(this, false, partnerMemberKey, memberRoleType, null, isLimitAddress, 101, seal)
        val form = openedBy<SmallBAddUpdateAddressActivity> {
            SmallBAddUpdateAddressActivity.open(it, false, "P1", "1", null, false, SmallBAddUpdateAddressActivity.ADDRESS_ADD, 0)
        }
        form.findViewById<android.view.View>(R.id.ed_auditor).performClick()
        val body = askedFor("user/queryOpMemberSuperiorInfoList")
        assertTrue(body, body.contains("\"memberKey\":\"P1\""))
        // The picker lists the superiors (user/queryOpMemberSuperiorInfoList); the second is picked.
        val picker = { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<RecyclerView>(R.id.recycle_view) }
        assertTrue(Host.idleUntil({ (picker()?.adapter?.itemCount ?: 0) == 2 }, 5000))
        Thread.sleep(510)
        picker()!!.row(1).performClick()
        assertTrue(Host.idleUntil({ form.findViewById<TextView>(R.id.ed_auditor).text.toString() == "乳饮组-城市经理-王磊" }, 5000))
    }

    @Test
    fun partnerSaveAddress_opensANewAddress() = checkJobs(listOf(
        // PartnerHarvestAddressProgressFragment: SmallBPartnerSaveAddressActivity.open(activity, -1, ...) for a new entry
        ScreenJob("saveAddress", R.id.center_title to "添加地址", shows = "若修改收货地址，需审核，请妥善操作") {
            SmallBPartnerSaveAddressActivity.open(it, -1, false, "1", 1, false) },
    ))

    @Test
    fun theSealPhotosCameraChoice_opensTheCameraOnTheAppsOwnFile() {
        // open() gives the Intent its caller launches
        val screen = openScreen { SmallBPartnerSaveAddressActivity.open(it, -1, false, "1", 1, false) } as SmallBPartnerSaveAddressActivity
        shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Capture" } })
        // the grid's add cell, then the sheet's camera choice
        screen.findViewById<RecyclerView>(R.id.recycle_img_view).row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.radio_camera).performClick()
        val camera = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://com.vallator.hotkidclub.ceo.fileprovider", "${output.scheme}://${output.authority}")
    }
}

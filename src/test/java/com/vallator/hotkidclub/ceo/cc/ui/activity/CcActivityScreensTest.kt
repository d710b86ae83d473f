package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.app.Dialog
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The consumer-side screens of cc/ui/activity, opened as their callers open them, against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CcActivityScreensTest : ScreenTestBase() {

    /** Created and started, short of resume (BaseActivity.onResume reports to the analytics SDK). */
    private fun <T : AppCompatActivity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).create().start().postCreate(null).get()

    private fun title(activity: AppCompatActivity) = activity.findViewById<TextView>(R.id.center_title).text.toString()

    private fun sent(path: String) = Host.idleUntil({ Host.server().requests(path).isNotEmpty() }, 5000)

    @Test
    fun addressManager_asksForTheAddresses() {
        // PayRetailOrderActivity: CAddressManagerActivity.openForResult(this, CODE_ADDRESS)
        val activity = open(CAddressManagerActivity::class.java, startedBy { CAddressManagerActivity.openForResult(it, 1) })
        assertEquals("我的地址", title(activity))
        assertTrue(sent("member/addressApi/list"))
    }

    @Test
    fun collectBill_asksForTheDiscountGoods() {
        // CShopCarFragment: CollectBillActivity.open(context)
        val activity = open(CollectBillActivity::class.java, startedBy { CollectBillActivity.open(it) })
        assertEquals("凑单商品", title(activity))
        assertTrue(sent("commodityApi/commodityDiscount"))
    }

    @Test
    fun sellerOrder_allOrdersAreTheBoxOrders_othersTheShareOrders() {
        // SellerOrderActivity.start(context, orderType)
        assertEquals("整箱购买订单", title(open(SellerOrderActivity::class.java, startedBy { SellerOrderActivity.start(it, "ALL") })))
        val share = open(SellerOrderActivity::class.java, startedBy { SellerOrderActivity.start(it, "PAID") })
        assertEquals("线上分享订单", title(share))
        assertTrue(share.supportFragmentManager.fragments.single() is com.vallator.hotkidclub.ceo.cc.ui.fragment.ShopOrderFragment)
    }

    @Test
    fun sellerOrder_toReceive_listsTheShareOrdersInDelivery_underTheActivityTip() {
        // CCEOFragment's 待收货: SellerOrderActivity.start(getActivity(), "DELIVERING"), the share orders' page
        val activity = openedBy<SellerOrderActivity> { SellerOrderActivity.start(it, "DELIVERING") }
        assertTrue(activity.shows("订单编号：SO-8"))
        val tip = activity.findViewById<TextView>(R.id.tv_order_list_tip)
        assertTrue(Host.idleUntil({ tip.isShown }, 5000))
        assertEquals("整箱购买满10箱享9.5折，下单即送旺仔小馒头", tip.text.toString())
        assertTrue(Host.server().requests("orderApi/queryOrderList").any { it.body.contains("\"status\":\"DELIVERING\"") })
    }

    @Test
    fun afterSale_applyingAndReadingHaveTheirTitles() {
        // the order screens: AfterSaleActivity.start(...) to apply, startOnlyRead(...) to look at one
        val apply = open(AfterSaleActivity::class.java, startedBy {
            AfterSaleActivity.start(it, "O1001", 2, 12.5, "", arrayListOf("S1"))
        })
        assertEquals("申请售后", title(apply))
        val read = open(AfterSaleActivity::class.java, startedBy { AfterSaleActivity.startOnlyRead(it, "O1001", 12.5, "") })
        assertEquals("售后详情", title(read))
    }

    @Test
    fun unBindWorker_showsTheNumber_andConfirmingSendsIt() {
        // UserInfoActivity: UnBindWantWantWorkerActivity.open(this, empText)
        val activity = open(UnBindWantWantWorkerActivity::class.java, startedBy { UnBindWantWantWorkerActivity.open(it, "E1001") })
        assertEquals("集团员工", title(activity))
        assertEquals("E1001", activity.findViewById<TextView>(R.id.tv_ceo).text.toString())
        activity.findViewById<Button>(R.id.btn_commit).performClick()
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Button>(R.id.btn_conform).performClick()
        assertTrue(sent("internal/unBundling"))
        assertTrue(Host.server().requests("internal/unBundling")[0].body.contains("E1001"))
    }

    @Test
    fun shopSale_titlesThePageByItsKind() {
        // CCEONotFragment: ShopSaleActivity.start(context, url, 1..4)
        val url = Host.server().url() + "h5/shopSale"
        assertEquals("购物优惠", title(open(ShopSaleActivity::class.java, startedBy { ShopSaleActivity.start(it, url, 1) })))
        assertEquals("邀请有奖", title(open(ShopSaleActivity::class.java, startedBy { ShopSaleActivity.start(it, url, 4) })))
    }

    @Test
    fun myOrder_asksForTheOrdersOfTheStatusItWasOpenedWith() {
        // SmallBPayResultActivity: MyOrderActivity.start(this, "PROCESSING")
        val activity = open(MyOrderActivity::class.java, startedBy { MyOrderActivity.start(it, "PROCESSING") })
        assertEquals("我的订单", title(activity))
        assertTrue(Host.server().requests().toString(),
            Host.idleUntil({ Host.server().requests().any { r -> r.body.contains("PROCESSING") } }, 5000))
    }

    @Test
    fun addAddress_aWrongPhoneIsRefusedAndMarksThePhone() {
        // AddressDialog: CAddUpdateAddressActivity.openFromPayOrder(activity, null, false)
        val activity = open(CAddUpdateAddressActivity::class.java, startedBy { CAddUpdateAddressActivity.openFromPayOrder(it, null, false) })
        assertEquals("添加地址", title(activity))
        activity.findViewById<android.widget.EditText>(R.id.editReceiverName).setText("张三")
        activity.findViewById<android.widget.EditText>(R.id.editReceiverPhone).setText("12345")
        activity.findViewById<Button>(R.id.btn_save_address).performClick()
        assertEquals("请正确填写收货人电话", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertTrue(activity.findViewById<android.widget.CheckBox>(R.id.cbReceiverPhone).isChecked)
        assertTrue(Host.server().requests().none { it.path.contains("addressApi/add") || it.path.contains("addressApi/update") })
    }
}

package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import cn.droidlover.xdroidmvp.router.Router
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MyDiscountCouponListFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The consumer-side screens whose work no other test checks: the lists show the stand-in's rows and
 * their rows go where they lead, the staff-number form checks its fields and sends them.
 */
@RunWith(RobolectricTestRunner::class)
class CcActivityListsAndFormsTest {

    @Before
    fun setUp() = Host.server().clear()

    private fun View.viewsReading(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    /** The list's first row once the stand-in's answer is in. */
    private fun RecyclerView.firstRow(): View {
        assertTrue(Host.idleUntil({ (adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }, 5000))
        return row(0)
    }

    @Test
    fun bindWorker_aBlankNumberIsRefused_andConfirmingSendsNumberAndPassword() {
        // UserInfoActivity: BindWantWantWorkerActivity.open(this) while no staff number is bound
        val screen = openedBy<BindWantWantWorkerActivity> { BindWantWantWorkerActivity.open(it) }
        val message = screen.findViewById<TextView>(R.id.tvMessage)
        screen.findViewById<EditText>(R.id.txt_password).setText("pw1")
        screen.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(message.text.toString(), message.text.contains("工号有误，请重新输入！"))
        Thread.sleep(600) // the click guard drops a second tap within 500 ms
        screen.findViewById<EditText>(R.id.txt_emp_id).setText("E2001")
        screen.findViewById<View>(R.id.btn_commit).performClick()
        assertTrue(Host.server().requests("ceo/b/mail/empBinding").isEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("ceo/b/mail/empBinding").isNotEmpty() }, 5000))
        val query = Host.server().requests("ceo/b/mail/empBinding")[0].query
        assertTrue(query, query.contains("empId=E2001") && query.contains("pwd=pw1"))
        // Bound ("1"): a member who is no CEO goes on to open a shop.
        assertTrue(Host.idleUntil({ message.text.contains("绑定成功！") }, 5000))
        assertEquals(OpenShopActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun myOrder_listsTheOrdersOfItsStatus_andARowOpensItsDetail() {
        // SmallBPayResultActivity: MyOrderActivity.start(this, "PROCESSING")
        val screen = openedBy<MyOrderActivity> { MyOrderActivity.start(it, "PROCESSING") }
        val row = screen.findViewById<RecyclerView>(R.id.body).firstRow()
        assertEquals("C-PR1", row.findViewById<TextView>(R.id.tv_order_id).text.toString())
        row.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(MyOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("C-PR1", detail.getStringExtra("order_code"))
    }

    @Test
    fun myOrderDetail_showsTheStatusAndProductsOfTheOrder() {
        // OrderViewHolder: MyOrderDetailActivity.startWithSingleTopMode(context, orderCode)
        val screen = openedBy<MyOrderDetailActivity> { MyOrderDetailActivity.startWithSingleTopMode(it, "C-PR1") }
        assertTrue(screen.shows("待发货"))
        assertEquals("C-PR1", screen.findViewById<TextView>(R.id.tv_order_code).text.toString())
        val product = screen.findViewById<RecyclerView>(R.id.rv_products).firstRow()
        assertEquals("旺仔牛奶 245ml", product.findViewById<TextView>(R.id.tv_product_name).text.toString())
    }

    @Test
    fun sellerOrder_theShareOrdersOfTheTappedStateShow_andARowOpensItsDetail() {
        // CCEOFragment's first state tile: SellerOrderActivity.start(getActivity(), "PROCESSING")
        val screen = openedBy<SellerOrderActivity> { SellerOrderActivity.start(it, "PROCESSING") }
        val row = screen.findViewById<RecyclerView>(R.id.body).firstRow()
        assertEquals("订单编号：SO-7", row.findViewById<TextView>(R.id.tv_order_code).text.toString())
        row.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(ShopOrderDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.extras.toString(), detail.extras!!.keySet().any { detail.extras!!.get(it) == "SO-7" })
    }

    @Test
    fun addressManager_listsTheAddresses_andAPickedRowIsTheResult() {
        // PayRetailOrderActivity: CAddressManagerActivity.openForResult(this, CODE_ADDRESS)
        val screen = openedBy<CAddressManagerActivity> { CAddressManagerActivity.openForResult(it, 1) }
        val row = screen.findViewById<RecyclerView>(R.id.recyclerViewAddress).firstRow()
        assertEquals("李四", row.findViewById<TextView>(R.id.tvReceiverName).text.toString())
        row.performClick()
        assertTrue(screen.isFinishing)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("address") as AddressBean
        assertEquals("A-1", picked.addressCode)
    }

    @Test
    fun afterSale_aShortDescriptionKeepsSubmitOff_andAnAddressErrorGoesWithoutPhotos() {
        // AfterSaleActivity.start(context, code, count, cost, imageUrl, skus): its own apply entry (no screen calls it now)
        val screen = openedBy<AfterSaleActivity> { AfterSaleActivity.start(it, "O1001", 2, 12.5, "", arrayListOf("S1")) }
        val reasons = screen.findViewById<View>(R.id.rv_reasons) as RecyclerView
        assertTrue(Host.idleUntil({ reasons.adapter!!.itemCount == 2 }, 5000))
        reasons.row(0).findViewById<View>(R.id.rb_item).performClick()
        val submit = screen.findViewById<View>(R.id.bt_submit)
        (screen.findViewById<View>(R.id.et_reason_desc) as EditText).setText("写错了")
        assertFalse(submit.isClickable)
        (screen.findViewById<View>(R.id.et_reason_desc) as EditText).setText("收货地址的门牌号写错了，应是东华门大街1号")
        assertTrue(submit.isClickable)
        submit.performClick()
        val sent = askedFor("ceo/order/service/apply")
        assertTrue(sent, sent.contains("\"reason\":\"地址有误\"") && sent.contains("\"productTemplateKeys\":[\"S1\"]"))
        assertTrue(Host.idleUntil({ screen.isFinishing }, 5000))
    }

    @Test
    fun afterSale_readingShowsTheReasonAndDescriptionSent() {
        // MyOrderDetailActivity: AfterSaleActivity.startOnlyRead(this, code, grandTotal, imageUrls)
        val screen = openedBy<AfterSaleActivity> { AfterSaleActivity.startOnlyRead(it, "O1001", 12.5, "") }
        val description = screen.findViewById<View>(R.id.et_reason_desc) as TextView
        assertTrue(Host.idleUntil({ description.text.toString() == "收到时外箱压坏，两包雪饼碎了" }, 5000))
        val reasons = screen.findViewById<View>(R.id.rv_reasons) as RecyclerView
        assertTrue(Host.idleUntil({ reasons.adapter!!.itemCount == 2 }, 5000))
        assertTrue(reasons.row(1).findViewById<RadioButton>(R.id.rb_item).isChecked)
    }

    @Test
    fun couponCenter_aTapOnClaimSendsTheCoupon_andMarksItReceived() {
        // WebH5TGPageActivity: Router.newIntent(this).to(CGetCouponCenterActivity::class.java).launch()
        val screen = openedBy<CGetCouponCenterActivity> { Router.newIntent(it).to(CGetCouponCenterActivity::class.java).launch() }
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)
        list.firstRow()
        val coupon = list.row(1) // under the banner header
        assertEquals("全场满50减10", coupon.findViewById<TextView>(R.id.tv_coupon_name).text.toString())
        // Only a logged-in user claims; a logged-out tap opens the login instead.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M10\"}", Member::class.java))
        try {
            coupon.findViewById<View>(R.id.tv_soon_get).performClick()
            assertTrue(askedFor("ceo/coupon/reward").contains("\"code\":\"CC1\""))
            assertTrue(Host.idleUntil({ list.row(1).findViewById<View>(R.id.tv_soon_get).visibility != View.VISIBLE }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun myCoupons_listTheValidOnes_andAnEmptyCodeIsRefusedBeforeATypedOneIsExchanged() {
        // CMeFragment's coupon entry: Router.newIntent(context).to(MyDiscountCouponActivity.class).launch()
        val screen = openedBy<MyDiscountCouponActivity> { Router.newIntent(it).to(MyDiscountCouponActivity::class.java).launch() }
        val page = screen.held<MyDiscountCouponListFragment>()!!.requireView()
        val row = page.findViewById<RecyclerView>(R.id.recycler_view).firstRow()
        assertEquals("零食满减券", row.findViewById<TextView>(R.id.commodity_name).text.toString())
        page.findViewById<View>(R.id.exchangeCouponBtn).performClick()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("redemption/exchangeCode").isEmpty())
        Thread.sleep(600) // the click guard drops a second tap within 500 ms
        page.findViewById<EditText>(R.id.couponCodeEt).setText("WX2026")
        page.findViewById<View>(R.id.exchangeCouponBtn).performClick()
        assertTrue(askedFor("redemption/exchangeCode").contains("\"redemptionCode\":\"WX2026\""))
        // Exchanged: the lists load again.
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == "兑换成功" && Host.server().requests("personal/list").size == 2 }, 5000))
    }

    @Test
    fun homeTopBanner_takesTheBannersTitle_andAnItemOpensItsProduct() {
        // CHomeFragment: CHomeTopBannerActivity.launcher(activity, "", "", subset)
        val screen = openedBy<CHomeTopBannerActivity> { CHomeTopBannerActivity.launcher(it, "", "", 7L) }
        val item = screen.findViewById<RecyclerView>(R.id.recycler_view).firstRow()
        assertEquals("年货节", screen.findViewById<TextView>(R.id.center_title).text.toString())
        item.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CProductDetailActivity::class.java.name, detail.component!!.className)
        assertTrue(detail.extras.toString(), detail.extras!!.keySet().any { detail.extras!!.get(it) == "PT1" })
    }

    @Test
    fun collectBill_theDiscountFloorsShowTheirProducts_andOneOpensItsDetail() {
        // CShopCarFragment's "collect more" link: CollectBillActivity.open(context)
        val screen = openedBy<CollectBillActivity> { CollectBillActivity.open(it) }
        screen.findViewById<RecyclerView>(R.id.recycler_view).firstRow()
        val decor = screen.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 1080, 1920)
        assertTrue(screen.shows("雪饼 520g"))
        var product: View = decor.viewsReading("雪饼 520g").first()
        while (product.parent !is RecyclerView) product = product.parent as View
        product.performClick()
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(CProductDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("5001", detail.getStringExtra("Product_Key"))
    }

    @Test
    fun shopOrderDetail_showsTheSharedOrderOfTheRow() {
        // ShopOrderListAdapter's row: ShopOrderDetailActivity.start(context, orderCode)
        val screen = openedBy<ShopOrderDetailActivity> { ShopOrderDetailActivity.start(it, "SO-7") }
        assertTrue(screen.shows("待发货"))
        assertTrue(screen.shows("王五"))
        assertTrue(askedFor("orderApi/queryOrderDetail").contains("\"code\":\"SO-7\""))
    }

    @Test
    fun onLineBox_showsTheMonthsBoxFigures() {
        // CeoAchevementActivity: an Intent with type "box"
        val screen = Robolectric.buildActivity(OnLineShareAndBoxActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), OnLineShareAndBoxActivity::class.java).putExtra("type", "box")).setup().get()
        assertTrue(screen.shows("12人"))
        assertTrue(screen.shows("8件"))
        assertTrue(screen.shows("上月业绩： ¥960"))
    }

    @Test
    fun shopSale_loadsThePageItWasGiven() {
        val url = Host.server().url() + "h5/shopSale"
        // CCEONotFragment's page script: ShopSaleActivity.start(context, url, 1)
        val screen = openedBy<ShopSaleActivity> { ShopSaleActivity.start(it, url, 1) }
        val web = screen.findViewById<View>(R.id.x5webview) as WebView
        assertTrue(Host.idleUntil({ shadowOf(web).lastLoadedUrl == url }, 5000))
    }
}

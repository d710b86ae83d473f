package com.vallator.hotkidclub.ceo.cc.ui.activity

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ApplyAfterSaleFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CCEOFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CClassifyFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CHomeFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.CMeFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MessageCenterListFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.MyDiscountCouponListFragment
import com.vallator.hotkidclub.ceo.cc.ui.fragment.ShowAfterSaleFragment
import com.vallator.hotkidclub.ceo.common.ui.activity.MessageCenterListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.Job
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The consumer-side screens and pages that no other test opens, each opened as its caller opens it,
 * with the request it sends to the stand-in and what it shows; then the buy-member result.
 */
@RunWith(RobolectricTestRunner::class)
class CcJobs7Test {

    private fun extras(type: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), type)

    @Test
    fun jobs_sendTheirRequestAndShowTheirPage() {
        val jobs = listOf(
            // WebH5TGPageActivity: Router.newIntent(this).to(CGetCouponCenterActivity::class.java)
            Job("getCouponCenter", "center/retailCouponCentreList", "\"showPlatform\":\"MP_STORE\"", "全场满50减10") {
                Robolectric.buildActivity(CGetCouponCenterActivity::class.java, extras(CGetCouponCenterActivity::class.java)).setup().get()
            },
            // CHomeFragment: CHomeTopBannerActivity.launcher(activity, "", "", subset)
            Job("homeTopBanner", "selectBanner", "7", null) { openedBy<CHomeTopBannerActivity> { CHomeTopBannerActivity.launcher(it, "", "", 7L) } },
            // LoginActivity: CMainActivity.start(context, 0); its first tab is CHomeFragment
            Job("main", "hpPageConfigure/pageList", "\"type\":1", "分类") {
                openedBy<CMainActivity> { CMainActivity.start(it, 0) }.also { assertNotNull(it.held<CHomeFragment>()) }
            },
            // BuyAndSendActiviesActivity: CProductDetailActivity.open(this, ptKey)
            Job("productDetail", "commodityApi/commodityDetail", "\"ptKey\":\"PT1\"", "已停售") { openedBy<CProductDetailActivity> { CProductDetailActivity.open(it, "PT1") } },
            // WebH5TGPageActivity: CShopCarActivity.open(this)
            Job("shopCar", "cartApi/get", "\"isWholeSale\":0", "去结算(2)") { openedBy<CShopCarActivity> { CShopCarActivity.open(it) } },
            // BMeFragment: Router.newIntent(context).to(MyDiscountCouponActivity.class); one list page a coupon state
            Job("myDiscountCoupon", "personal/list", "\"saleMode\":2", "未使用(1)") {
                Robolectric.buildActivity(MyDiscountCouponActivity::class.java, extras(MyDiscountCouponActivity::class.java)).setup().get()
                    .also { assertNotNull(it.held<MyDiscountCouponListFragment>()) }
            },
            // CeoAchevementActivity: an Intent with type "box"
            Job("onLineBox", "ceo/b/msg/brief", "\"isAgency\":1", "低价箱购") {
                Robolectric.buildActivity(OnLineShareAndBoxActivity::class.java, extras(OnLineShareAndBoxActivity::class.java).putExtra("type", "box")).setup().get()
            },
            // BShareOrderListAdapter: ShopOrderDetailActivity.start(context, orderCode)
            Job("shopOrderDetail", "orderApi/queryOrderDetail", "\"code\":\"SO-1\"", "订单详情") { openedBy<ShopOrderDetailActivity> { ShopOrderDetailActivity.start(it, "SO-1") } },
            // MessageCenterActivity: Router with Message_Type "SYSTEM"; the tabs are MessageCenterListFragments
            Job("messageCenterList", "msg/listByNotifyType", "\"noteType\":\"SYSTEM\"", "消息中心") {
                Robolectric.buildActivity(MessageCenterListActivity::class.java, extras(MessageCenterListActivity::class.java).putExtra("Message_Type", "SYSTEM")).setup().get()
                    .also { assertNotNull(it.held<MessageCenterListFragment>()) }
            },
            // AfterSaleActivity: ApplyAfterSaleFragment.newInstance(orderCode, count, cost, imageUrl, skus)
            Job("applyAfterSale", "ceo/order/serviceReason", null, "订单价格: 30.0") {
                PageHost.open(ApplyAfterSaleFragment.newInstance("O1", 2, 30.0, "", arrayListOf("SKU1"))).requireActivity()
            },
            // AfterSaleActivity: ShowAfterSaleFragment.newInstance(orderCode, cost, imageUrl)
            Job("showAfterSale", "ceo/order/service/get", "\"code\":\"O1\"", "O1") { PageHost.open(ShowAfterSaleFragment.newInstance("O1", 30.0, "")).requireActivity() },
            // CCEOContainerFragment: replace(R.id.fragment, CCEOFragment.newInstance())
            Job("ceoPage", "ceo/b/user/levelAchv2", null, "待发货") { PageHost.open(CCEOFragment.newInstance()).requireActivity() },
            // CMainActivity's classify tab: CClassifyFragment.newInstance()
            Job("classifyTab", "categoryApi/categoryList", "\"isWholeSale\":0", null) { PageHost.open(CClassifyFragment.newInstance()).requireActivity() },
            // CMainActivity's me tab: CMeFragment.newInstance()
            Job("meTab", null, null, null) { PageHost.open(CMeFragment.newInstance()).requireActivity() },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }

    @Test
    fun buyMemberResult_backButtonAsksForTheNewMemberProfile() {
        // PayOrderForCeoActivity: intent.setClass(context, BuyMemberResultActivity.class) once the store may open
        Host.server().clear()
        val activity = Robolectric.buildActivity(BuyMemberResultActivity::class.java, extras(BuyMemberResultActivity::class.java)).setup().get()
        activity.findViewById<View>(R.id.btn_go_back).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("member/profile").isNotEmpty() }, 5000))
    }
}

package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.fragment.BClassifyFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBClassifyFragment
import com.vallator.hotkidclub.ceo.bb.widget.BCouponWindowCenterDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.fragment.Job
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bb screens and pages that no other test opens, each opened as its caller opens it, with the
 * request it sends to the stand-in and what it shows; then the order search and the home coupon pop-up.
 */
@RunWith(RobolectricTestRunner::class)
class BbJobs7Test {

    private fun extras(type: Class<*>) = Intent(ApplicationProvider.getApplicationContext(), type)

    @Test
    fun jobs_sendTheirRequestAndShowTheirPage() {
        val jobs = listOf(
            // AgentHolderViewProxy: AgentOrderDetailActivity.start(mContext, orderBean.getCode())
            Job("agentOrderDetail", "orderApi/queryOrderDetail", "\"code\":\"AO-1\"", "订单详情") { openedBy<AgentOrderDetailActivity> { AgentOrderDetailActivity.start(it, "AO-1") } },
            // BMeFragment: BAddressManagerActivity.open(context)
            Job("addressManager", "addressApi/list", "\"addressSource\":2", "我的地址") { openedBy<BAddressManagerActivity> { BAddressManagerActivity.open(it) } },
            // BHomeFragment: BClassifySecondPageActivity.start(activity, null, moduleKey)
            Job("classifySecondPage", "categoryApi/commoditiesByCategory", "\"catKey\":\"C1\"", "雪饼 520g") { openedBy<BClassifySecondPageActivity> { BClassifySecondPageActivity.start(it, null, "C1") } },
            // BHomeFragment: BGetCouponCenterActivity.start(activity, 0)
            Job("getCouponCenter", "center/couponCentreList", null, "领券中心") { openedBy<BGetCouponCenterActivity> { BGetCouponCenterActivity.start(it, 0) } },
            // BHomeFragment: BHomeTopBannerActivity.launcher(activity, "", "", activityId)
            Job("homeTopBanner", "home/selectBanner", "\"bannerKey\":7", null) { openedBy<BHomeTopBannerActivity> { BHomeTopBannerActivity.launcher(it, "", "", 7L) } },
            // BCouponWindowCenterDialog: BLabelSecondPageActivity.open(activity, "新品推荐", categoryId)
            Job("labelSecondPage", "tagApi/commoditiesByTag", "\"tagKey\":\"12\"", "仙贝 400g") { openedBy<BLabelSecondPageActivity> { BLabelSecondPageActivity.open(it, "新品推荐", "12") } },
            // BHotSaleActivity: BShopCarActivity.open(context)
            Job("shopCar", "cartApi/get", null, null) { openedBy<BShopCarActivity> { BShopCarActivity.open(it as android.content.Context) } },
            // OnLineShareAndBoxActivity: BoxItemActivity.start(this)
            Job("boxItem", "ceo/b/msg/all", "PRODUCTCOUNT", "雪饼") { openedBy<BoxItemActivity> { BoxItemActivity.start(it) } },
            // BClassifyFragment: BoxSearchActivity.open(context, true, hotKeyword)
            Job("boxSearch", "skuInfoApi/searchWordQuery", "\"searchType\":2", "搜索") { openedBy<BoxSearchActivity> { BoxSearchActivity.open(it, true, "饼干") } },
            // BoxSearchActivity: Router with tagname, SEARCH_KEY and Is_WholeSale
            Job("boxSearchResult", "commodityApi/commoditySearch", "\"searchKey\":\"饼干\"", null) {
                Robolectric.buildActivity(BoxSearchResultActivity::class.java, extras(BoxSearchResultActivity::class.java)
                    .putExtra("tagname", "饼干").putExtra("SEARCH_KEY", "饼干").putExtra("Is_WholeSale", 1)).setup().get()
            },
            // BCEOFragment: CeoAchevementActivity.open(context)
            Job("ceoAchievement", "ceo/b/msg/brief", "\"isAgency\":1", "业绩中心") { openedBy<CeoAchevementActivity> { CeoAchevementActivity.open(it) } },
            // CeoInterestFragment: an Intent with centerIndex for the tapped icon
            Job("ceoInterestDetail", "level/rightlist", null, "权益详情") {
                Robolectric.buildActivity(CeoInterestDetailActivity::class.java, extras(CeoInterestDetailActivity::class.java).putExtra("centerIndex", 1)).setup().get()
            },
            // CeoInterestFragment: CeoReceiveAwardsActivity.start(getActivity())
            Job("ceoReceiveAwards", "level/signinweek", null, "领取奖励") { openedBy<CeoReceiveAwardsActivity> { CeoReceiveAwardsActivity.start(it) } },
            // BMainActivity.onResume: an Intent with levelNum and levelvaliddate (noon of 2027-01-01 UTC)
            Job("ceoPromotion", null, null, "2027.01.01") {
                Robolectric.buildActivity(CeoSuccessfulPromotionActivity::class.java, extras(CeoSuccessfulPromotionActivity::class.java)
                    .putExtra("levelNum", 2).putExtra("levelvaliddate", 1798804800000L)).setup().get()
            },
            // ShareMyGroupActivity: Router with Is_WholeSale and MEMBER_KEY
            Job("myGroupAllOrders", "order/getNextAllOrderList", "\"memberKey\":\"M1\"", "全部订单") {
                Robolectric.buildActivity(MyGroupAllOrdersActivity::class.java, extras(MyGroupAllOrdersActivity::class.java)
                    .putExtra("Is_WholeSale", 1).putExtra("MEMBER_KEY", "M1")).setup().get()
            },
            // BMainActivity's classify tab: BClassifyFragment.newInstance()
            Job("classifyTab", "categoryApi/categoryList", "\"isWholeSale\":1", "牛奶饮品") { PageHost.open(BClassifyFragment.newInstance()).requireActivity() },
            // SmallBTabClassifyFragment: SmallBClassifyFragment.newInstance()
            Job("smallBClassify", "categoryApi/commoditiesByCategory", "\"catKey\":\"101\"", null) { PageHost.open(SmallBClassifyFragment.newInstance()).requireActivity() },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }

    @Test
    fun smallOrderSearch_searchOpensTheResultsWithTheTermAndPartner() {
        // BMyOrderActivity: SmallOrderSearchActivity.open(this, "")
        val activity = openedBy<SmallOrderSearchActivity> { SmallOrderSearchActivity.open(it, "P9") }
        val field = activity.findViewById<EditText>(R.id.search_edtv)
        field.setText(" 饼干 ")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SmallOrderSearchResultActivity::class.java.name, next.component?.className)
        assertEquals("饼干", next.getStringExtra("SEARCH_KEY"))
        assertEquals("P9", next.getStringExtra("partnersMemberKey"))
    }

    @Test
    fun couponPopUp_listsTheCoupons_andItsLinkOpensTheCouponCenter() {
        // SmallBMainActivity: BCouponWindowCenterDialog.newInstance(valid).show(supportFragmentManager, ...)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val coupons = arrayListOf(CouponBean().apply { discount = 5.0 }, CouponBean().apply { discount = 10.0 })
        val dialog = BCouponWindowCenterDialog.newInstance(coupons)
        dialog.show(activity.supportFragmentManager, "BCouponWindowCenterDialog")
        shadowOf(Looper.getMainLooper()).idle()
        val root = dialog.requireView()
        assertEquals(2, root.findViewById<ListView>(R.id.lv_coupon).adapter.count)
        root.findViewById<android.view.View>(R.id.tv_more_want).performClick()
        assertEquals(BGetCouponCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}

package com.vallator.hotkidclub.ceo.res

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BShareOrderActivity
import com.vallator.hotkidclub.ceo.bb.ui.activity.SmallOrderSearchResultActivity
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBBusinessClassifyFragment
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBCustomerClassifyFragment
import com.vallator.hotkidclub.ceo.cc.ui.activity.CClassifyActivity
import com.vallator.hotkidclub.ceo.cc.ui.activity.CLabelSecondPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBOrderDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBSaleDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallPayAgentOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeSelectProduct
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.BusinessBDVisitTargetFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SubordinatesBBDVisitFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.SubordinatesVisitTargetFragment
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PerformanceAssessComponent
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallHomePageDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.CollegeClassifyReportFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.Job
import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.VisitCustomerSecondFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.guide.SmallOffLineActiveFragment
import com.vallator.hotkidclub.ceo.databinding.ActivityTrialShopTypeBinding
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitCustomerInventoryBusinessBdBinding
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Screens, pages and a dialog that crashed on open or on their first layout because their layouts did
 * not match the code (a Guideline hung on a view, an empty view the binding typed as a TextView, views
 * a screen looks up missing, a row layout short of the views its holder binds). Each is opened as its
 * caller opens it and laid out on a phone-sized screen; it must send its request and show its text.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {

    private fun <A : Activity> A.laidOut(): A = apply { layOut(window.decorView) }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun page(fragment: androidx.fragment.app.Fragment) = PageHost.open(fragment).requireActivity().laidOut()

    @Test
    fun screensAndPages_openLayOutSendAndShow() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // SmallOrderSearchActivity (opened from BMyOrderActivity, no partner): the term in a Router bundle.
        val search = Intent(context, SmallOrderSearchResultActivity::class.java).putExtras(Bundle().apply {
            putString("SEARCH_KEY", "饼干"); putString("partnersMemberKey", "")
        })
        // BShopCarFragment: the checked cart rows, self order, pay type 1.
        val cart = listOf(ItemsBean().apply { setProductTemplateCode("T1"); setQuantity(2) })
        val jobs = listOf(
            // BCEOFragment: the order status tiles.
            Job("shareOrders", "orderApi/queryOrderList", "\"shareFlag\":1", "线上分享订单") { openedBy<BShareOrderActivity> { BShareOrderActivity.start(it, "ALL") }.laidOut() },
            Job("orderSearchResult", "orderApi/queryOrderList", "饼干", null) { Robolectric.buildActivity(SmallOrderSearchResultActivity::class.java, search).setup().get().laidOut() },
            // CHomeFragment / coupon dialogs: a category and a label, their products in rows.
            Job("cClassify", "categoryApi/commoditiesByCategory", "\"catKey\":\"101\"", "雪饼 520g") { openedBy<CClassifyActivity> { CClassifyActivity.start(it, "饼干", "101") }.laidOut() },
            Job("cLabel", "tagApi/commoditiesByTag", "\"tagKey\":\"101\"", "雪饼 520g") { openedBy<CLabelSecondPageActivity> { CLabelSecondPageActivity.open(it, "热销推荐", "101") }.laidOut() },
            Job("payAgentOrder", "orderApi/checkout", "\"productTemplateCode\":\"T1\"", "确认订单") { openedBy<SmallPayAgentOrderActivity> { SmallPayAgentOrderActivity.open(it, cart, 1, 1) }.laidOut() },
            // WorkBenchItemView: the sales tile (the sale and market components).
            Job("saleDetail", "workbenchApi/myBenefits", null, "销售明细") { openedBy<SmallBSaleDetailActivity> { SmallBSaleDetailActivity.start(it) }.laidOut() },
            // SmallBArrangeTypeActivity: picking the products of a display row.
            Job("arrangeSelect", "categoryApi/queryNotRuleActDisplaySkuCategory", "\"actId\":\"A1\"", "陈列商品") {
                Robolectric.buildActivity(SmallBArrangeSelectProduct::class.java,
                    SmallBArrangeSelectProduct.start(context, 1, "", null, "A1", "D1", null, "1", arrayListOf(), arrayListOf())).setup().get().laidOut()
            },
            // SmallBusinessMainActivity / SmallCustomerMainActivity: the classify tab.
            Job("businessClassify", "categoryApi/categoryList", null, "饼干糕点") { page(SmallBBusinessClassifyFragment.newInstance()) },
            Job("customerClassify", "categoryApi/categoryList", null, "饼干糕点") { page(SmallBCustomerClassifyFragment.newInstance()) },
            // SmallOffLineMainActivity: the activity list page.
            Job("offLineActive", "actExhibitionEvent/list", null, "周末社区试吃活动") { page(SmallOffLineActiveFragment.newInstance(true)) },
            // nav_college: CollegeFragment navigates with the category's title and id.
            Job("collegeClassify", "category/getSecond", "\"parentId\":\"7\"", "产品手册") {
                page(CollegeClassifyReportFragment().apply { arguments = Bundle().apply { putString("title", "产品手册"); putString("id", "7") } })
            },
            Job("bdVisitTarget", "visitInfo/queryCustomerVisitSummary", null, "暂无数据") { page(BusinessBDVisitTargetFragment.start()) },
            // The customer visit roots: the inventory page, all products first.
            Job("visitInventory", "categoryApi/skuLineCategoryList", "\"queryType\":\"0\"", "全部") { page(VisitCustomerSecondFragment()) },
        )
        assertEquals(emptyList<String>(), JobTable.failures(jobs))
    }

    @Test
    fun subordinateVisitPages_askForTheUsersSubordinates() {
        // NewVisitManagerActivity adds these pages for a signed-in manager.
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        try {
            // Both pages show 暂无客户 only until the first subordinate's (M21) visit summary arrives; the stand-in's
            // summary (visitInfo/getCustomerVisitSummary, a day cycle) then replaces it with the day line.
            val achieved = "已达成2日（共4个工作日，达成率50%)"
            val jobs = listOf(
                Job("subordinatesBBD", "visitInfo/querySubordinateList", "\"memberKey\":\"M1\"", achieved) { page(SubordinatesBBDVisitFragment.start()) },
                Job("subordinatesTarget", "visitInfo/querySubordinateList", "\"memberKey\":\"M1\"", achieved) { page(SubordinatesVisitTargetFragment.start()) },
            )
            assertEquals(emptyList<String>(), JobTable.failures(jobs))
        } finally {
            BaseInfoManager.logout()
        }
    }

    @Test
    fun smallBOrderDetail_opensWithItsOwnLayout_forAnOrderOfAnotherType() {
        Host.server().clear()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        OpenOrderDetailActivityUtil.start(host, "O1")
        assertTrue(Host.idleUntil({ shadowOf(host).peekNextStartedActivity() != null }, 5000))
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(SmallBOrderDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(SmallBOrderDetailActivity::class.java, intent).setup().get().laidOut()
        assertEquals("O1", detail.findViewById<TextView>(R.id.tv_order_code).text.toString())
    }

    @Test
    fun guidelineLayouts_layOut() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(host)
        // SmallBMainActivity's home poster; the two screens left out of the build, by their bindings; the
        // performance component.
        SmallHomePageDialog.Builder(host).setData(null, null).show()
        val views = listOf(
            ShadowDialog.getLatestDialog().window!!.decorView,
            ActivityTrialShopTypeBinding.inflate(inflater).root,
            FragmentVisitCustomerInventoryBusinessBdBinding.inflate(inflater).root,
            PerformanceAssessComponent(host),
        )
        for (view in views) {
            layOut(view)
            assertEquals(1080, view.width)
        }
    }
}

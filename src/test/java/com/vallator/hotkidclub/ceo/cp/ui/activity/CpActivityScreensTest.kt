package com.vallator.hotkidclub.ceo.cp.ui.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Screens of cp/ui/activity itself, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class CpActivityScreensTest : ScreenTestBase() {

    private fun rows(activity: AppCompatActivity, component: Int) =
        (activity.findViewById<android.view.View>(component).findViewById<RecyclerView>(R.id.rv_common_pool).adapter
                as BaseQuickAdapter<*, *>).data.size

    @Test
    fun monthRequired_showsTheCompanyRows_andLoadsTheBusinessPoolOfTheProduct() {
        // SmallProductDetailsComponent: SmallMonthRequiredActivity.start(context, commodityStandBean(), it.companyGoodsRequiredList)
        val template = Gson().fromJson("{\"ptKey\":77,\"name\":\"雪饼\",\"displayName\":\"84g\",\"scPtListImagesList\":[]}",
            CommodityStandardsBean::class.java)
        val company = listOf(Gson().fromJson("{\"organizationName\":\"华东分公司\",\"estimateBoxNumber\":60}", ProductDetailBean::class.java))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallMonthRequiredActivity.start(host, template, ArrayList(company))
        val activity = Robolectric.buildActivity(SmallMonthRequiredActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(1, rows(activity, R.id.component_company))
        // The business rows are those of the pool of type 2 in the reply.
        assertTrue(Host.idleUntil({ rows(activity, R.id.component_business) == 2 }, 5000))
        val body = Host.server().requests("goodsRequire/queryCommonPoolInfo").single().body
        assertTrue(body, body.contains("\"ptKey\":\"77\""))
    }

    @Test
    fun borrowGoodsAudit_loadsTheBorrowingOfTheIntent_andOffersTheReviewWhilePending() {
        // The borrow review list opens a row: BorrowGoodsAuditActivity.start(mActivity, borrowId)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        BorrowGoodsAuditActivity.start(host, "B1")
        val activity = Robolectric.buildActivity(BorrowGoodsAuditActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val borrowIn = activity.findViewById<android.widget.TextView>(R.id.tv_borrow_in)
        assertTrue(Host.idleUntil({ borrowIn.text.toString() == "米果-上海-华东分公司(经销)" }, 5000))
        val body = Host.server().requests("skuSaleInventoryControl/getSkuInventoryControlBorrowDetail").single().body
        assertTrue(body, body.contains("\"borrowId\":\"B1\""))
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.ll_action).visibility)
    }

    @Test
    fun auditsSetting_showsTheSavedConfig_andRefusesAnEmptyAmount() {
        // The audit order list's setting button: AuditsSettingActivity.start(this)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AuditsSettingActivity.start(host)
        val activity = Robolectric.buildActivity(AuditsSettingActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        val price = activity.findViewById<android.widget.EditText>(R.id.tv_price)
        assertTrue(Host.idleUntil({ price.text.toString() == "3000" }, 5000))
        assertTrue(activity.findViewById<android.widget.CompoundButton>(R.id.switch_order_audit).isChecked)
        price.setText("")
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        assertEquals("请填写订单盘价金额", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.server().requests("memberInfoQuery/saveMemberPriceExamineConfig").isEmpty())
    }
}

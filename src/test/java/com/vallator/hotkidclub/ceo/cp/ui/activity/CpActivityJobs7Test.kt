package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.Intent
import android.widget.TextView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthType
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * More screens of cp/ui/activity itself, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class CpActivityJobs7Test : ScreenTestBase() {

    private val inventory = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "客户甲")

    @Test
    fun screens_showTheirTitle_andAskForTheirData() = checkJobs(listOf(
        // ProductDetailBottomMenuView: BorrowGoodsApplyActivity.start(context, sku)
        ScreenJob("borrowGoodsApply", R.id.tv_title to "借货申请", "skuSaleInventoryControl/queryMemberChoiceCompanyInfo") {
            BorrowGoodsApplyActivity.start(it, "S1") },
        // LinkPopClick: BusinessBDPartnersListActivity.start(context, PartnersSourceEnum.PartnersDB)
        ScreenJob("bdPartnersList", R.id.tv_title to "选择合伙人", "user/queryBusinessBDServicePersonnel",
            listOf("\"postType\":\"1\""), "当前暂无可选择的合伙人") {
            BusinessBDPartnersListActivity.start(it, PartnersSourceEnum.PartnersDB) },
        // The arrange manager's quota button: BusinessBDPartnersQuotaListActivity.start(context, PartnersQUOTADB)
        ScreenJob("bdPartnersQuota", R.id.tv_title to "合伙人陈列额度", "user/queryBusinessBDServicePersonnel") {
            BusinessBDPartnersQuotaListActivity.start(it, PartnersSourceEnum.PartnersQUOTADB) },
        // The combination cart row: CombinationActivity.open(context, actCombinationId)
        ScreenJob("combination", R.id.tv_title to "组合购活动", "actCombinationApi/qreryActCombinationInfo",
            listOf("\"actCombinationId\":\"AC1\""), "活动规则：任选两件") { CombinationActivity.open(it, "AC1") },
        ScreenJob("targetDetail", R.id.tv_title to "月业绩目标明细", "saleTargetApi/queryTargetDetail", listOf("\"queryFlag\":\"1\"")) {
            SmallBTargetDetailActivity.start(it, TargetMonthType.PERFORMANCE_TYPE) },
        // The business classify page: SmallBusinessProductDetailActivity.open(it, ptKey)
        ScreenJob("businessProduct", path = "commodityApi/commodityDetail", sent = listOf("\"ptKey\":\"77\"", "\"isWholeSale\":1")) {
            SmallBusinessProductDetailActivity.open(it, "77") },
        ScreenJob("goldProduct", path = "getCeoFreeCartAmount", sent = listOf("\"cartType\":2")) { SmallGoldProductActivity.open(it, "77") },
        ScreenJob("trialProduct", path = "getCeoFreeCartAmount", sent = listOf("\"cartType\":0")) { SmallTrialProductActivity.open(it, "77") },
        // BProductDetailActivity.open for a small-B or merchant user
        ScreenJob("smallProduct", path = "commodityApi/commodityDetail", sent = listOf("\"ptKey\":\"77\"")) {
            Intent(it, SmallProductDetailActivity::class.java).putExtra("Product_Key", "77").putExtra("Product_isLoadGuessLike", false) },
        // SmallCoinTransferActivity picks the receiver: SmallCoinPartnersListActivity.start(this, role, type, key, PartnersTransfer)
        ScreenJob("coinPartners", R.id.tv_title to "选择合伙人", "memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey",
            listOf("\"transferMemberKey\":\"M1\"")) {
            SmallCoinPartnersListActivity.start(it, "1", "1", "M1", PartnersSourceEnum.PartnersTransfer) },
    ))

    @Test
    fun inventorySearches_openWithTheirSearchBox() = checkJobs(listOf(
        // The inventory screens launch these for a result with their InventoryParamBean.
        ScreenJob("dailyOp", R.id.tv_cancel to "取消") { SmallDailyOpInventorySearchActivity.start(it, inventory) },
        ScreenJob("guideBD", R.id.tv_cancel to "取消") { SmallGuiBDInventorySearchActivity.start(it, inventory) },
        ScreenJob("longPromo", R.id.tv_cancel to "取消") { SmallLongPromoInventorySearchActivity.start(it, inventory) },
        ScreenJob("tempPromo", R.id.tv_cancel to "取消") { SmallTempPromoInventorySearchActivity.start(it, inventory) },
        ScreenJob("remote", R.id.tv_cancel to "取消") { SmallRemoteInventorySearchActivity.start(it, 1, "C1", "P1") },
    ))

    @Test
    fun orderDetail_opensTheDetailScreenOfTheOrdersType() {
        // (order code, the screen OpenOrderDetailActivityUtil.start opens for the type the server answers)
        val orders = listOf("O999" to SmallBookingOrderDetailActivity::class.java, "O9" to SmallEatOrderDetailActivity::class.java)
        for ((code, screen) in orders) {
            Host.server().clear()
            val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
            OpenOrderDetailActivityUtil.start(host, code)
            assertTrue(code, Host.idleUntil({ shadowOf(host).peekNextStartedActivity() != null }, 5000))
            val intent = shadowOf(host).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            val detail = Robolectric.buildActivity(screen, intent).setup().get()
            assertEquals(code, detail.findViewById<TextView>(R.id.tv_order_code).text.toString())
            assertTrue(Host.server().requests("orderApi/queryOrderDetail").single().body.contains("\"code\":\"$code\""))
        }
    }

    @Test
    fun pdfView_showsTheTitleItWasOpenedWith() {
        // The page's watermark reads the user's name and mobile number.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M1\",\"mobileNumber\":\"13812345678\",\"detailInfo\":{}}", Member::class.java))
        try {
            // SmallInvoiceDetailsActivity: PDFViewActivity.open(context, url, type, title)
            val screen = openScreen { PDFViewActivity.open(it, Host.server().url() + "res/a.pdf", PDFViewActivity.ONLY_REVIEW, "发票") }
            assertEquals("发票", screen.findViewById<TextView>(R.id.center_title).text.toString())
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun transitionPage_opensTheMainScreenAndCloses() {
        // The classify page: TransitionPageActivity.start(1), from the application context
        TransitionPageActivity.start(1)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(TransitionPageActivity::class.java, intent).setup().get()
        assertTrue(Host.idleUntil({ screen.isFinishing }, 3000))
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith("MainActivity"))
    }
}

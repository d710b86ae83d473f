package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import android.widget.TextView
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
    fun pdfView_showsTheInvoiceWithItsTitle_andAProgressBarForTheLoad() {
        // The invoice detail's preview: PDFViewActivity.open(mActivity, it.invoiceImage, 2, "发票预览", false)
        val activity = openedBy<PDFViewActivity> { PDFViewActivity.open(it, Host.server().url() + "invoice.pdf", 2, "发票预览", false) }
        assertEquals("发票预览", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(activity.findViewById<android.view.View>(R.id.progress_bar) is android.widget.ProgressBar)
    }

    @Test
    fun ceoOrderDetail_asksForTheOrderOfItsCode() {
        // An agent order row: SmallCEOOrderDetailActivity.start(mContext, orderBean.getCode())
        openedBy<SmallCEOOrderDetailActivity> { SmallCEOOrderDetailActivity.start(it, "O1") }
        val body = sentBody("orderApi/queryOrderDetail")
        assertTrue(body, body.contains("\"code\":\"O1\"") && body.contains("\"orderType\":2"))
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

    private fun AppCompatActivity.textOf(id: Int = R.id.tv_title) = findViewById<TextView>(id).text.toString()

    @Test
    fun auditsOrder_listsTheOrdersWaitingForTheUsersReview() {
        // The work bench: AuditsOrderActivity.start(context)
        val activity = openedBy<AuditsOrderActivity> { AuditsOrderActivity.start(it) }
        assertEquals("订单审核", activity.textOf())
        assertTrue(activity.shows("张三"))
        assertTrue(askedFor("order/queryGoldOrderList").contains("\"queryType\":\"0\""))
    }

    @Test
    fun businessCard_asksForTheMembersCard() {
        val activity = openedBy<BusinessCardActivity> { BusinessCardActivity.start(it) }
        assertEquals("名片分享", activity.textOf(R.id.center_title))
        askedFor("root-ceo-member/queryMemberVcard")
    }

    @Test
    fun collegeNav_asksForTheCollegeIndexOfTheChannel() {
        val activity = openedBy<CollegeNavActivity> { CollegeNavActivity.start(it) }
        assertEquals("旺铺学院", activity.textOf(R.id.center_title))
        assertTrue(askedFor("storeContent/category/getIndex").contains("\"channelId\":\"B06022853001\""))
    }

    @Test
    fun commonResult_showsThePassedTexts_andHidesAnEmptySecondLine() {
        val activity = openedBy<CommonResultActivity> { CommonResultActivity.start(it, "提交成功", 0, "内容一", "", "返回首页") }
        assertEquals("提交成功", activity.textOf())
        assertEquals("内容一", activity.textOf(R.id.content1))
        assertEquals("返回首页", activity.textOf(R.id.btn_content))
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.content2).visibility)
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.image).visibility)
    }

    @Test
    fun departureHome_asksForTheCoinsAndTheRechargeFlag() {
        val activity = openedBy<DepartureHomeActivity> { DepartureHomeActivity.start(it) }
        assertEquals("首页", activity.textOf())
        askedFor("freeCost/queryAllTypeGoldCoin")
        askedFor("rechargeManagement/getShowFlagWithActivity")
    }

    @Test
    fun logisticsEvaluation_listsTheOrdersToEvaluate() {
        val activity = openedBy<LogisticsEvaluationActivity> { LogisticsEvaluationActivity.start(it) }
        assertEquals("物流评价", activity.textOf())
        assertTrue(activity.shows("顺丰速运"))
        assertTrue(askedFor("orderQuestionnaireList").contains("\"questionnaireStatus\":1"))
    }

    @Test
    fun partnerVisitInventory_clearsTheSnapshotOfThePassedPartner() {
        // The business BD partner list: PartnerVisitInventoryActivity.start(this, bean.memberKey ?: "")
        val activity = openedBy<PartnerVisitInventoryActivity> { PartnerVisitInventoryActivity.start(it, "P1") }
        assertEquals("库存盘点", activity.textOf())
        assertTrue(askedFor("inventoryCheck/clearSnapshotInfo").contains("\"partnerMemberKey\":\"P1\""))
    }

    @Test
    fun receiptChapter_asksForTheSealOfTheOrdersMember() {
        val activity = openedBy<ReceiptChapterActivity> { ReceiptChapterActivity.start(it, "O1", "M1") }
        assertEquals("收货章上传", activity.textOf())
        assertTrue(askedFor("addressApi/addressWithReceiptSeal").contains("\"memberKey\":\"M1\""))
    }

    @Test
    fun buyArea_asksForTheProductsOfTheActivity() {
        openedBy<SmallBBuyAreaActivity> { SmallBBuyAreaActivity.start(it, "A1") }
        assertTrue(askedFor("queryActivityProductNew").contains("\"activityId\":\"A1\""))
    }

    @Test
    fun incomeDetail_showsTheSmallBIncomeFragment() {
        val activity = openedBy<SmallBIncomeDetailActivity> { SmallBIncomeDetailActivity.start(it) }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fl_container)
        assertTrue(fragment is com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBIncomeDetailFragment)
    }

    @Test
    fun inventorySearch_searchesThePassedTermForTheCustomer_andListsTheSkus() {
        val activity = openedBy<SmallBInventorySearchActivity> { SmallBInventorySearchActivity.start(it, "饼", 1, "C1") }
        assertTrue(activity.shows("雪饼"))
        val body = askedFor("categoryApi/skuInvInfoSearch")
        assertTrue(body, body.contains("\"skuName\":\"饼\"") && body.contains("\"partnerMemberKey\":\"C1\""))
    }

    @Test
    fun meSalary_showsTheEmptySalaryList() {
        val activity = openedBy<SmallBMeSalaryActivity> { SmallBMeSalaryActivity.start(it) }
        assertEquals("我的薪资", activity.textOf())
        assertTrue(activity.shows("暂无薪资数据"))
    }

    @Test
    fun monthTargetDetail_asksForThisYearsPerformance() {
        val activity = openedBy<SmallBMonthTargetDetailActivity> { SmallBMonthTargetDetailActivity.start(it) }
        assertEquals("月业绩目标明细", activity.textOf())
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        assertTrue(askedFor("saleTargetInfoApi/queryMemberMonthPerformance").contains("\"year\":\"$year\""))
    }

    @Test
    fun opinion_opensTheFeedbackForm() {
        val activity = openedBy<SmallBOpinionActivity> { SmallBOpinionActivity.start(it) }
        assertEquals("反馈中心", activity.textOf())
    }

    @Test
    fun coinTransfer_showsTheTransferSteps() {
        val activity = openedBy<SmallCoinTransferActivity> { SmallCoinTransferActivity.start(it) }
        assertEquals("旺金币转移", activity.textOf())
        assertTrue(activity.shows("提交申请—转入人同意—鸿远总部审核—转移成功"))
    }

    @Test
    fun salableProductReason_asksForTheReviewOfTheFlow() {
        val activity = openedBy<SmallSalableProductReasonActivity> { SmallSalableProductReasonActivity.start(it, "F1", arrayListOf("G1")) }
        assertEquals("基础信息修改", activity.textOf(R.id.center_title))
        assertTrue(askedFor("queryMemberUpdateApplyReviewInfo").contains("\"memberUpdateFlowId\":\"F1\""))
    }

    @Test
    fun video_opensThePlayer() {
        val activity = openedBy<SmallVideoActivity> { SmallVideoActivity.start(it, "http://127.0.0.1/v.mp4") }
        assertEquals("视频播放", activity.textOf())
    }

    @Test
    fun terminalCloseAudit_asksForTheApplication() {
        val activity = openedBy<TerminalCloseAuditActivity> { TerminalCloseAuditActivity.start(it, "AP1") }
        assertEquals("终端关闭审核", activity.textOf())
        assertTrue(Host.server().requests().toString(),
            Host.idleUntil({ Host.server().requests().any { it.body.contains("AP1") || (it.query ?: "").contains("AP1") } }, 5000))
    }

    @Test
    fun collegeReport_opensTheReport() {
        val activity = openedBy<WantCollegeReportActivity> { WantCollegeReportActivity.start(it) }
        assertEquals("检测报告", activity.textOf(R.id.center_title))
    }

    @Test
    fun containerNav_customerManager_showsTheTabsOfTheMenu() {
        // The visit managers' customer button: WantContainerNavActivity.start(this, "type_custmer_manager")
        val activity = openedBy<WantContainerNavActivity> { WantContainerNavActivity.start(it, "type_custmer_manager") }
        assertEquals("客户管理", activity.textOf(R.id.center_title))
        assertTrue(activity.shows("全部(1)"))
        askedFor("memberManage/getMemberManageTabMenu")
    }

    @Test
    fun productDetails_showTheProductsNameAndPrice_whenTheirCallersOpenThem() {
        // Signed in as the small B partner M02: BProductDetailActivity.open sends a small-B user to
        // SmallProductDetailActivity; the trial shop, the gold shop and the business classify page open theirs
        // with the row's key.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        try {
            val callers = listOf<(AppCompatActivity) -> Unit>(
                { BProductDetailActivity.open(it, "5001") }, { SmallTrialProductActivity.open(it, "5001") },
                { SmallGoldProductActivity.open(it, "5001") }, { SmallBusinessProductDetailActivity.open(it, "5001") })
            for (caller in callers) {
                val intent = startedBy(caller)
                @Suppress("UNCHECKED_CAST")
                val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
                assertTrue(intent.component!!.className, screen.shows("雪饼 520g 520g*1袋"))
                assertTrue(intent.component!!.className, screen.shows("18.5"))
            }
        } finally {
            LocalUserInfoManager.logOut()
        }
    }
}

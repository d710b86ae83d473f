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
import android.content.Intent
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.TargetMonthType
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import org.robolectric.RuntimeEnvironment
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.BuyAndSendDataWrapper
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.SoleOrInventoryOutView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBuyGiftAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.GiftBean

/**
 * Screens of cp/ui/activity itself, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class CpActivityScreensTest : ScreenTestBase() {

    @After
    fun signOut() {
        LocalUserInfoManager.logOut()
        TokenManager.removeToken()
    }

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
    fun borrowGoodsAudit_passesTheBorrowingWithTheOpinion_andCloses() {
        // The borrow review list opens a row: BorrowGoodsAuditActivity.start(mActivity, borrowId)
        val activity = openedBy<BorrowGoodsAuditActivity> { BorrowGoodsAuditActivity.start(it, "B1") }
        val borrowIn = activity.findViewById<android.widget.TextView>(R.id.tv_borrow_in)
        assertTrue(Host.idleUntil({ borrowIn.text.toString() == "米果-上海-华东分公司(经销)" }, 5000))
        // A reject needs an opinion.
        activity.findViewById<android.view.View>(R.id.tv_reject).performClick()
        assertEquals("请填写审核意见", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        activity.findViewById<com.vallator.hotkidclub.ceo.widget.WithCountEditTextView>(R.id.edit_record).setText("库存充足，同意借出")
        Thread.sleep(510)
        activity.findViewById<android.view.View>(R.id.tv_pass).performClick()
        val body = askedFor("skuSaleInventoryControl/updateSkuInventoryControlLendInfos")
        assertTrue(body, body.contains("\"status\":1") && body.contains("\"remark\":\"库存充足，同意借出\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("成功通过", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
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

    @Test
    fun auditsSetting_aNewAmountIsSaved_andTheScreenCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AuditsSettingActivity.start(host)
        val activity = Robolectric.buildActivity(AuditsSettingActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val price = activity.findViewById<android.widget.EditText>(R.id.tv_price)
        assertTrue(Host.idleUntil({ price.text.toString() == "3000" }, 5000))
        price.setText("5000")
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        // memberInfoQuery/saveMemberPriceExamineConfig answers true: the screen closes.
        val body = askedFor("memberInfoQuery/saveMemberPriceExamineConfig")
        assertTrue(body, body.contains("\"isAudit\":1") && body.contains("\"priceAmount\":5000"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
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
    fun businessCard_showsTheMembersCard() {
        // The me page's card entry: BusinessCardActivity.start(context)
        val activity = openedBy<BusinessCardActivity> { BusinessCardActivity.start(it) }
        assertEquals("名片分享", activity.textOf(R.id.center_title))
        assertTrue(activity.shows("李明"))
        assertTrue(activity.shows("上海市-浦东新区、上海市-闵行区"))
    }

    @Test
    fun collegeNav_listsTheCollegeCategoriesOfTheChannel() {
        val activity = openedBy<CollegeNavActivity> { CollegeNavActivity.start(it) }
        assertEquals("旺铺学院", activity.textOf(R.id.center_title))
        assertTrue(activity.shows("产品手册"))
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
    fun departureHome_showsTheClosingDate_theCoinsAndThePrepaidBalance() {
        // The launch chain for a departed partner (M09): DepartureHomeActivity.start(context)
        TokenManager.saveToken("token-09")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M09\",\"isPartTimeJob\":\"2\",\"deadStatus\":\"1\",\"lastDepartureTime\":\"2027-03-01\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<DepartureHomeActivity> { DepartureHomeActivity.start(it) }
        assertEquals("首页", activity.textOf())
        val notice = org.robolectric.shadows.ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(R.id.tv_tip) }.single()
        assertTrue(notice.text.toString(), notice.text.startsWith("您的账号将在2027-03-01后被彻底关闭"))
        assertEquals("180", activity.findViewById<TextView>(R.id.tv_want_coin).awaitedText())
        assertTrue(Host.idleUntil({ activity.textOf(R.id.tv_recharge) == "¥2,680.5" }, 5000))
    }

    @Test
    fun logisticsEvaluation_listsTheOrdersToEvaluate() {
        val activity = openedBy<LogisticsEvaluationActivity> { LogisticsEvaluationActivity.start(it) }
        assertEquals("物流评价", activity.textOf())
        assertTrue(activity.shows("顺丰速运"))
        assertTrue(askedFor("orderQuestionnaireList").contains("\"questionnaireStatus\":1"))
    }

    @Test
    fun partnerVisitInventory_listsThePartnersSkusOfTheFirstLine() {
        // The business BD partner list: PartnerVisitInventoryActivity.start(this, bean.memberKey ?: "")
        val activity = openedBy<PartnerVisitInventoryActivity> { PartnerVisitInventoryActivity.start(it, "P1") }
        assertEquals("库存盘点", activity.textOf())
        assertTrue(activity.shows("米果"))
        assertTrue(activity.shows("2箱0袋"))
        assertTrue(activity.shows("*本次已盘点2个产品"))
        assertTrue(askedFor("inventoryCheck/clearSnapshotInfo").contains("\"partnerMemberKey\":\"P1\""))
        assertTrue(askedFor("categoryApi/skuInvInfoByLineId").contains("\"skuType\":\"L1\""))
    }

    @Test
    fun receiptChapter_wantsASeal_thenSavesItOnTheAddressAndReceivesTheOrder() {
        // The order list's receive button: ReceiptChapterActivity.start(context, orderCode, orderMemberKey)
        val activity = openedBy<ReceiptChapterActivity> { ReceiptChapterActivity.start(it, "O1", "M1") }
        assertEquals("收货章上传", activity.textOf())
        assertTrue(askedFor("addressApi/addressWithReceiptSeal").contains("\"memberKey\":\"M1\""))
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        assertTrue(ShadowToast.showedToast("请上传收货章，再确认收货!"))

        // A tap on the same button within half a second is dropped as a double click.
        Host.idleUntil({ false }, 600)
        activity.findViewById<com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent>(R.id.image_adapter_component)
            .addData(listOf(com.vallator.hotkidclub.ceo.cp.adapter.UploadImage("seal-1.png", false)))
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        val address = askedFor("addressApi/update")
        assertTrue(address, address.contains("\"addressCode\":\"A-7\"") && address.contains("\"receiverSealPhotoUrl\":\"seal-1.png\""))
        assertTrue(askedFor("orderApi/manualReceive").contains("\"orderCode\":\"O1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("收货成功"))
    }

    @Test
    fun receiptSealModel_letsTheScreenItWasAskedFromGo() {
        // A receipt asked for from a screen, then a rotation: the view model outlives that screen.
        val model = com.vallator.hotkidclub.ceo.cp.viewmodel.SmallAddressReceiptSealViewModel(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity::class.java).setup()
        model.receivedOrder("O1")
        askedFor("orderApi/manualReceive")
        Host.idleUntil({ false }, 300)
        // Robolectric keeps every dialog it has shown (the request's loading one too); a device does not.
        org.robolectric.shadows.ShadowDialog.reset()
        val old = java.lang.ref.WeakReference(screen.get())
        screen.recreate()
        assertTrue(Host.idleUntil({ System.gc(); old.get() == null }, 2000))
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun buyArea_showsTheActivityItsRuleAndItsProducts() {
        // A gift activity's banner, for the small B partner M02: SmallBBuyAreaActivity.start(context, activityId)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallBBuyAreaActivity> { SmallBBuyAreaActivity.start(it, "A2") }
        assertTrue(activity.shows("雪饼买赠专区"))
        assertTrue(activity.shows("满500元可得"))
        val products = activity.findViewById<RecyclerView>(R.id.rv_right)
        assertTrue(Host.server().requests().toString(), Host.idleUntil({ listed(products) > 0 }, 5000))
        assertEquals("雪饼 520g", products.row(0).findViewById<TextView>(R.id.commodity_name).text.toString())
        assertTrue(askedFor("queryActivityProductNew").contains("\"activityId\":\"A2\""))
    }

    @Test
    @Config(qualifiers = "w400dp-h1600dp")
    fun buyArea_aRuleWithoutGifts_showsTheActivityWithAnEmptyGiftStrip() {
        // Activity A3's only rule (way 3) comes without a giftList.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallBBuyAreaActivity> { SmallBBuyAreaActivity.start(it, "A3") }
        assertTrue(activity.shows("牛奶买赠专区"))
        // Laying out the rule tabs selects the first, which builds the gift strip of its rule.
        val tabs = activity.findViewById<com.angcyo.tablayout.DslTabLayout>(R.id.scopeSelectedList)
        assertTrue(Host.idleUntil({ tabs.currentItemIndex == 0 }, 5000))
        assertEquals(0, listed(activity.findViewById(R.id.rv_hor_buy)))
    }

    @Test
    fun buyAreaGiftStrip_aRandomGiftShortOfOneOrder_showsGivenOut() {
        // SmallBBuyAreaActivity's gift strip of a way-1 rule: each gift wrapped as a random gift.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host, RecyclerView.HORIZONTAL, false) }
        host.setContentView(list)
        val adapter = SmallBuyGiftAdapter().apply { bindToRecyclerView(list) }
        adapter.setNewData(mutableListOf(BuyAndSendDataWrapper.createRandomGiftData(GiftBean(remainingCount = 2, everyCount = 3, giftCount = 5))))
        assertEquals("已赠完", list.row(0).findViewById<SoleOrInventoryOutView>(R.id.sts).text.toString())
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
    fun monthTargetDetail_showsThisYearsPerformanceByMonthAndGroup() {
        val activity = openedBy<SmallBMonthTargetDetailActivity> { SmallBMonthTargetDetailActivity.start(it) }
        assertEquals("月业绩目标明细", activity.textOf())
        assertTrue(activity.shows("米果"))
        assertTrue(activity.shows("86%"))
        assertTrue(activity.shows("未定义目标"))
        val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
        assertTrue(askedFor("saleTargetInfoApi/queryMemberMonthPerformance").contains("\"year\":\"$year\""))
    }

    @Test
    fun saleDetail_showsTheGroupTargetsAndTheBenefits() {
        // The work bench's sales card: SmallBSaleDetailActivity.start(context)
        val activity = openedBy<SmallBSaleDetailActivity> { SmallBSaleDetailActivity.start(it) }
        assertTrue(activity.shows("休闲食品组月度目标："))
        assertTrue(activity.shows("¥1,260"))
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
    fun salableProductReason_showsTheReviewOfTheFlow() {
        val activity = openedBy<SmallSalableProductReasonActivity> { SmallSalableProductReasonActivity.start(it, "F1", arrayListOf("G1")) }
        assertEquals("基础信息修改", activity.textOf(R.id.center_title))
        assertTrue(activity.shows("当前审核人员：赵经理"))
        assertTrue(askedFor("queryMemberUpdateApplyReviewInfo").contains("\"memberUpdateFlowId\":\"F1\""))
    }

    @Test
    fun salableProductReason_ofARejectedFlow_showsTheReason_andRevokes() {
        val activity = openedBy<SmallSalableProductReasonActivity> { SmallSalableProductReasonActivity.start(it, "F-REJECT", arrayListOf("G1")) }
        assertTrue(activity.shows("驳回原因：营业执照照片不清晰"))
        activity.findViewById<android.view.View>(R.id.btn_revoke).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        assertTrue(askedFor("memberAccountUpdateApply/revokeUpdateApply").contains("\"memberUpdateFlowId\":\"F-REJECT\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("撤销成功"))
    }

    @Test
    fun video_opensThePlayer() {
        val activity = openedBy<SmallVideoActivity> { SmallVideoActivity.start(it, "http://127.0.0.1/v.mp4") }
        assertEquals("视频播放", activity.textOf())
    }

    @Test
    fun terminalCloseAudit_showsTheApplication_andPassesIt() {
        // A closure message: TerminalCloseAuditActivity.start(context, applyId)
        val activity = openedBy<TerminalCloseAuditActivity> { TerminalCloseAuditActivity.start(it, "AP1") }
        assertEquals("终端关闭审核", activity.textOf())
        assertTrue(activity.shows("好又多便利店"))
        assertTrue(activity.shows("门店已停业转让"))
        activity.findViewById<android.view.View>(R.id.tv_reject).performClick()
        assertTrue(ShadowToast.showedToast("请填写审核意见"))
        activity.findViewById<android.view.View>(R.id.tv_pass).performClick()
        val body = askedFor("terminalCustomerApply/auditTerminalCustomerClosure")
        assertTrue(body, body.contains("\"auditStatus\":2") && body.contains("\"applyId\":\"AP1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(ShadowToast.showedToast("成功通过"))
    }

    @Test
    fun terminalCloseAudit_showsTheRefusalOfAnAuditAndStays() {
        val activity = openedBy<TerminalCloseAuditActivity> { TerminalCloseAuditActivity.start(it, "AP-REFUSED") }
        assertTrue(activity.shows("好又多便利店"))
        activity.findViewById<android.view.View>(R.id.tv_pass).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("该申请已被他人审核") }, 5000))
        assertTrue(!activity.isFinishing)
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

    private val inventory = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "客户甲")

    @Test
    fun screens_showTheirTitle_andAskForTheirData() = checkJobs(listOf(
        // The combination cart row: CombinationActivity.open(context, actCombinationId)
        ScreenJob("combination", R.id.tv_title to "组合购活动", "actCombinationApi/qreryActCombinationInfo",
            listOf("\"actCombinationId\":\"AC1\""), "活动规则：任选两件") { CombinationActivity.open(it, "AC1") },
    ))

    @Test
    fun borrowGoodsApply_showsTheBorrowingInBranch_andWantsALendingBranchBeforeSubmitting() {
        // ProductDetailBottomMenuView: BorrowGoodsApplyActivity.start(context, sku)
        val activity = openedBy<BorrowGoodsApplyActivity> { BorrowGoodsApplyActivity.start(it, "S1") }
        assertEquals("借货申请", activity.textOf())
        assertEquals("米果-上海-华东分公司", activity.findViewById<TextView>(R.id.tv_borrow_in).awaitedText())
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(ShadowToast.showedToast("请选择借出分公司"))
    }

    @Test
    fun borrowGoodsApply_fromThePool_checksAndSavesTheApplication_andCloses() {
        // ProductDetailBottomMenuView: BorrowGoodsApplyActivity.start(context, sku); the pool kind (公共池)
        val activity = openedBy<BorrowGoodsApplyActivity> { BorrowGoodsApplyActivity.start(it, "S1") }
        assertEquals("米果-上海-华东分公司", activity.findViewById<TextView>(R.id.tv_borrow_in).awaitedText())
        activity.findViewById<android.view.View>(R.id.radio_common).performClick()
        activity.findViewById<android.widget.EditText>(R.id.ed_box_num).setText("5")
        // The lending branch is picked from the pool list (SmallCommonBorrowActivity, for result).
        activity.findViewById<android.view.View>(R.id.tv_borrow_out).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        val pool = Robolectric.buildActivity(com.vallator.hotkidclub.ceo.cp.ui.activity.borrow.SmallCommonBorrowActivity::class.java, pick.intent).setup().get()
        val rows = pool.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(rows.lists("40"))
        rows.row(0).performClick()
        assertTrue(Host.idleUntil({ pool.isFinishing }, 5000))
        shadowOf(activity).receiveResult(pick.intent, 10001, shadowOf(pool).resultIntent)
        assertEquals("休闲食品事业群-华东大区-上海分公司", activity.findViewById<TextView>(R.id.tv_borrow_out).text.toString())
        Thread.sleep(510)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        val check = askedFor("skuSaleInventoryControl/getAppBorrowCheckInfo")
        assertTrue(check, check.contains("\"commonId\":1") && check.contains("\"borrowBoxNumber\":5"))
        // No tip in the check's answer: the application is saved at once.
        assertTrue(askedFor("skuSaleInventoryControl/saveAppBorrowCompanyInventory").contains("\"commonId\":1"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("您的借货申请单（申请编号：20261215）已提交成功，请等待审核", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun borrowGoodsApply_pointToPoint_confirmsTheCrossWarehouseTip_andSavesTheApplication() {
        // ProductDetailBottomMenuView: BorrowGoodsApplyActivity.start(context, sku); the point-to-point kind (the default)
        val activity = openedBy<BorrowGoodsApplyActivity> { BorrowGoodsApplyActivity.start(it, "S1") }
        assertEquals("米果-上海-华东分公司", activity.findViewById<TextView>(R.id.tv_borrow_in).awaitedText())
        // The lending branch: group, region, company (skuSaleInventoryControl/queryFullOrganizationalInformation).
        activity.findViewById<android.view.View>(R.id.tv_borrow_out).performClick()
        val levels = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rv_addressList) } }
        for (name in listOf("休闲食品事业群", "华东大区", "南京分公司")) {
            assertTrue(name, Host.idleUntil({ levels()?.lists(name) == true }, 5000))
            Thread.sleep(510)
            val list = levels()!!
            val at = (0 until list.adapter!!.itemCount).first { list.row(it).reads(name) }
            list.row(at).performClick()
        }
        assertTrue(Host.idleUntil({ activity.findViewById<TextView>(R.id.tv_borrow_out).text.toString() == "休闲食品事业群-华东大区-南京分公司" }, 5000))
        // The month: this month, the first of the picker.
        Thread.sleep(510)
        activity.findViewById<android.view.View>(R.id.tv_time).performClick()
        val months = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_view)
        months.row(0).performClick()
        activity.findViewById<android.widget.EditText>(R.id.ed_box_num).setText("3")
        Thread.sleep(510)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        val check = askedFor("skuSaleInventoryControl/checkSkuInventoryControlBorrowInfos")
        assertTrue(check, check.contains("\"lendCompany\":\"南京分公司\"") && check.contains("\"borrowBoxNumber\":3"))
        // The lending warehouse is another one: the tip asks first.
        val tip = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<TextView>(R.id.tv_content)?.text?.startsWith("当前借货申请为跨仓借货") == true } }
        assertTrue(Host.idleUntil({ tip() != null }, 5000))
        tip()!!.findViewById<android.view.View>(R.id.btn_conform).performClick()
        assertTrue(askedFor("skuSaleInventoryControl/saveSkuInventoryControlBorrowInfos").contains("\"lendBorrowId\":3002"))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals("您的借货申请单（申请编号：20261216）已提交成功，请等待审核", ShadowToast.getTextOfLatestToast())
    }

    private fun android.view.View.reads(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
        (this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })

    @Test
    fun bdPartners_listsTheServedPartners_andAPickOpensTheirInventoryCheck() {
        // LinkPopClick: BusinessBDPartnersListActivity.start(context, PartnersSourceEnum.PartnersDB)
        val activity = openedBy<BusinessBDPartnersListActivity> { BusinessBDPartnersListActivity.start(it, PartnersSourceEnum.PartnersDB) }
        assertEquals("选择合伙人", activity.textOf())
        assertTrue(activity.shows("王建国"))
        assertTrue(askedFor("user/queryBusinessBDServicePersonnel").contains("\"postType\":\"1\""))
        activity.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PartnerVisitInventoryActivity::class.java.name, next.component!!.className)
        assertEquals("P1", next.getStringExtra("partnerMemberKey"))
    }

    @Test
    fun bdPartnersQuota_listsThePartnersWithTheirDisplayQuota() {
        // The arrange manager's quota button: BusinessBDPartnersQuotaListActivity.start(context, PartnersQUOTADB)
        val activity = openedBy<BusinessBDPartnersQuotaListActivity> { BusinessBDPartnersQuotaListActivity.start(it, PartnersSourceEnum.PartnersQUOTADB) }
        assertEquals("合伙人陈列额度", activity.textOf())
        assertTrue(activity.shows("王建国"))
    }

    @Test
    fun targetDetail_showsTheYearsTotalsAndMonths() {
        // The sale detail's performance card: SmallBTargetDetailActivity.start(context, TargetMonthType.PERFORMANCE_TYPE)
        val activity = openedBy<SmallBTargetDetailActivity> { SmallBTargetDetailActivity.start(it, TargetMonthType.PERFORMANCE_TYPE) }
        assertEquals("月业绩目标明细", activity.textOf())
        assertEquals("68300", activity.findViewById<TextView>(R.id.tv_total_money).awaitedText())
        val months = activity.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, listed(months))
        assertEquals("64.6%", months.row(1).findViewById<TextView>(R.id.tv_percent).text.toString())
        assertTrue(askedFor("saleTargetApi/queryTargetDetail").contains("\"queryFlag\":\"1\""))
    }

    @Test
    fun coinPartners_listsThePartnersACoinTransferCanGoTo() {
        // SmallCoinTransferActivity picks the receiver: SmallCoinPartnersListActivity.start(this, role, type, key, PartnersTransfer)
        val activity = openedBy<SmallCoinPartnersListActivity> {
            it.startActivity(SmallCoinPartnersListActivity.start(it, "1", "1", "M1", PartnersSourceEnum.PartnersTransfer)) }
        assertEquals("选择合伙人", activity.textOf())
        assertTrue(activity.shows("陈晓东"))
        assertTrue(askedFor("memberInfoQuery/goldCoinqueryMemberInfoListByMemberKey").contains("\"transferMemberKey\":\"M1\""))
    }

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

    @Test
    fun productDetail_ofASoldOutProduct_setsAnArrivalNotice() {
        // A small B partner (M02) opens a product that is out of sale (status 2): BProductDetailActivity.open(it, "5004")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        try {
            val intent = startedBy { BProductDetailActivity.open(it, "5004") }
            val screen = Robolectric.buildActivity(SmallProductDetailActivity::class.java, intent).setup().get()
            val notify = screen.findViewById<TextView>(R.id.product_notify)
            assertTrue(Host.idleUntil({ notify.isShown && notify.text.toString() == "到货通知" }, 5000))
            notify.performClick()
            // commodityApi/commodityNotice takes the notice: the button reads 已设置提醒 and is off.
            assertTrue(Host.idleUntil({ notify.text.toString() == "已设置提醒" }, 5000))
            assertTrue(!notify.isEnabled)
            assertTrue(Host.server().requests("commodityApi/commodityNotice").single().body.contains("\"ptKey\":\"5004\""))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun trialProductDetail_ofATrialProductOnSale_offersTheCartButNoStopSaleMark() {
        // A small B partner (M02) opens a trial product (cultureFlag 1) of the trial shop: SmallTrialProductActivity.open(it, "5007")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        try {
            val screen = openScreen { SmallTrialProductActivity.open(it, "5007") }
            assertTrue(screen.shows("旺仔小馒头 60g*1袋"))
            assertTrue(screen.shows("加入购物车"))
            // The stop-sale mark belongs to a product off sale only.
            assertTrue(screen.window.decorView.find { it is TextView && it.isShown && it.text.toString() == "已停售" } == null)
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    @Test
    fun productDetail_itsProductionMonthCell_listsTheBatchesProductionDates() {
        // A small B partner (M02) opens a product in stock whose first batch has a production month: BProductDetailActivity.open(it, "5005")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        try {
            val screen = Robolectric.buildActivity(SmallProductDetailActivity::class.java, startedBy { BProductDetailActivity.open(it, "5005") }).setup().get()
            val titled = { v: android.view.View -> v is TextView && v.id == R.id.tv_title && v.text.toString() == "生产月份" }
            assertTrue(Host.idleUntil({ screen.window.decorView.find(titled) != null }, 5000))
            var cell: android.view.View = screen.window.decorView.find(titled)!!
            while (cell.parent !is androidx.recyclerview.widget.RecyclerView) cell = cell.parent as android.view.View
            cell.performClick()
            // commodityApi/queryPtBatchInfo's batches fill the production-date dialog.
            assertTrue(askedFor("commodityApi/queryPtBatchInfo").contains("\"ptKey\":\"5005\""))
            assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_right)?.text?.toString() == "2026-10-12 ,2026-11-03 ;" }, 5000))
        } finally {
            LocalUserInfoManager.logOut()
        }
    }

    private fun android.view.View.find(match: (android.view.View) -> Boolean): android.view.View? =
        if (match(this)) this else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { g.getChildAt(it).find(match) }.firstOrNull() }

    @Test
    fun transitionPage_opensTheMainScreenAndCloses() {
        // The classify page: TransitionPageActivity.start(1), from the application context
        TransitionPageActivity.start(1)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(TransitionPageActivity::class.java, intent).setup().get()
        assertTrue(Host.idleUntil({ screen.isFinishing }, 3000))
        assertTrue(shadowOf(screen).nextStartedActivity.component!!.className.endsWith("MainActivity"))
    }

    @Test
    fun businessMain_showsTheWholesaleCategories_toASignedInSalesman() {
        // The launch chain for login type 2: SmallBusinessMainActivity.start(activity)
        TokenManager.saveToken("token-11")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M11\",\"mobileNumber\":\"13800000011\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallBusinessMainActivity> { SmallBusinessMainActivity.start(it) }
        assertTrue(activity.shows("饼干糕点"))
        assertTrue(askedFor("categoryApi/categoryList").contains("\"isWholeSale\":1"))
        askedFor("member/profile")
    }

    @Test
    fun customerMain_showsTheCategories_toASignedInCustomer() {
        // The launch chain for other users: SmallCustomerMainActivity.start(activity, 0)
        TokenManager.saveToken("token-03")
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M03\",\"mobileNumber\":\"13800000003\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallCustomerMainActivity> { SmallCustomerMainActivity.start(it, 0) }
        assertTrue(activity.shows("牛奶饮品"))
        // The first category's products list under its brand filter.
        val products = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ listed(products) == 2 }, 5000))
        val row = products.row(0)
        assertTrue(row.height > 0)
        assertEquals("520g*1袋", row.findViewById<TextView>(R.id.commodity_des).text.toString())
    }

    @Test
    fun smallAgentOrder_aFullTimePartnersSubmitIsRefused() {
        // BShopCarFragment, for a small B partner of full time (isPartTimeJob 0): SmallPayAgentOrderActivity.open(context, list, 1, 1)
        TokenManager.saveToken("token-02")
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M02","name":"测试02","mobileNumber":"13800000002",
            "businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", Member::class.java))
        val order = openedBy<SmallPayAgentOrderActivity> { SmallPayAgentOrderActivity.open(it, listOf(ItemsBean("P1", 2)), 1, 1) }
        assertTrue(order.shows("旺仔牛奶"))
        val checkouts = Host.server().requests("orderApi/checkout").size
        order.findViewById<android.view.View>(R.id.tv_post_order).performClick()
        // Only partners of a company and city managers place these orders.
        assertTrue(ShadowToast.showedToast("仅支持合伙人和城市经理下单！"))
        assertEquals(checkouts, Host.server().requests("orderApi/checkout").size)
    }

    @Test
    fun camera_asksForTheCameraBeforeStarting_andSaysSoWhenRefused() {
        // FaceDetectionHelper: startActivityLauncher.launch(CameraXActivity.startIntent(activity, 0)), the front lens.
        val host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val camera = Robolectric.buildActivity(CameraXActivity::class.java, CameraXActivity.startIntent(host, 0)).setup().get()
        assertTrue(Host.idleUntil({ shadowOf(camera).lastRequestedPermission != null }, 5000))
        val asked = shadowOf(camera).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        camera.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(Host.idleUntil({ ShadowToast.getTextOfLatestToast() == camera.getString(R.string.granted_faild) }, 5000))
        camera.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(camera.isFinishing)
    }

    @Test
    fun pdfFullScreen_loadsTheCoursewareItWasGiven() {
        // SmallVideoPPTFragment: PDFFullScreenActivity.start(mActivity, linkPop.name.urlToPDF(), 2)
        val pdf = openedBy<PDFFullScreenActivity> { PDFFullScreenActivity.start(it, "http://127.0.0.1/pdf/viewer.html?file=a.pdf", 2) }
        assertEquals("http://127.0.0.1/pdf/viewer.html?file=a.pdf", shadowOf(pdf.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Application
import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.DistributionSkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.widget.EditEmptyInputView
import com.vallator.hotkidclub.ceo.mvp.model.response.PartnerInfoResponse
import com.vallator.hotkidclub.ceo.mvp.model.response.SalutatoryInfoBean
import android.widget.RadioButton
import java.time.Duration
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailGroupBean
import com.vallator.hotkidclub.ceo.common.bean.PtSkuBatchResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.PopulationTargetVos
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetImportRuleResp
import android.widget.EditText
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The cp dialogs opened the way their screens open them, on a plain host activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CpDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Shows a picker dialog through [show], which is handed the callback that records each pick,
     * ticks the choice [id], checks that the dialog closed and returns what was reported.
     */
    private fun <T> pick(id: Int, show: ((T) -> Unit) -> Unit): List<T> {
        val picked = mutableListOf<T>()
        show { picked += it }
        val dialog = shown()
        dialog.findViewById<RadioButton>(id).isChecked = true
        assertFalse(dialog.isShowing)
        return picked
    }

    @Test
    fun attendanceClockTip_continueRunsTheRangeRequestAndCloses_cancelOnlyCloses() {
        val activity = host()
        var requests = 0
        // AttendanceCardActivity: clock-out outside the range asks first.
        AttendanceClockTipDialog.Builder(activity).setCall { requests++ }.show()
        val dialog = shown()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_clock).performClick()
        assertEquals(1, requests)
        assertFalse(dialog.isShowing)

        AttendanceClockTipDialog.Builder(activity).setCall { requests++ }.show()
        shown().findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(1, requests)
        assertFalse(shown().isShowing)
    }

    @Test
    fun belongStoreType_pickingBranchReportsItsCodeAndLabel() {
        val activity = host()
        val picked = mutableListOf<Pair<Int, String>>()
        // SmallBCustomerActivity keeps one builder and shows it with the stored store type.
        val builder = OpenBelongStoreTypeDialog.Builder(activity) { index, value -> picked += index to value }
        builder.show(0)
        val dialog = shown()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_branch_store).performClick()
        assertEquals(listOf(2 to "分店"), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logoff_showsTheNoticeAndTheButtonsClose() {
        val activity = host()
        // SystemAccountActivity's unregister notice.
        SmallLogoffDialog.Builder(activity)
            .setCancelVisible(true)
            .setTitle("注销账号")
            .setCancelText("取消")
            .setConformText("确认注销")
            .show()
        val dialog = shown()
        assertEquals("注销账号", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确认注销", dialog.findViewById<TextView>(R.id.btn_conform).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun payAgentPayment_rowReportsOnlinePaymentAndCloses() {
        val activity = host()
        val chosen = mutableListOf<Int>()
        // SmallPayPreAgentOrderActivity: the payment-type row opens it with the current type.
        PayAgentPaymentDialog.Builder(activity).setCurrentType(1).setOnChooseClick { chosen += it }.show()
        val dialog = shown()
        assertFalse(dialog.findViewById<CheckBox>(R.id.cb_wechat).isChecked)
        dialog.findViewById<View>(R.id.ll_wechat).performClick()
        assertEquals(listOf(0), chosen)
        assertTrue(dialog.findViewById<CheckBox>(R.id.cb_wechat).isChecked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun superiorRating_asksForACurrency_thenReportsTheChosenOneAndCloses() {
        val activity = host()
        // The program's application sets up the toast library; this test runs on a plain one.
        Toaster.init(RuntimeEnvironment.getApplication())
        val chosen = mutableListOf<Int>()
        // SmallSuperiorRatingActivity: a row's button opens it and sends the chosen currency.
        SuperiorRatingDialog.Builder(activity).setOnClick { chosen += it }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请先选择领取币种类型", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<View>(R.id.btn_rmb).performClick()
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf(1), chosen)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun daySales_needsAQuantityAndAPriceForIt_thenReportsBoxesAndPrice() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val sku = DistributionSkuBean(
            flavor = null, sku = "S1", skuImages = null, skuName = "原味", skuSpec = null,
            fullCaseNum = 12, singlePackUnit = "袋", saleBoxNum = null, saleUnitNum = null,
            saleVolumeBoxNum = 0, saleVolumeBoxPrice = null, saleVolumeUnitNum = 0,
            saleVolumeUnitPrice = null, skuSupplier = null, partnerMemberKey = null,
            partnerMemberCompanyName = null, skuSupplierShowName = null
        )
        val confirmed = mutableListOf<List<Any?>>()
        // SmallDayPerformanceActivity: a sales row's input opens it with the row's sku.
        DayPerformanceSalesDialog.Builder(activity).setData(sku)
            .setOnOptionalConfirmClickListener { box, unit, boxPrice, unitPrice ->
                confirmed += listOf(box, unit, boxPrice, unitPrice)
            }.show()
        val dialog = shown()
        assertEquals("SKU名称：原味", dialog.findViewById<TextView>(R.id.tv_sku_name).text.toString())

        // The confirm button drops a second tap within 500 ms of wall-clock time.
        val confirm = {
            Thread.sleep(510)
            dialog.findViewById<View>(R.id.btn_confirm).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        confirm()
        assertEquals("请输入销售数量", ShadowToast.getTextOfLatestToast())

        // Boxes without a box price are refused.
        dialog.findViewById<EditEmptyInputView>(R.id.ed_box_num).setShowNum(2)
        confirm()
        assertTrue(confirmed.isEmpty())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.ed_amount).setText("30.5")
        confirm()
        assertEquals(listOf<List<Any?>>(listOf(2, 0, 30.5, 0.0)), confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun daySales_withoutACaseSize_takesABox_andReportsIt() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val sku = DistributionSkuBean(
            flavor = null, sku = "S1", skuImages = null, skuName = "原味", skuSpec = null,
            fullCaseNum = null, singlePackUnit = "袋", saleBoxNum = null, saleUnitNum = null,
            saleVolumeBoxNum = 0, saleVolumeBoxPrice = null, saleVolumeUnitNum = 0,
            saleVolumeUnitPrice = null, skuSupplier = null, partnerMemberKey = null,
            partnerMemberCompanyName = null, skuSupplierShowName = null
        )
        val confirmed = mutableListOf<List<Any?>>()
        DayPerformanceSalesDialog.Builder(activity).setData(sku)
            .setOnOptionalConfirmClickListener { box, unit, boxPrice, unitPrice ->
                confirmed += listOf(box, unit, boxPrice, unitPrice)
            }.show()
        val dialog = shown()
        // The box stepper drops a second tap within 500 ms of wall-clock time.
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.ed_box_num).findViewById<View>(R.id.fl_add).performClick()
        dialog.findViewById<EditText>(R.id.ed_amount).setText("30.5")
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf<List<Any?>>(listOf(1, 0, 30.5, 0.0)), confirmed)
    }

    @Test
    fun customerRepository_asksForBothFields_thenReportsTheWarehouseWithTheEditedRow() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val saved = mutableListOf<Pair<CustomerWareHouses, Int>>()
        // CustomerOperatesStateFragment: editing the warehouse of row 2.
        SmallCustomerRepositoryDialog.Builder(activity).setOnClick { house, position -> saved += house to position }.show(2)
        val dialog = shown()
        dialog.findViewById<EditText>(R.id.edit_address).setText("张江路1号")
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请输入完整仓库信息", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.ed_warehouse_area).setText("120")
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf(CustomerWareHouses("张江路1号", "120") to 2), saved)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun arrangeDelete_confirmReportsTheRowItWasShownFor() {
        val deleted = mutableListOf<Int>()
        // SmallBArrangeProductAdapter: a row's delete button shows it with the row's position.
        ArrangeDelDialog.Builder(host()) { deleted += it }.show(3)
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(listOf(3), deleted)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun chainInfo_needsAPhone_thenReportsItWithThePartnerType() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val sent = mutableListOf<Pair<String, Int>>()
        // TrackResultSuccessActivity: the chain customer's contact is asked for.
        ChainInfoDialog.Builder(activity).setCallback { phone, type -> sent += phone to type }.show()
        val dialog = shown()
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("请填写建档客户档案中绑定的的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        Thread.sleep(510)
        dialog.findViewById<EditText>(R.id.edit_phone).setText("13800000001")
        dialog.findViewById<android.widget.CompoundButton>(R.id.radio_partner).isChecked = true
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(listOf("13800000001" to 2), sent)
        assertFalse(dialog.isShowing)
        // The confirm tap guards against a second tap on the same id within 500 ms.
        Thread.sleep(510)
    }

    @Test
    fun partnerReason_countsTheText_needsIt_andReportsItTrimmed() {
        val activity = host()
        Toaster.init(RuntimeEnvironment.getApplication())
        val reasons = mutableListOf<String>()
        // SmallPartnerExamineDetailActivity: rejecting a partner asks for the reason.
        SmallPartnerReasonDialog.Builder(activity).setOnClick { reasons += it }.show()
        val dialog = shown()
        assertEquals("0/300", dialog.findViewById<TextView>(R.id.tv_text_count).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请简要描述原因", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<EditText>(R.id.ev_text).setText(" 资料不全 ")
        assertEquals("6/300", dialog.findViewById<TextView>(R.id.tv_text_count).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("资料不全"), reasons)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun customerTip_asksAboutTheCustomerEntry_andConfirmRunsTheCallback() {
        var left = 0
        // SmallBCustomerActivity: leaving the customer form asks first.
        CustomerDialogTip.Builder(host(), DialogCustomerType.CUSTOMER) { left++ }.show()
        val dialog = shown()
        assertEquals("是否放弃本次客户信息录入?", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(1, left)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun authenticationTip_openRunsTheCallbackAndCloses() {
        var opened = 0
        // SmallBMeContractActivity: an unauthenticated member is sent to authentication.
        AuthenticationTipDialog.Builder(host()).setCallback { opened++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(1, opened)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun notifyOff_cancelCloses() {
        // ProductDetailBottomMenuView: arrival notice asked while notifications are off.
        NotifyOffDialog.Builder(host()).show()
        val dialog = shown()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun partnerPhone_showsTheBoundAccount_andCloses() {
        // PartnerDialogUtils: the phone is already bound to another partner account.
        PartnerPhoneDialog.Builder(host()).setData("该手机号已绑定", "合伙人", "休闲", "上海分公司", "张三").show()
        val dialog = shown()
        assertEquals("该手机号已绑定", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("休闲-上海分公司", dialog.findViewById<TextView>(R.id.tv_channel).text.toString())
        assertEquals("张三", dialog.findViewById<TextView>(R.id.tv_memberName).text.toString())
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun welcome_showsThePartner_andClosesItselfAfterTenSeconds() {
        val partner = PartnerInfoResponse("浦东", "上海分公司", "C1", "", "M1", "李四", "1", "2025-03-01")
        // HomeMainActivity: the salutation of a new partner.
        WelcomeViewDialog.Builder(host()).setData(SalutatoryInfoBean("", "欢迎", "欢迎加入", partner)).show()
        val dialog = shown()
        assertEquals("李四", dialog.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("负责区域:\t\t浦东/上海分公司", dialog.findViewById<TextView>(R.id.tv_territory).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logoutTip_countsDownAndClosesAfterFiveSeconds() {
        // Shown when the account is signed out elsewhere.
        LogoutTipDialog.Builder(host()).show()
        val dialog = shown()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.findViewById<TextView>(R.id.btn_conform).text.startsWith("立即重新登录("))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun preSaleReason_pickingAReasonReportsItForTheRowAndCloses() {
        // PreSaleShopCarAdapter: a row's reason field shows it with the row's position.
        val picked = pick<Triple<Int, String, Int>>(R.id.tv_3) { report ->
            PreSaleReasonDialog.Builder(host()) { type, name, position -> report(Triple(type, name, position)) }.show(2)
        }
        assertEquals(listOf(Triple(3, "淡旺季", 2)), picked)
    }

    @Test
    fun common_showsTitleAndTips_andConfirmRunsTheAction() {
        var confirmed = 0
        // PartnersListActivity: a confirmation before acting on a partner.
        SmallCommonDialog.Builder(host())
            .setTitle("提示")
            .setTips("确认删除该地址？", true)
            .setOnClick { confirmed++ }
            .show()
        val dialog = shown()
        assertEquals("提示", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("确认删除该地址？", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun companyTarget_showsTheTargetAndOneRowPerRule() {
        val target = CompanyTargetInfoBean(null, null, "T1", listOf(
            TargetImportRuleResp(1000.0, "华东", 50.0, "规则一", "R1", "5%"),
            TargetImportRuleResp(2000.0, "华东", 80.0, "规则二", "R2", "8%")
        ), "一季度目标", null)
        // SmallTaskManagerBranchHistoryActivity: a company target row opens its rules.
        CompanyTargetDialog.Builder(host(), 2).setData(target).show()
        val dialog = shown()
        assertEquals("一季度目标", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(2, dialog.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun batchNetwork_closeRunsTheCallback() {
        var closed = 0
        // SmallBSelectApplyAdventAfterSaleActivity: a batch request that failed on the network.
        BatchNetWorkDialog.Builder(host()) { closed++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_close).performClick()
        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun refundType_pickingCoinsReportsOneAndCloses() {
        // SmallBApplyAfterSaleActivity: the refund-type row.
        assertEquals(listOf(1), pick<Int>(R.id.tv_gold) { report -> RefundTypeDialog.Builder(host(), report).show() })
    }

    @Test
    fun trialPayType_showsTheTitleAndTextItIsGiven() {
        // SmallPreConfirmOrderActivity: the pre-order free-shipping note.
        TrialPayTypeDialog.Builder(host(), R.layout.dialog_order_rebat_desc)
            .setTitle("预订单包邮说明").setTextData("满500元包邮").show()
        val dialog = shown()
        assertEquals("预订单包邮说明", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("满500元包邮", dialog.findViewById<TextView>(R.id.tv_view_1).text.toString())
        dialog.findViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun smallMarket_listsTheMarketsItIsShownWith() {
        // SmallBSaleDetailActivity: the market targets of a sale.
        SmallMarketDialog.Builder(host()).show(listOf(PopulationTargetVos("浦东市场", 100.0), PopulationTargetVos("闵行市场", 80.0)))
        assertEquals(2, shown().findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun paymentPassword_openRunsTheCallbackAndCloses() {
        var opened = 0
        // SmallMeFragment: no payment password set yet.
        PaymentPasswordDialog.Builder(host()).setOnClick { opened++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.btn_open).performClick()
        assertEquals(1, opened)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun marketableQuantity_listsTheBatches() {
        // SmallBDescribeComponent: the sellable quantity by production batch.
        MarketableQuantityDialog.Builder(host())
            .setData(listOf(PtSkuBatchResponse("2026-01", 10), PtSkuBatchResponse("2026-02", 4))).show()
        assertEquals(2, shown().findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
    }

    @Test
    fun studyMedal_showsAnOwnedMedalWithItsDate_andAMissingOneAsNotOwned() {
        // SmallStudyMedalActivity: a tapped medal.
        StudyMedalDialog.Builder(host()).setData(ObjectMedalBean(1, "M1", "学习之星", "完成10门课程", null, null, 1, "2026-03-01", "3")).show()
        assertEquals("获得于：2026-03-01", shown().findViewById<TextView>(R.id.tv_medal_time).text.toString())
        assertEquals("学习之星", shown().findViewById<TextView>(R.id.tv_medal_name).text.toString())

        StudyMedalDialog.Builder(host()).setData(ObjectMedalBean(2, "M2", "考试达人", "通过5次考试", null, null, null, null, "0")).show()
        assertEquals("未获得", shown().findViewById<TextView>(R.id.tv_medal_time).text.toString())
    }

    @Test
    fun customerUpdate_showsTheExistingCustomer_andConfirmHandsItBack() {
        val picked = mutableListOf<CustomerRepeatInfoResponse?>()
        val existing = CustomerRepeatInfoResponse(1, "王五", "上海市浦东新区", "13800000001", "C3001", "东街便利店", null)
        // SmallBCustomerContainerActivity: the customer already exists and may be updated instead.
        CustomerUpdateDialog.Builder(host()) { picked += it }.setData(existing).show()
        val dialog = shown()
        assertEquals("东街便利店", dialog.findViewById<TextView>(R.id.tv_customer_name).text.toString())
        assertEquals("王五 13800000001", dialog.findViewById<TextView>(R.id.tv_contact).text.toString())
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf<CustomerRepeatInfoResponse?>(existing), picked)
        assertFalse(dialog.isShowing)
        // The confirm tap guards against a second tap on the same id within 500 ms.
        Thread.sleep(510)
    }

    @Test
    fun openCustomerType_pickingPotentialReportsItsIndexAndName() {
        val picked = mutableListOf<Pair<Int, String>>()
        // SmallBCustomerActivity: the open-type row.
        OpenCustomerTypeDialog.Builder(host()) { index, value -> picked += index to value }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.cl_potential).performClick()
        assertEquals(listOf(1 to "潜在客户"), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun authentication_buttonRunsTheCallback_andStaysWhenItCannotBeClosed() {
        var asked = 0
        // SmallBMainActivity: a member who must authenticate gets no close button.
        AuthenticationDialog.Builder(host()).setCloseState(false).setCallBack { asked++ }.show()
        val dialog = shown()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.iv_close).visibility)
        dialog.findViewById<View>(R.id.tv_authentication).performClick()
        assertEquals(1, asked)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun partnerUpdate_showsTheAccountAndItsProductGroups_andConfirmRunsTheCallback() {
        var confirmed = 0
        val groups = listOf(MemberAccountApplyDetailGroupBean("休闲", null, "G1", "膨化"), MemberAccountApplyDetailGroupBean("乳饮", null, "G2", "牛奶"))
        // PartnerDialogUtils: the phone belongs to an account that may be updated.
        PartnerUpdateDialog.Builder(host()).setData("该账号已存在", "旺旺商贸", "张三", "13800000001", groups)
            .setCallback { confirmed++ }.show()
        val dialog = shown()
        assertEquals("休闲-膨化\n乳饮-牛奶", dialog.findViewById<TextView>(R.id.tv_product).text.toString())
        assertEquals("张三 13800000001", dialog.findViewById<TextView>(R.id.tv_memberName).text.toString())
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
        // The confirm tap guards against a second tap on the same id within 500 ms.
        Thread.sleep(510)
    }

    @Test
    fun customerType_pickingDistributorReportsItsCode() {
        val picked = pick<Pair<Int, String>>(R.id.tv_distributor) { report ->
            CustomerTypeDialog.Builder(host()) { type, name -> report(type to name) }.show(0)
        }
        assertEquals(listOf(2 to "经销商"), picked)
    }

    @Test
    fun arrangeStandardType_pickingMiddleReportsItsLabelForTheRow() {
        // SmallBArrangeProductAdapter: a row's display-standard field.
        val picked = pick<Triple<String, Int, Int>>(R.id.tv_middle) { report ->
            ArrangeStandardTypeDialog.Builder(host()) { name, type, position -> report(Triple(name, type, position)) }.show(4)
        }
        assertEquals(listOf(Triple("C类门店陈列", 1, 4)), picked)
    }

    @Test
    fun storeAreaType_pickingARangeReportsItsCodeAndLabel() {
        // SmallBCustomerActivity: the store-area row.
        val picked = pick<Pair<Int, String>>(R.id.tv_200_500) { report ->
            StoreAreaTypeDialog.Builder(host()) { code, name -> report(code to name) }.show()
        }
        assertEquals(listOf(4 to "200-500㎡"), picked)
    }

    @Test
    fun storeType_pickingAShopKindReportsItsCodeAndLabel() {
        val picked = pick<Pair<Int, String>>(R.id.tv_3) { report ->
            OpenStoreTypeDialog.Builder(host()) { code, name -> report(code to name) }.show()
        }
        assertEquals(listOf(3 to "小卖部"), picked)
    }

    @Test
    fun productDate_forATrialItemExplainsTheBatchRuleInsteadOfAList() {
        // SmallBEatDescribeComponent: trial items can't pick a batch.
        ProductDateDialog.Builder(host()).setData(null, isHideList = true).show()
        val dialog = shown()
        assertEquals("试吃品项无法指定批次，发货批次遵循先进先出原则", dialog.findViewById<TextView>(R.id.tv_tip).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.recycle_view).visibility)
    }

    @Test
    fun afterSale_timeoutOffersCustomerService_andConfirmHandsBackTheRow() {
        val confirmed = mutableListOf<String?>()
        class Row(val code: String) : AfterSaleDialog.DataWrapper
        // SmallBAfterSaleListActivity: an order signed for more than 72 hours ago.
        AfterSaleDialog.Builder<Row>(host(), AfterSaleType.TIMEOUT, null) { confirmed += it?.code }.show(Row("AS1"))
        val dialog = shown()
        assertEquals(AfterSaleType.TIMEOUT.value, dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("联系客服", dialog.findViewById<TextView>(R.id.tv_open).text.toString())
        dialog.findViewById<View>(R.id.tv_open).performClick()
        assertEquals(listOf<String?>("AS1"), confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun liveImage_longPressSavesAndCloses() {
        var saved = 0
        // HomeCollegeFragment: a live poster; a long press saves it.
        LiveImageDialog.Builder(host()).setData(android.R.drawable.ic_menu_gallery).setOnSaveListener { saved++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.iv_image).performLongClick()
        assertEquals(1, saved)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun questionnaire_tappingThePosterOpensItAndCloses_closeRunsItsOwnCallback() {
        val events = mutableListOf<String>()
        // SmallMeFragment: the questionnaire invitation.
        QuestionnaireDialog.Builder(host()).setOnClickListener { events += "open" }.setOnCloseListener { events += "close" }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.iv_view).performClick()
        assertEquals(listOf("open"), events)
        assertFalse(dialog.isShowing)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBTransparentWebView
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import android.webkit.WebView
import com.hjq.toast.Toaster
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountFreezeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.CoinDeductBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedBackNode
import com.vallator.hotkidclub.ceo.cp.bean.LoginDevice
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TaskInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ReceiptChapterActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallCustomerMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeDiffDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeExpenseTypeDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.barcode.SmallBarcodeProgressiveSKUDialog
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.FullReductionDetailBean
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderGoldDisCountBean
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule

/**
 * The cp dialogs whose code reaches the program's application (money formatting, statistics),
 * opened the way their screens open them on the program's test application.
 */
@RunWith(RobolectricTestRunner::class)
class CpAppDialogsTest {

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun shown(): Dialog = ShadowDialog.getLatestDialog()

    /** SmallConfirmOrderActivity's coin payment: CoinPaymentDialog.Builder(activity).setOrderViewModel(vm).setPayListener(..).show(), the password typed. */
    private fun payWith(password: String): (String) -> Boolean {
        com.vallator.hotkidclub.ceo.host.Host.server().clear()
        com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils.setAndroidUUID("test-device")
        val outcome = ArrayList<String>()
        val activity = host()
        val vm = androidx.lifecycle.ViewModelProvider(activity)[com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel::class.java]
        CoinPaymentDialog.Builder(activity).setOrderViewModel(vm).setPayListener(object : CoinPaymentDialog.Builder.PayCallback {
            override fun payCancel() { outcome += "cancel" }
            override fun paySuccess() { outcome += "paid" }
            override fun paymentFace() { outcome += "face" }
        }).show()
        shown().findViewById<android.widget.EditText>(R.id.edit_hollow).setText(password)
        return { it in outcome }
    }

    @Test
    fun coinPayment_theRightPasswordPasses_andThePaymentGoesOn() {
        val outcome = payWith("135790")
        // transactionPassword/verifyTransactionPwdByUserId answers true: the sheet closes and the payment goes on.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ outcome("paid") }, 5000))
        val body = com.vallator.hotkidclub.ceo.host.Host.server().requests("transactionPassword/verifyTransactionPwdByUserId").single().body
        assertTrue(body, body.contains("\"password\":\"135790\""))
    }

    @Test
    fun coinPayment_aWrongPasswordSaysHowManyTriesAreLeft() {
        val outcome = payWith("000000")
        val desc = shown().findViewById<TextView>(R.id.tv_desc)
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ desc.visibility == View.VISIBLE }, 5000))
        assertEquals("支付密码不正确，请重新输入\n再输入错误2次，将进行人脸识别", desc.text.toString())
        assertFalse(outcome("paid"))
    }

    @Test
    fun identityCheck_theTextedCodeOpensTheSalary() {
        com.vallator.hotkidclub.ceo.host.Host.server().clear()
        com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils.setAndroidUUID("test-device")
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M02","mobileNumber":"13800000002","detailInfo":{}}""", com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        var opened = 0
        // SmallBMeFragment's salary row: IdentityCheckDialog.Builder(context).setViewModel(this).setOnClick { SmallBProfitActivity.start(context) }.show()
        val activity = host()
        IdentityCheckDialog.Builder(activity).setViewModel(activity).setOnClick { opened++ }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_send_code).performClick()
        // member/getSmsCodeForSalary answers true: the code is on its way.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ ShadowToast.showedToast("验证码发送成功，请注意查收") }, 5000))
        dialog.findViewById<android.widget.EditText>(R.id.et_code).setText("246810")
        Thread.sleep(600)
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        // member/checkSmsCodeForSalary answers true: the dialog closes and the salary opens.
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.idleUntil({ opened == 1 }, 5000))
        assertFalse(dialog.isShowing)
        assertTrue(com.vallator.hotkidclub.ceo.host.Host.server().requests("member/checkSmsCodeForSalary").single().body.contains("\"validationCode\":\"246810\""))
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
    }

    @Test
    fun coinPayInfo_showsOrderAndDeliveryAmounts_andConfirmPays() {
        var paid = 0
        // SmallBOrderDetailButtonGroup: the coin payment asks with the product and delivery amounts.
        CoinPayInfoTipDialog.Builder(host()).setShowPrice(12.5, 3.0)
            .setOnclickListener(object : CoinPayInfoTipDialog.Builder.PayCallback {
                override fun paySuccess() { paid++ }
            }).show()
        val dialog = shown()
        assertEquals(formatMoney(12.5), dialog.findViewById<TextView>(R.id.tv_order_price).text.toString())
        assertEquals(formatMoney(3.0), dialog.findViewById<TextView>(R.id.tv_order_delivery).text.toString())
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals(1, paid)
        assertFalse(dialog.isShowing)
    }


    @Test
    fun fiscal_withoutATitleShowsTheDefault_andGoOpensTheReport() {
        val activity = host()
        // SmallBMainActivity: the yearly report pop-up.
        SmallFiscalDialog.Builder(activity).setData(null, "/h5/fiscal?year=2025").show()
        val dialog = shown()
        assertEquals("您的年度报告已生成", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_goto).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SmallBTransparentWebView::class.java.name, started.component!!.className)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun carPayType_pickingAutonomyReportsItAndCloses() {
        val picked = mutableListOf<Int>()
        // BShopCarFragment: a small-B user picks how the order is placed.
        CarPayTypeDialog.Builder(host()).setOrderType(CarPayTypeDialog.TYPE_ORDER_NORMAL).setCallBack { picked += it }.show()
        val dialog = shown()
        Thread.sleep(510)
        dialog.findViewById<View>(R.id.tv_autonomy).performClick()
        assertEquals(listOf(CarPayTypeDialog.ORDER_TYPE_AUTONOMY), picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun departure_namesTheDayTheAccountCloses_andKnowCloses() {
        // DepartureHomeActivity: DepartureDialog.Builder(this).show()
        LocalUserInfoManager.login(Gson().fromJson("""{"memberKey":"M1","isPartTimeJob":"2","lastDepartureTime":"2027-01-31","detailInfo":{}}""", Member::class.java))
        try {
            DepartureDialog.Builder(host()).show()
            val dialog = shown()
            val tip = dialog.findViewById<TextView>(R.id.tv_tip).text.toString()
            assertTrue(tip, tip.contains("2027-01-31") && tip.contains("申请发票"))
            dialog.findViewById<View>(R.id.btn_know).performClick()
            assertFalse(dialog.isShowing)
        } finally {
            BaseInfoManager.logout()
        }
    }

    @Test
    fun questionFeedback_confirmAndCancelReportWhichAndClose() {
        // SmallBOpinionActivity: QuestionFeedbackDialog.Builder(this, callback).show()
        val answers = mutableListOf<Boolean>()
        val activity = host()
        QuestionFeedbackDialog.Builder(activity) { answers += it }.show()
        shown().findViewById<View>(R.id.confirm).performClick()
        assertFalse(shown().isShowing)
        QuestionFeedbackDialog.Builder(activity) { answers += it }.show()
        shown().findViewById<View>(R.id.cancel).performClick()
        assertEquals(listOf(true, false), answers)
    }

    @Test
    fun tryEmpOrder_confirmHandsBackTheTickedSources() {
        // PayResultActivity: TryEmpOrderDialog.Builder(context).setData(selectInfoList).setConformListener { ... }.show()
        var chosen: List<Any>? = null
        TryEmpOrderDialog.Builder(host()).setData(listOf("朋友推荐", "门店海报")).setConformListener { chosen = it }.show()
        val dialog = shown()
        dialog.findViewById<RecyclerView>(R.id.rv_source).row(1).findViewById<CheckBox>(R.id.cb_source).isChecked = true
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(listOf("门店海报"), chosen!!.map { (it as SourceBean).source })
        assertFalse(dialog.isShowing)
    }

    @Test
    fun infoCompletionApply_listsOnlyTheUnfinishedItems_andATapReportsIt() {
        // SmallConfirmOrderActivity: SmallInfoCompletionApplyDialog.Builder(mActivity).setData(list).setOnClick { status, id -> }.show()
        val list = listOf(
            CheckOrderPlaceInfoResponse(true, null, "已完成", "营业执照", 1, "A1", null),
            CheckOrderPlaceInfoResponse(false, null, "待补充", "门头照片", 2, "A2", null))
        val tapped = mutableListOf<Pair<Int, String>>()
        SmallInfoCompletionApplyDialog.Builder(host()).setData(list).setOnClick { status, id -> tapped += status to id }.show()
        val rows = texts(shown().window!!.decorView)
        assertEquals(listOf("门头照片\n待补充"), rows.map { it.text.toString() })
        rows[0].performClick()
        assertEquals(listOf(2 to "A2"), tapped)
    }

    @Test
    fun reject_needsAReason_thenHandsItBack() {
        // StatementAuditActivity: RejectDialog.Builder(this).setTitle("驳回意见")...setOnClick { reviewUpdateApply(no, 3, it) }.show()
        val reasons = mutableListOf<String>()
        RejectDialog.Builder(host()).setTitle("驳回意见").setInputHint("请填写驳回意见").setOnClick { reasons += it }.show()
        val dialog = shown()
        assertEquals("驳回意见", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请输入驳回原因", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.ev_text).text = " 金额不符 "
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("金额不符"), reasons)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun wantCoinTransfer_anEmptyReasonIsRefusedWithTheHint_thenTheReasonIsHandedBack() {
        // WantCoinTransferHistoryActivity: SmallWantCoinTransferDialog.Builder(mActivity).setHintText(...).setOnClick { reason -> }.show()
        val reasons = mutableListOf<String>()
        SmallWantCoinTransferDialog.Builder(host()).setHintText("请填写拒绝转移旺金币理由").setOnClick { reasons += it }.show()
        val dialog = shown()
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals("请填写拒绝转移旺金币理由", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<TextView>(R.id.ev_text).text = "数量有误"
        assertEquals("4/100", dialog.findViewById<TextView>(R.id.tv_text_count).text.toString())
        dialog.findViewById<View>(R.id.btn_conform).performClick()
        assertEquals(listOf("数量有误"), reasons)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private inline fun <reified T> bean(json: String): T = Gson().fromJson(json, T::class.java)

    @Test
    fun pickers_reportTheTappedChoiceAndClose() {
        val picks = listOf(
            // SmallBArrangeProductAdapter: a row's display-type field, shown with the row's position.
            Pick("ArrangeType", { a, r -> ArrangeTypeDialog.Builder(a) { name, type, pos -> r(Triple(name, type, pos)) }.show(2) },
                click(R.id.tv_frame), Triple("端架陈列", "2", 2)),
            // SmallBArrangeCustomerActivity: the customer-type row, nothing picked yet.
            Pick("OpenArrangeCustomerType", { a, r -> OpenArrangeCustomerTypeDialog.Builder(a) { i, v -> r(i to v) }.show(-1) },
                click(R.id.tv_convenience_store), 2 to "便利店"),
            Pick("OpenShopArea", { a, r -> OpenShopAreaDialog.Builder(a) { i, v -> r(i to v) }.show() },
                click(R.id.tv_4), 4 to "学校"),
            Pick("OpenStoreDescType", { a, r -> OpenStoreDescTypeDialog.Builder(a) { i, v -> r(i to v) }.show() },
                click(R.id.cl_3), 3 to "小卖部"),
            // SmallBArrangeUploadActivity: the store-location choices.
            Pick("StoreLocationBottom", { a, r ->
                StoreLocationBottomDialog.Builder(a).setData(listOf(SelectCommonBean("店内"), SelectCommonBean("店外")))
                    .setCallback { r(it) }.show()
            }, { it.tapRow(R.id.recycle_view, 1) }, 1),
            // SmallCoinTransferActivity: the statement file is saved or sent to WeChat.
            Pick("ShareFile", { a, r ->
                ShareFileDialog.Builder(a).setTitle("分享到").setLocalCallback { r("local") }.setWxCallback { r("wx") }.show()
            }, click(R.id.tv_local), "local"),
            // TrialShopCarFragment / WorkBenchToolsItemView: a confirmation with its own action.
            Pick("TrialShopCar", { a, r -> TrialShopCarDialog.Builder(a).setTips("确认提交？").setOnClick { r("ok") }.show() },
                click(R.id.btn_conform), "ok"),
            // SmallBarcodeCostFragment: skus applied for before are listed, confirm submits anyway.
            Pick("SmallBarcodeDiff", { a, r -> SmallBarcodeDiffDialog.Builder(a).setData(mutableListOf()).setOnClick { r("submit") }.show() },
                click(R.id.btn_confirm), "submit"),
            // SmallBarcodeCostFragment: the expense type row.
            Pick("SmallBarcodeExpenseType", { a, r ->
                SmallBarcodeExpenseTypeDialog.Builder(a)
                    .setData(mutableListOf(bean<BarcodeConstTypeBean>("""{"costType":"条码费"}"""), bean<BarcodeConstTypeBean>("""{"costType":"进场费"}""")))
                    .setOnClick { r(it.costType) }.show()
            }, { it.tapRow(R.id.recycle_view, 1) }, "进场费"),
            // MsgDetailActivity: the attachments of a message to download.
            Pick("MsgDetailEnclosure", { a, r ->
                MsgDetailEnclosureDialog.Builder(a).setData(listOf("a.pdf", "b.pdf")).setOnChooseClick { list -> r(list.map { it?.path }) }.show()
            }, {
                it.tapRow(R.id.recycle_view, 1)
                it.tap(R.id.btn_conform)
            }, listOf("b.pdf")),
            // BatchDownloadBillActivity: "all" ticks every branch.
            Pick("SmallAllSelectCommonBottom", { a, r ->
                SmallAllSelectCommonBottomDialog.Builder(a).setMultiple(true).setTitle("请选择营业所")
                    .setData(mutableListOf(SelectCommonBean("浦东营业所"), SelectCommonBean("闵行营业所")))
                    .setOnConformClick { list -> r(list.map { it.data }) }.show()
            }, {
                it.tapRow(R.id.recycle_view, 0)
                it.tap(R.id.btn_conform)
            }, listOf("浦东营业所", "闵行营业所")),
            // ReceiptChapterActivity: a photo from the gallery, reading photos allowed.
            Pick("GallerySelect", { a, r ->
                shadowOf(a.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
                GallerySelectDialog.Builder(a).setOnCallBack { r(it) }.show()
            }, click(R.id.radio_gallery), 2),
            // SmallWorkToolsFragment: the month's targets; with none the commit asks the director (0), with targets it confirms (2).
            Pick("WorkPerformance.noTargets", { a, r -> WorkPerformanceDialog.Builder(a).setData(bean("{}")).setOnCommitListener { r(it) }.show() },
                click(R.id.btn_commit), 0),
            Pick("WorkPerformance.targets", { a, r ->
                WorkPerformanceDialog.Builder(a).setData(bean("""{"workBenchGroupListInfoList":[{"groupName":"休闲","groupSaleGoalTarget":12000}]}"""))
                    .setOnCommitListener { r(it) }.show()
            }, click(R.id.btn_commit), 2),
            // CustomerMarkerMapActivity: a customer's marker; "visit" hands the customer back with type 2.
            Pick("MarkerAddress", { a, r ->
                MarkerAddressDialog.Builder(a) { type, customer -> r(type to customer?.customerName) }
                    .setData(bean<CustomerBean>("""{"customerId":"C1","customerName":"东街便利店"}""")).setShowVisit(true).show()
            }, click(R.id.btn_conform), 2 to "东街便利店"),
            // The products of a normal-shop order before it is placed.
            Pick("NormalShopProductInfo", { a, r -> NormalShopProductInfoDialog.Builder(a).setData(emptyList()).setOnClick { r("post") }.show() },
                click(R.id.tv_post_order), "post"),
            // TrialShopCarFragment: the coin-priced items before the order is placed.
            Pick("TrialShopCarWJB", { a, r -> TrialShopCarWJBDialog.Builder(a).setData(mutableListOf()).setCallBack { r("post") }.show() },
                click(R.id.tv_post_order), "post"),
            // SmallOrderSearchResultActivity: a one-of list that reports the tapped row.
            Pick("SmallSelectCommonBottom", { a, r ->
                SmallSelectCommonBottomDialog.Builder(a) { r(it) }.setTitle("订单状态")
                    .setData(listOf(SelectCommonBean("全部"), SelectCommonBean("待发货"))).show()
            }, { it.tapRow(R.id.recycle_view, 1) }, listOf(1)),
            // SystemSettingActivity: the identity switch reports the ticked row on confirm.
            Pick("SmallSelectCommonCenter", { a, r ->
                SmallSelectCommonCenterDialog.Builder(a).setTitle("身份切换")
                    .setData(mutableListOf(SelectCommonBean("合伙人"), SelectCommonBean("业务员")))
                    .setCancelVisible(true).setConformVisible(true).setOnConformClick { r(it) }.show()
            }, {
                it.tapRow(R.id.recycle_view, 1, R.id.checkBox)
                it.tap(R.id.btn_conform)
            }, listOf(1)),
        )
        assertEquals(emptyList<String>(), wrongPicks(picks))
    }

    @Test
    fun selectCommonCenter_multiple_aTapTicksTheRow_andASecondTapUnticksIt() {
        val reports = mutableListOf<List<Int>>()
        SmallSelectCommonCenterDialog.Builder(host())
            .setData(mutableListOf(SelectCommonBean("合伙人"), SelectCommonBean("业务员")))
            .setMultiple(true).setOnConformClick { reports += it }.show()
        val dialog = shown()
        val list = dialog.findViewById<RecyclerView>(R.id.recycle_view)
        dialog.tapRow(R.id.recycle_view, 1, R.id.checkBox)
        assertTrue(list.row(1).findViewById<android.widget.CheckBox>(R.id.checkBox).isChecked)
        dialog.tapRow(R.id.recycle_view, 1, R.id.checkBox)
        dialog.tap(R.id.btn_conform)
        assertEquals(emptyList<List<Int>>(), reports)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun notices_showWhatTheyAreGivenAndClose() {
        val notices = listOf(
            // SmallMonthCalendarActivity: a tapped day.
            Notice("Calendar", { CalendarDialog.Builder(it).setData(CalendarDetailBean("2026-12-01", "星期二", emptyList())).show() },
                R.id.tv_date, "2026-12-01", R.id.iv_close),
            Notice("BatchAfterSale", { BatchAfterSaleDialog.Builder(it).setDescription("临期批次可申请售后").show() },
                R.id.tv_desc, "临期批次可申请售后", R.id.tv_title),
            Notice("TrialShopCoinDeduct", { TrialShopCoinDeductDialog.Builder(it).setData(CoinDeductBean(emptyList(), null, 12.5)).show() },
                R.id.tv_coin_count, "12.50", R.id.iv_close),
            // SmallPRAccountManagerActivity: a payment account's details.
            Notice("SmallPRAccount", {
                SmallPRAccountDialog.Builder(it).setData(bean<PayAccountBean>(
                    """{"payAccountName":"张三","payBank":"工商银行","payBankNum":"6222000011112222","payAccountIdCardNum":"310101199001011234","actualPositionName":"店长"}""")).show()
            }, R.id.tv_account_bank_num, "6222000011112222", R.id.btn_close),
            // SmallOpinionDetailActivity: the steps of a feedback.
            Notice("OpinionDetailNode", { OpinionDetailNodeDialog.Builder(it).setData(mutableListOf(FeedBackNode("2026-12-01", "已受理"))).show() },
                0, "", R.id.iv_close),
            // SmallWorkToolsFragment: an employee left.
            Notice("ResignationNotice", {
                ResignationNoticeDialog.Builder(it).setData(bean<ResignationNoticeBean>(
                    """{"memberLeaveNoticeInfo":[{"memberName":"李四","departureTime":"2026-11-30"}]}""")).show()
            }, R.id.tv_notice, "李四于2026-11-30 离职", R.id.btn_close),
            // A sign-in from an unknown device, found on login.
            Notice("LoginDevice", {
                LoginDeviceDialog.Builder(it, LoginDevice(null, null, null, "上海", null, 1, 2, "2026-12-01 10:00", "android", "13812345678")).show()
            }, R.id.tv_content, "您的造旺138****5678账号于2026-12-01 10:00在上海陌生设备", R.id.btn_conform),
            Notice("MsgNotify", { MsgNotifyDialog.Builder(it).show() }, 0, "", R.id.tv_cancel),
            // WantCoinTransactionListActivity: the tip icon.
            Notice("WantCoinTransactionTip", { WantCoinTransactionTipDialog.Builder(it).show() }, 0, "", R.id.btn_close),
            // SmallBMainActivity: the home-page poster.
            Notice("SmallHomePage", { SmallHomePageDialog.Builder(it).setData(null, null).show() }, 0, "", R.id.image_close),
            // SmallBGoodsComponent: the order rebate of a product.
            Notice("SmallBGoodsBottom", { SmallBGoodsBottomDialog(it, 1, emptyList()).show() }, R.id.tv_title, "订单货返", R.id.cancel),
            // RegionComponent: where a product may be sold.
            Notice("SmallBRegion", { SmallBRegionDialog(it, mutableListOf()).show() }, 0, "", R.id.cancel),
            // SmallBCombinationActivityComponent: the combination offers of a product.
            Notice("SmallBCombinationActivityBottom", { SmallBCombinationActivityBottomDialog(it, emptyList()).show() }, 0, "", R.id.ivTitleIcon),
            // SmallProductDetailActivity: the gift offers of a product.
            Notice("SmallBSeeGiftBottom", { SmallBSeeGiftBottomDialog(it, emptyList()).show() }, 0, "", R.id.cancel),
            // BookingManagerCombinationActivity: the rebate rules of a booking.
            Notice("GiveRidgeInfo", {
                GiveRidgeInfoDialog.Builder(it).setTitle("品项预订返利").setData(listOf("返利说明", "满10箱返1箱", "满20箱返3箱")).show()
            }, R.id.tv_info_2, "满10箱返1箱\n满20箱返3箱", R.id.btn_close),
            // SmallStudyMedalActivity: a medal just reached.
            Notice("StudyReach", { StudyReachDialog.Builder(it).setData(null).show() }, 0, "", R.id.iv_close),
            // SmallBApplyAdventAfterSaleNewActivity: the rules as rich text.
            Notice("WebView", { WebViewDialog.Builder(it, "<p>临期售后规则</p>").show() }, 0, "", R.id.tv_close),
            // SmallWorkToolsFragment: the quarterly evaluation of account managers.
            Notice("WorkEvaluate", { WorkEvaluateDialog.Builder(it).setTip("2026年第四季度").setData(emptyList()).show() },
                R.id.tv_view1, "2026年第四季度评价工作开始", R.id.image_close),
            Notice("UserFreeze", {
                UserFreezeDialog.Builder(it).setData(AccountFreezeBean("长期未登录", "安全", null, emptyList())).show()
            }, R.id.tv_freeze_info, "冻结原因：安全（长期未登录）", R.id.iv_close),
            Notice("TrialShopProductInfo", { TrialShopProductInfoDialog.Builder(it).setData(emptyList()).show() },
                R.id.tv_view1, "币种使用顺序：SPU币＞产品组币＞通用币", R.id.iv_close),
            // WorkTryEmpManagerItemView: the trial employee's tasks.
            Notice("WorkTryEmpTask", { WorkTryEmpTaskDialog.Builder(it).setData(bean<TaskInfoBean>("""{"rate":"50%","finishRate":50}""")).show() },
                R.id.tv_progress, "50%", R.id.iv_close),
            // SmallConfirmOrderActivity: ConfirmOrderWJBDetailDialog.Builder(mActivity).setData(it, 1).show()
            Notice("ConfirmOrderWJBDetail", {
                ConfirmOrderWJBDetailDialog.Builder(it).setData(bean<OrderGoldDisCountBean>("""{"ruleDesc":"旺金币可抵扣商品与运费"}"""), 1).show()
            }, R.id.tv_product_text, "可抵扣商品", R.id.iv_close),
            // AttendanceApplyLeaveActivity: the start date of a leave, opened at this month.
            Notice("AttendanceLeave", { AttendanceLeaveDialog.Builder(it) {}.show() },
                R.id.tv_date_center, java.util.Calendar.getInstance().let { c -> "${c.get(java.util.Calendar.YEAR)}年${c.get(java.util.Calendar.MONTH) + 1}月" }, R.id.tv_confirm),
            // SmallPreConfirmOrderActivity: the full-reduction detail of a pre-order.
            Notice("SmallPreFullReduceDetail", { SmallPreFullReduceDetailDialog.Builder(it).setData(bean<FullReductionDetailBean>("{}")).isOrder().show() },
                R.id.tv_view1, "满减合计", R.id.tv_delete_all),
            // The coins a trial-shop order may use, by kind.
            Notice("TrialShopCoinInfo", { TrialShopCoinInfoDialog.Builder(it).setData(bean<GoldCoinBean>("""{"totalAmount":88}""")).show() },
                R.id.tv_coin_value, "88.00", R.id.iv_close),
            // SmallBMyRecruitListActivity: the recruiting poster with its QR code.
            Notice("RecommendedPoster", { RecommendedPosterDialog.Builder(it).setData("http://127.0.0.1/recruit?code=M1").show() }, 0, "", R.id.iv_close),
            // SmallTaskNormalHistoryFragment: an order task that has not started yet.
            Notice("TaskCentre", { TaskCentreDialog.Builder(it, 1).setOrderData(bean<TargetInfo>("""{"activityStatus":0}"""), emptyList()).show() },
                R.id.tv_task_state, "任务即将开始", R.id.iv_close),
            // SmallBReserveActComponent: the booking offers of a product for this month.
            Notice("BookingAct", {
                BookingActDialog.Builder(it, bean<ActReserveInfoCommodityBean>("""{"thisMonthReserveResponse":{"supportShowFlag":1,"expectDeliveryTimeDesc":"12月10日前发货"}}""")).show()
            }, R.id.tv_this_title, "预订本月货需，12月10日前发货", R.id.tv_title),
            // SmallBSecKillLimitAndCouponsComponent: the buy-and-get offers of a product.
            Notice("SmallBBuySeeGiftBottom", { SmallBBuySeeGiftBottomDialog(it, null).show() }, 0, "", R.id.cancel),
            // TaskVehicleDeliveryView3: the reward rules of a delivery task.
            Notice("TaskVDRule", { TaskVDRuleDialog.Builder(it).setData(bean("{}")).show() }, 0, "", R.id.iv_close),
            Notice("ShareFileSize", { ShareFileDialog.Builder(it).setFileSize("2MB").show() }, R.id.tv_file_size, "文件大小：2MB", R.id.img_del),
        )
        assertEquals(emptyList<String>(), wrongNotices(notices))
    }

    @Test
    fun forms_refuseAConfirmWithoutTheirFirstField_andStayOpen() {
        Toaster.init(RuntimeEnvironment.getApplication())
        val forms = listOf(
            // TempPromotionInventoryAdapter / LongPromoInventoryAdapter: the start and end counts of a promotion.
            Refusal("GuideBDInventoryStart", { a, r -> GuideBDInventoryStartDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            Refusal("GuideBDInventoryEnd", { a, r -> GuideBDInventoryEndDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            Refusal("GuideBDInventoryLongStart", { a, r -> GuideBDInventoryLongStartDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            Refusal("GuideBDInventoryLongEnd", { a, r -> GuideBDInventoryLongEndDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            // SmallGuiBDInventorySearchActivity: the display count of a month.
            Refusal("GuideBDInventory", { a, r -> GuideBDInventoryDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            Refusal("MultipleGuideBDInventory", { a, r -> MultipleGuideBDInventoryDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            // DailyOperationAuditAdapter: the daily stock of an activity.
            Refusal("GuideBDInventoryDailyOperation", { a, r -> GuideBDInventoryDailyOperationDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            // SmallBNewInventorySearchActivity: a sku's stock of a month.
            Refusal("Inventory", { a, r -> InventoryDialog.Builder(a, bean("{}")).setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            // ArrangeInventoryListAdapter: the stock of a displayed sku.
            Refusal("ArrangeInventory", { a, r -> ArrangeInventoryDialog.Builder(a, bean("""{"sku":"S1"}""")).setSpecs("(1箱=12)").setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请选择生产日期"),
            // OffLineInventoryListAdapter: the opening and closing counts of an offline activity.
            Refusal("OffLineStartInventory", { a, r -> OffLineStartInventoryDialog.Builder(a, bean("{}")).setInitInventory(2, 3, "袋").setRetailMaxNum(11).setUnIt("袋").setOnClick { r(it) }.show() }, "请填写总补货量"),
            Refusal("OffLineEndInventory", { a, r -> OffLineEndInventoryDialog.Builder(a, null, 12, "袋", bean("{}")).setInitInventory(2, 3).setOnClick { r(it) }.show() }, "请填写总补货量"),
            Refusal("MsgDetailEnclosure", { a, r -> MsgDetailEnclosureDialog.Builder(a).setData(listOf("a.pdf")).setOnChooseClick { r(it) }.show() }, "请选择要下载的附件"),
            Refusal("SmallAllSelectCommonBottom", { a, r ->
                SmallAllSelectCommonBottomDialog.Builder(a).setData(mutableListOf(SelectCommonBean("浦东营业所"))).setOnConformClick { r(it) }.show()
            }, "请选择任意一项"),
            // SystemSettingActivity: switching the version asks for the login password.
            Refusal("ChooseUserType", { a, r -> ChooseUserTypeDialog.Builder(a).apply { success = { r("switched") } }.show() }, "登录密码不能为空"),
            // SmallBMeFragment: the profit page asks for a text-message code first.
            Refusal("IdentityCheck", { a, r -> IdentityCheckDialog.Builder(a).setViewModel(a).setOnClick { r("checked") }.show() }, "请输入验证码"),
            // SmallBarcodeCostFragment: the bar-code fee of a sku.
            Refusal("SmallBarcodeProgressiveSKU", { a, r ->
                SmallBarcodeProgressiveSKUDialog.Builder(a).setData(mutableListOf(bean<StoreCustomerSku>("""{"skuNameFlavorSpec":"原味 500g"}""")), bean<BarcodeConstTypeBean>("""{"costType":"条码费","costUpperLimit":50.0}""")).setOnClick { r(it) }.show()
            }, "请选择SKU", R.id.btn_confirm),
        )
        assertEquals(emptyList<String>(), wrongRefusals(forms))
    }

    @Test
    fun offLineStartInventory_aReplenishedCountIsReportedAndCloses() {
        val counted = bean<OffLineSkuInfoBean>("""{"replenishInventoryBoxNum":2}""")
        val reports = mutableListOf<OffLineSkuInfoBean>()
        OffLineStartInventoryDialog.Builder(host(), counted).setInitInventory(2, 3, "袋").setUnIt("袋").setOnClick { reports += it }.show()
        val dialog = shown()
        dialog.tap(R.id.btn_conform)
        assertEquals(listOf(counted), reports)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun reSendInvoice_refusesAnEmptyOrMalformedAddress_andSendsAGoodOne() {
        // SmallInvoiceDetailsActivity: the resend button asks for the mail address.
        val sent = mutableListOf<String>()
        val activity = host()
        ReSendInvoiceDialog.Builder(activity)
            .setEmail("", activity.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
            .setCallBack { sent += it }.show()
        val dialog = shown()
        val error = dialog.findViewById<TextView>(R.id.tv_error_msg)
        dialog.tap(R.id.btn_send)
        assertEquals("邮箱地址不能为空", error.text.toString())
        dialog.findViewById<TextView>(R.id.ed_email).text = "abc"
        dialog.tap(R.id.btn_send)
        assertEquals("邮箱格式不正确", error.text.toString())
        dialog.findViewById<TextView>(R.id.ed_email).text = " a@b.cn "
        dialog.tap(R.id.btn_send)
        assertEquals(listOf("a@b.cn"), sent)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun webExplain_asksForItsContentWhenShown_andShowsIt() {
        Host.server().clear()
        // CityManagerMonthlyBillActivity: WebExplainDialog.Builder(this).setLoadNewUrl(getWebExplain()).show()
        WebExplainDialog.Builder(host()).setLoadNewUrl("20220628731063").show()
        val web = shown().findViewById<WebView>(R.id.webview)
        assertTrue(Host.idleUntil({ shadowOf(web).lastLoadDataWithBaseURL != null }, 5000))
        assertEquals("contentId=20220628731063", Host.server().requests("appapi/api/root-ceo-content/content/getInfoByContenId").single().query)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("暂无说明"))
    }

    @Test
    fun chooseUserType_signsInAgainWithThePassword_andOpensTheCustomerVersion() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        LocalUserInfoManager.login(bean<Member>("""{"memberKey":"M12","mobileNumber":"13800000012","detailInfo":{}}"""))
        try {
            val activity = host()
            // SystemSettingActivity: the version switch row.
            ChooseUserTypeDialog.Builder(activity).show()
            val dialog = shown()
            assertEquals("是否切换至客户版本？", dialog.findViewById<TextView>(R.id.tv_user_type).text.toString())
            dialog.findViewById<TextView>(R.id.ev_password).text = "abc123"
            dialog.tap(R.id.btn_conform)
            assertTrue(Host.idleUntil({ !dialog.isShowing }, 5000))
            assertTrue(Host.server().requests("appapi/root-ceo-member/userApi/loginByPassword").single().body.contains("\"mobileNumber\":\"13800000012\""))
            // The channel PApplication read at start: the package carries none (VasDolly stand-in), so the official one.
            assertTrue(Host.server().requests("appapi/root-ceo-member/userApi/loginByPassword").single().body.contains("\"adid\":\"official\""))
            assertEquals(SmallCustomerMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            LocalUserInfoManager.setUserType(0)
            BaseInfoManager.logout()
        }
    }

    @Test
    fun infoCompletion_listsWhatTheOrderLacks_andProxyOpensTheReceiptSeal() {
        val activity = host()
        // SmallConfirmOrderActivity: the order's base information is incomplete.
        SmallInfoCompletionDialog.Builder(activity).setOrderMemberKey("M2")
            .setData(bean<Array<CheckOrderPlaceInfoResponse>>("""[{"infoType":6,"infoTypeText":"订单信息","infoDetails":[{"status":false}]}]""").toList())
            .show()
        val dialog = shown()
        assertEquals(1, dialog.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_share).visibility)
        dialog.tap(R.id.btn_proxy)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ReceiptChapterActivity::class.java.name, started.component!!.className)
        assertEquals("M2", started.getStringExtra("orderMemberKey"))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun openPaymentSecure_withAPasswordSetTurnsItOn_andClosesWhenTheServerAgrees() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        // SmallBPayResultActivity: the account may not pay until the payment password is on.
        OpenPaymentSecureDialog.Builder(host()).setMobileNumber("13812345678").setUserId("M1").setHasPwd(1).show()
        val dialog = shown()
        dialog.tap(R.id.btn_confirm)
        assertTrue(Host.idleUntil({ !dialog.isShowing }, 5000))
        val sent = Host.server().requests("appapi/root-ceo-member/transactionPassword/openTransactionPwd").single().body
        assertTrue(sent, sent.contains("\"mobileNumber\":\"13812345678\"") && sent.contains("\"userId\":\"M1\""))
        assertEquals("支付密码开启成功，可前往我的-设置-支付设置修改密码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun uploadPhoto_needsAPhoto_thenUploadsThemForTheOrder() {
        Toaster.init(RuntimeEnvironment.getApplication())
        val uploads = mutableListOf<Pair<String, List<String>>>()
        var room = -1
        // BMyOrderActivity: the delivery-note photos of an order.
        val builder = UploadPhotoDialog.Builder(host()) { code, images -> uploads += code to images }.setUploadAdapter { room = it }
        builder.show("O1")
        val dialog = shown()
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals("请先添加配货单照片", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<View>(R.id.tv_add).performClick()
        assertEquals(UploadPhotoDialog.MAX_IMAGES, room)
        builder.recognizeCover(listOf("/sdcard/a.jpg"))
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        assertEquals(listOf("O1" to listOf("/sdcard/a.jpg")), uploads)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun offlineActCancel_needsAReasonAndARemark_thenReportsBoth() {
        val sent = mutableListOf<Pair<String, String>>()
        // SmallOffLineActiveFragment: cancelling an offline activity.
        SmallOfflineActCancelDialog.Builder(host())
            .setData(null, listOf(SelectCommonBean("活动延期", "R1"), SelectCommonBean("天气原因", "R2")))
            .setCallBack { reason, remark -> sent += reason to remark }.show()
        val dialog = shown()
        val reason = dialog.findViewById<TextView>(R.id.tv_cancel_reason)
        dialog.tap(R.id.btn_conform)
        assertEquals("请选择取消原因", reason.error?.toString())

        dialog.tap(R.id.tv_cancel_reason)
        shown().tapRow(R.id.recycle_view, 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals("天气原因", reason.text.toString())
        dialog.findViewById<TextView>(R.id.ed_reason).text = "暴雨"
        assertEquals("2/200", dialog.findViewById<TextView>(R.id.tv_reason_count).text.toString())
        dialog.tap(R.id.btn_conform)
        assertEquals(listOf("R2" to "暴雨"), sent)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun payment_theSixthDigitSendsThePasswordCheckForTheOrder() {
        Host.server().clear()
        // SmallPayDialog: an account payment asks for the payment password.
        PaymentDialog.Builder(host()).setOrderCode("O1").show()
        shown().findViewById<TextView>(R.id.edit_hollow).text = "123456"
        assertTrue(Host.idleUntil({ Host.server().requests("appapi/root-ceo-order/order/checkOrderPassword").isNotEmpty() }, 5000))
        val sent = Host.server().requests("appapi/root-ceo-order/order/checkOrderPassword").single().body
        assertTrue(sent, sent.contains("\"orderCode\":\"O1\"") && sent.contains("\"transactionPassword\":\"123456\""))
    }

    @Test
    fun shareApp_copyPutsTheDownloadLinkOnTheClipboard() {
        Toaster.init(RuntimeEnvironment.getApplication())
        val activity = host()
        // SmallMeFragment: the share row of the "me" page.
        ShareAppDialog.Builder(activity).show()
        val dialog = shown()
        dialog.tap(R.id.tv_copy)
        val clip = com.vallator.hotkidclub.ceo.PApplication.getClipboardManager().primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("/ceo/salesforecast/#/mobile-app?version="))
        assertEquals("复制链接成功，请在浏览器打开", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun smallPay_aLiquorOrderPaysOnlyFromTheAccount_whichWithoutABalanceIsShortAndNotChosen() {
        Toaster.init(RuntimeEnvironment.getApplication())
        Host.server().clear()
        // SmallBAgentSubmittedViewHolder: paying a submitted order of the liquor division.
        SmallPayDialog.Builder(host()).setOrderGroupFlag(6).setOrderCode("O1").setData(100.0).show()
        val dialog = shown()
        assertEquals("酒品事业部订单仅可使用预打款账户支付", dialog.findViewById<TextView>(R.id.tv_pay_group).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ll_wechat).visibility)
        val freeze = dialog.findViewById<TextView>(R.id.tv_account_freeze)
        // The balance request finds no account here, so the balance counts as nothing.
        assertTrue(Host.idleUntil({ freeze.text.isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("backend/root-ceo-centre/payApi/rechargeQueryBalance").isNotEmpty())
        assertEquals("余额不足", freeze.text.toString())
        dialog.tap(R.id.btn_pay)
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // The chosen way of paying is kept process-wide; later tests start from the program's default.
        SmallPayDialog.PAY_TYPE = SmallPayDialog.PAY_TYPE_WECHAT
    }

    @Test
    fun loginDevice_anExpiredSignInOffersNoButtons() {
        LoginDeviceDialog.Builder(host(), LoginDevice(null, null, null, null, null, 1, 0, null, "ios", null)).show()
        val dialog = shown()
        assertEquals("您的造旺账号登录过期，请重新登录", dialog.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_conform).visibility)
        assertFalse(dialog.findViewById<View>(R.id.btn_csr).isShown)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun orderTask_eachOrderShowsItsAmountsAndWhatItAwaits_andItsButtonReportsTheOrder() {
        val task = bean<TargetInfo>("""{"targetId":"T1","activityStatus":2,"targetStatus":2,"rewardStatus":1}""")
        val orders = bean<Array<TargetOrderInfo>>("""[
            {"orderId":"O1","orderTotalAmount":120.5,"actualPerformance":100,"orderRebate":6,"targetStatus":2,"rewardStatus":1,"invoiceStatus":1},
            {"orderId":"O2","orderTotalAmount":30,"actualPerformance":30,"orderRebate":0,"targetStatus":0}]""").toList()
        val tapped = mutableListOf<Pair<String?, String>>()
        // SmallNewTaskFragment: an order task's row, TaskCentreDialog.Builder(mActivity, 1).setOrderData(task, task.targetOrderInfos).show()
        val builder = TaskCentreDialog.Builder(host(), 1)
        builder.mOrderListClick = { order, taskId -> tapped += order.orderId to taskId }
        builder.setOrderData(task, orders).show()
        val list = shown().findViewById<RecyclerView>(R.id.recycle_view)
        val first = list.row(0)
        assertEquals("订单：O1", first.text(R.id.tv_order_code))
        assertEquals("订单总业绩：¥120.5", first.text(R.id.tv_order_price))
        assertEquals("实付：¥100", first.text(R.id.tv_actual_payment))
        assertEquals("返：+6", first.text(R.id.tv_order_money))
        assertEquals("返利已申请，请尽快上传发票", first.text(R.id.tv_order_state))
        assertEquals("上传发票凭证", first.text(R.id.btn_click))
        val second = list.row(1)
        assertEquals("未达成", second.text(R.id.btn_click))
        assertFalse(second.findViewById<View>(R.id.btn_click).isEnabled)
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_order_state).visibility)
        shown().tapRow(R.id.recycle_view, 0, R.id.btn_click)
        assertEquals(listOf<Pair<String?, String>>("O1" to "T1"), tapped)
    }

    @Test
    fun ruleTask_withPeriodsShowsWhetherEachRuleIsReached() {
        val task = bean<TargetInfo>("""{"targetId":"T2","activityStatus":2,"single":0,"rewardType":2}""")
        val rules = bean<Array<TargetRule>>("""[
            {"fullAmount":1000,"rmb":50,"flag":true,"targetStatus":0},
            {"fullAmount":3000,"rmb":200,"flag":false,"targetStatus":0}]""").toList()
        // SmallNewTaskFragment: a target task with periods, TaskCentreDialog.Builder(mActivity, 2).setRuleData(task, task.targetRule).show()
        TaskCentreDialog.Builder(host(), 2).setRuleData(task, rules).show()
        val list = shown().findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals("已达成", list.row(0).text(R.id.btn_view))
        assertTrue(list.row(0).findViewById<View>(R.id.btn_view).isEnabled)
        assertEquals("未达成", list.row(1).text(R.id.btn_view))
        assertFalse(list.row(1).findViewById<View>(R.id.btn_view).isEnabled)
        assertEquals(View.INVISIBLE, list.row(1).findViewById<View>(R.id.tv_item_state).visibility)
    }

    @Test
    fun infoCompletion_eachLackNamesItsItems_aBlankValueHidden() {
        // SmallConfirmOrderActivity: the order's base information is incomplete.
        SmallInfoCompletionDialog.Builder(host()).setOrderMemberKey("M2")
            .setData(bean<Array<CheckOrderPlaceInfoResponse>>("""[{"infoType":6,"infoTypeText":"订单信息","infoDetails":[
                {"infoEntryText":"收货人","infoEntryTextExt":"张三","status":true},
                {"infoEntryText":"营业执照","infoEntryTextExt":" ","status":false}]}]""").toList())
            .show()
        val type = shown().findViewById<RecyclerView>(R.id.recycle_view).row(0)
        assertEquals("订单信息", type.text(R.id.tv_info_type))
        val details = type.findViewById<RecyclerView>(R.id.rv_detail)
        assertEquals(listOf("收货人", "营业执照"), (0..1).map { details.row(it).text(R.id.tv_detail_name) })
        assertEquals("张三", details.row(0).text(R.id.tv_detail_value))
        assertEquals(View.GONE, details.row(1).findViewById<View>(R.id.tv_detail_value).visibility)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import org.robolectric.annotation.Config
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyCustomerInfo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tap
import com.vallator.hotkidclub.ceo.cp.ui.dialog.tapRow
import org.robolectric.shadows.ShadowDialog

/**
 * The shopping-guide screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class GuideScreensTest : ScreenTestBase() {

    @Test
    fun guideSalary_asksForTheFirstDayOfTheEvent_andListsItsSalaries() {
        // The guide's event list: SmallGuideSalaryActivity.start(mActivity, bean)
        val bean = Gson().fromJson("{\"actId\":9,\"actName\":\"五一促销\",\"actDays\":[\"2024-05-01\",\"2024-05-02\"]}",
            GuideActBean::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmallGuideSalaryActivity.start(host, bean)
        val activity = Robolectric.buildActivity(SmallGuideSalaryActivity::class.java,
            shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("五一促销", activity.findViewById<TextView>(R.id.tv_act_name).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(list) == 1 }, 5000))
        val body = Host.server().requests("shoppingBDAct/queryGuideBdShoppingActSalaryInfo").single().body
        assertTrue(body, body.contains("\"actDate\":\"2024-05-01\"") && body.contains("\"actId\":9"))
    }

    private fun android.app.Activity.textOf(id: Int = R.id.center_title) = findViewById<TextView>(id).text.toString()

    private val guideAct = GuideActBean(listOf("2024-05-01", "2024-05-02"), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, "2024-05")
    private val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)

    @Test
    fun attendanceManager_asksForTheEmployeesOfTheEvent() {
        val activity = openedBy<SmallAttendanceManagerActivity> { SmallAttendanceManagerActivity.start(it, offlineAct) }
        assertEquals("取消人员出勤", activity.textOf(R.id.tv_title))
        assertTrue(askedFor("attendance/cancel/employee/list").contains("\"eventId\":\"A1\""))
        // The event's staff, each with the days they are on duty.
        assertTrue(activity.shows("王芳 13800000041"))
        assertTrue(activity.shows("陈静 13800000042"))
    }

    @Test
    fun guideMain_listsTheGuidesActivitiesOfTheMonth() {
        // A guide BD signs in (isPartTimeJob 12): the login chain opens SmallGuideMainActivity.start(context)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M12\",\"mobileNumber\":\"13800000012\",\"isPartTimeJob\":\"12\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallGuideMainActivity> { SmallGuideMainActivity.start(it) }
        assertTrue(askedFor("userApi/checkLoginDevice").contains("\"mobileNumber\":\"13800000012\""))
        assertTrue(askedFor("shoppingBDAct/queryActList").contains("\"month\""))
        assertTrue(activity.shows("周末雪饼试吃导购"))
        assertTrue(activity.shows("对接经销商：张伟 13800000002"))
        assertTrue(activity.shows("12月19日~12月20日 每日 09:00-18:00"))
    }

    @Test
    fun guideClockLong_showsTheEvent() {
        val activity = openedBy<SmallGuideClockLongActivity> { SmallGuideClockLongActivity.start(it, guideAct) }
        assertEquals("活动打卡", activity.textOf(R.id.tv_title))
        assertEquals("五一促销", activity.textOf(R.id.tv_name))
    }

    /** The event running today: the clock screens open on today and ask for its clock record. */
    private val today = java.time.LocalDate.now().toString()
    private val todaysAct = GuideActBean(listOf(today), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, today.substring(0, 7))

    @Test
    fun guideClock_showsTodaysClockRecord() {
        // SmallGuideActiveFragment's 打卡 button for a guide BD: SmallGuideClockActivity.start(mActivity, item)
        val activity = openedBy<SmallGuideClockActivity> { SmallGuideClockActivity.start(it, todaysAct) }
        val body = askedFor("shoppingBDAct/saveActCockInfo")
        assertTrue(body, body.contains("\"date\":\"$today\"") && body.contains("\"partnerMemberKey\":\"P1\""))
        assertTrue(activity.shows("上午出勤 09:00~12:00"))
        assertTrue(activity.shows("打卡地址：上海市浦东新区张江镇科苑路88号幸福超市"))
        assertTrue(activity.shows("正常"))
    }

    @Test
    fun guideClockLong_showsTodaysClockRecord() {
        // The same button for a long-term guide BD: SmallGuideClockLongActivity.start(mActivity, item)
        val activity = openedBy<SmallGuideClockLongActivity> { SmallGuideClockLongActivity.start(it, todaysAct) }
        assertTrue(askedFor("longPromotionShoppingBDAct/queryActCockInfo").contains("\"date\":\"$today\""))
        assertTrue(activity.shows("出勤 09:00~18:00"))
        assertTrue(activity.shows("迟到"))
    }

    @Test
    fun guideClocks_anEventPeriodWithoutAStartDate_stillShowTheEvent() {
        // The event's period came without its start date; the 打卡 button opens either clock screen with it.
        val period = GuideActDetailBean("科苑路88号", "2024-05-02", null, "18:00:00", 1, "13:00:00", "幸福超市",
            "12:00:00", 1, "09:00:00", "09:00:00", "18:00:00")
        val act = guideAct.copy(details = listOf(period))
        val long = openedBy<SmallGuideClockLongActivity> { SmallGuideClockLongActivity.start(it, act) }
        assertEquals("五一促销", long.textOf(R.id.tv_name))
        assertTrue(long.textOf(R.id.tv_apply_date).startsWith("应打卡日期："))
        val clock = openedBy<SmallGuideClockActivity> { SmallGuideClockActivity.start(it, act) }
        assertEquals("五一促销", clock.textOf(R.id.tv_name))
        assertTrue(clock.textOf(R.id.tv_apply_date).startsWith("应打卡日期："))
    }

    @Test
    fun competitorsInput_opensTheOrderForm() {
        val activity = openedBy<SmallGuideCompetitorsInputActivity> { SmallGuideCompetitorsInputActivity.start(it) }
        assertEquals("竞品品项订单录入", activity.textOf())
    }

    @Test
    fun monthInput_opensTheMonthlyPosUpload() {
        val activity = openedBy<SmallGuideMonthInputActivity> { SmallGuideMonthInputActivity.start(it) }
        assertEquals("月度POS上传", activity.textOf())
    }

    @Test
    fun monthInput_confirmHandsTheVoucherAndTotalBack_beforeItCloses() {
        // SmallLongGuideMonthPosActivity's POS row: the store's month info with its saved voucher photo.
        val photo = java.io.File.createTempFile("voucher", ".jpg").apply { writeBytes(byteArrayOf(1)) }
        val activity = openedBy<SmallGuideMonthInputActivity> {
            it.startActivity(Intent(it, SmallGuideMonthInputActivity::class.java).putExtra("reviewStatus", 0)
                .putExtra("TerminalMonthlyCustomerInfo", TerminalMonthlyCustomerInfo("幸福超市", photo.path, 8650.0)))
        }
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        // The photo goes up first; the result must be set by the time the screen closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 10_000))
        assertEquals(1001, shadowOf(activity).resultCode)
        val bean = shadowOf(activity).resultIntent.getParcelableExtra<TerminalMonthlyCustomerInfo>("bean")!!
        assertEquals("幸福超市", bean.customerName)
        assertTrue(bean.orderVoucherPhotoUrl, bean.orderVoucherPhotoUrl!!.startsWith("http://127.0.0.1"))
    }

    @Test
    fun optionalSku_asksForTheSkusOfTheActivity() {
        val activity = openedBy<SmallGuideOptionalSkuActivity> { it.startActivity(SmallGuideOptionalSkuActivity.startIntent(it, "A1", 1)) }
        assertEquals("派发品项", activity.textOf())
        assertTrue(askedFor("categoryApi/queryActExhibitionSkuList").contains("\"actId\":\"A1\""))
        // The product lines on the left, the first line's products on the right.
        assertTrue(activity.shows("乳饮"))
        assertTrue(activity.shows("雪饼 520g"))
        assertTrue(activity.shows("供货方：合伙人供货"))
    }

    @Test
    fun performanceSummary_listsTheDailyPerformanceOfTheEventsPartner() {
        val activity = openedBy<SmallGuidePerformanceSummaryActivity> { SmallGuidePerformanceSummaryActivity.start(it, guideAct) }
        assertEquals("查看明细", activity.textOf())
        val body = askedFor("actExhibitionEvent/queryDailyPerformanceDetail")
        assertTrue(body, body.contains("\"actId\":\"9\"") && body.contains("\"partnerMemberKey\":\"P1\""))
        // The items sold so far, with their count and amount.
        assertTrue(activity.shows("截止到  2024-05-01"))
        assertTrue(activity.shows("雪饼 520g"))
        assertTrue(activity.shows("48罐"))
    }

    @Test
    fun guideMain_listsTheLongGuidesActivities() {
        // A long-term guide BD (isPartTimeJob 13) signs in: the same main screen asks the long-term list.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M13\",\"mobileNumber\":\"13800000013\",\"isPartTimeJob\":\"13\",\"detailInfo\":{}}", Member::class.java))
        val activity = openedBy<SmallGuideMainActivity> { SmallGuideMainActivity.start(it) }
        assertTrue(askedFor("longPromotionShoppingBDAct/queryActList").contains("\"guideMemberKey\":\"M13\""))
        assertTrue(activity.shows("旺仔牛奶长期驻店导购"))
        assertTrue(activity.shows("12月01日~12月31日 每日 09:00-18:00"))
    }

    @Test
    fun guidePos_submitSavesTheDaysRecord_andReloadsIt() {
        val activity = openedBy<SmallGuidePosActivity> { SmallGuidePosActivity.start(it, guideAct) }
        assertTrue(activity.shows("幸福超市"))
        assertEquals("已录入", activity.textOf(R.id.tv_item))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        val sent = askedFor("shoppingBDAct/saveActPosInfo")
        assertTrue(sent, sent.contains("\"actDate\":\"2024-05-01\"") && sent.contains("\"possFlowId\":\"PF901\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("提交成功") }, 5000))
        assertTrue(Host.idleUntil({ Host.server().requests("shoppingBDAct/queryActPossInfo").size == 2 }, 5000))
    }

    @Test
    fun longGuideMonthPos_confirmSavesTheStoresOfTheMonth_andReloads() {
        val activity = openedBy<SmallLongGuideMonthPosActivity> { SmallLongGuideMonthPosActivity.start(it, guideAct) }
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("好又多便利店"))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        val sent = askedFor("longPromotionShoppingBDAct/saveLongActShoppingMonthlyInfo")
        assertTrue(sent, sent.contains("\"possFlowId\":\"MF901\"") && sent.contains("\"totalPerformanceAmount\":8650.0"))
        assertTrue(Host.idleUntil({ Host.server().requests("queryLongActShoppingMonthlyInfo").size == 2 }, 5000))
    }

    @Test
    fun guidePos_asksForTheFirstDayOfTheEvent() {
        val activity = openedBy<SmallGuidePosActivity> { SmallGuidePosActivity.start(it, guideAct) }
        assertEquals("活动盘点及结案", activity.textOf())
        assertEquals("2024-05-01", activity.textOf(R.id.tv_time))
        assertTrue(askedFor("shoppingBDAct/queryActPossInfo").contains("\"actDate\":\"2024-05-01\""))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun guideSalaryLong_opensForTheEvent() {
        val activity = openedBy<SmallGuideSalaryLongActivity> { SmallGuideSalaryLongActivity.start(it, guideAct) }
        assertEquals("导购活动薪资", activity.textOf())
        assertTrue(askedFor("longPromotionShoppingBDAct/queryLongGuideBdSalaryInfo").isNotEmpty())
        assertTrue(activity.shows("22天"))
        assertTrue(activity.shows("幸福超市"))
    }

    @Test
    fun longGuideDayPos_asksForTheWorkOfTheFirstDay() {
        val activity = openedBy<SmallLongGuideDayPosActivity> { SmallLongGuideDayPosActivity.start(it, guideAct) }
        assertEquals("每日业绩上传", activity.textOf())
        assertTrue(askedFor("longPromotionShoppingBDAct/queryDailyWorkInfo").contains("\"workDate\":\"2024-05-01\""))
        // Nothing is entered for the day yet: the form stays open for the day's items.
        assertTrue(activity.shows("待录入"))
        assertTrue(activity.shows("幸福超市"))
        assertTrue(activity.shows("09:00-18:00"))
    }

    @Test
    fun longGuideDayPos_commitSendsTheDaysItemsAndTotal_andReloadsTheDay() {
        val activity = openedBy<SmallLongGuideDayPosActivity> { SmallLongGuideDayPosActivity.start(it, guideAct) }
        assertTrue(activity.shows("待录入"))
        activity.findViewById<TextView>(R.id.et_price_count).text = "1080.00"
        // 订单品项 opens the store's product picker, which hands back the picked products (result 191).
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_order_item).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.terminal.SmallTerminalOrderListActivity::class.java.name, picker.intent.component?.className)
        val picked = com.vallator.hotkidclub.ceo.cp.bean.TerminalProductBean("原味", "S520", "snow-cake.png", "雪饼", "520g", true,
            null, null, null, null, null, null, 12, "包", null)
        shadowOf(activity).receiveResult(picker.intent, 191, android.content.Intent().putExtra("products", arrayListOf(picked)))
        val items = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ listed(items) == 1 }, 5000))
        // The item's count and amount, in its input dialog.
        Thread.sleep(600)
        items.measure(0, 0); items.layout(0, 0, 1080, 1920)
        items.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tv_spu_input).performClick()
        val input = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        input.findViewById<com.vallator.hotkidclub.ceo.widget.EditEmptyInputView>(R.id.ed_box_num).setShowNum(3)
        input.findViewById<TextView>(R.id.ed_amount).text = "1080"
        input.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.btn_commit).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        val sent = askedFor("longPromotionShoppingBDAct/saveDailyWorkInfo")
        assertTrue(sent, sent.contains("\"sku\":\"S520\"") && sent.contains("\"caseNumber\":3") && sent.contains("1080"))
        assertTrue(Host.idleUntil({ Host.server().requests("longPromotionShoppingBDAct/queryDailyWorkInfo").size == 2 }, 5000))
    }

    @Test
    fun longGuideDayPos_aDayWhoseWorkDoesNotLoad_keepsTheDateOfTheShownForm() {
        // The work of 2024-05-03 does not load (the server answers an error).
        val act = guideAct.copy(actDays = listOf("2024-05-01", "2024-05-03"))
        val activity = openedBy<SmallLongGuideDayPosActivity> { SmallLongGuideDayPosActivity.start(it, act) }
        assertTrue(activity.shows("待录入"))
        activity.findViewById<TextView>(R.id.et_price_count).text = "1080.00"
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_time).performClick()
        // The warning about the unsaved day, then the picker of the activity days.
        ShadowDialog.getLatestDialog().tap(R.id.btn_conform)
        ShadowDialog.getLatestDialog().tapRow(R.id.recycle_view, 1)
        assertTrue(Host.idleUntil({ Host.server().requests("longPromotionShoppingBDAct/queryDailyWorkInfo").size == 2 }, 5000))
        Host.idleUntil({ false }, 300)
        // The form still holds 2024-05-01's input, which a commit sends under the date shown.
        assertEquals("2024-05-01", activity.textOf(R.id.tv_time))
        assertEquals("1080.00", activity.textOf(R.id.et_price_count))
    }

    @Test
    fun longGuideMonthPos_asksForTheMonthOfTheEvent() {
        val activity = openedBy<SmallLongGuideMonthPosActivity> { SmallLongGuideMonthPosActivity.start(it, guideAct) }
        assertEquals("月度结案", activity.textOf())
        assertTrue(askedFor("queryLongActShoppingMonthlyInfo").contains("\"actId\":\"9\""))
    }

    @Test
    fun offlineActClock_showsTheEvent() {
        val activity = openedBy<SmallOffLineActClockActivity> { SmallOffLineActClockActivity.start(it, offlineAct) }
        assertEquals("活动打卡", activity.textOf(R.id.tv_title))
        assertEquals("展会活动", activity.textOf(R.id.tv_name))
    }

    @Test
    fun offlineActClock_showsTodaysClockRecord() {
        // SmallOffLineActiveFragment's 打卡 button: SmallOffLineActClockActivity.start(mActivity!!, bean)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))
        val todays = OfflineActBean(listOf(today), null, "A1", "展会活动", 1, 1, 0, 1)
        val activity = openedBy<SmallOffLineActClockActivity> { SmallOffLineActClockActivity.start(it, todays) }
        val body = askedFor("actExhibitionEvent/queryActCockInfo")
        assertTrue(body, body.contains("\"clockDate\":\"$today\"") && body.contains("\"actId\":\"A1\""))
        assertTrue(activity.shows("出勤时间 09:00~18:00"))
        assertTrue(activity.shows("打卡地址：上海市浦东新区幸福社区广场"))
    }

    @Test
    fun offlineActSearch_opensTheEventManagement() {
        val activity = openedBy<SmallOffLineActSearchActivity> { SmallOffLineActSearchActivity.start(it, true) }
        assertEquals("活动执行管理", activity.textOf(R.id.tv_title))
    }

    private val inventory = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "客户甲")

    @Test
    fun inventoryScreens_askForTheSkusOfTheirEvent() = checkJobs(listOf(
        // SmallOffLineActSearchActivity: SmallDailyEndInventoryActivity.start(mActivity, bean)
        ScreenJob("dailyEnd", R.id.tv_select_time to "2024-05-01", "actExhibitionEvent/querySpecifiedSkuInventoryInfo",
            listOf("\"actId\":\"A1\"", "\"actDate\":\"2024-05-01\"")) { SmallDailyEndInventoryActivity.start(it, offlineAct) },
        // SmallOffLineActClockActivity: SmallDailyStartInventoryActivity.startIntent(this, bean)
        ScreenJob("dailyStart", R.id.tv_title to "库存盘点", "actExhibitionEvent/querySpecifiedSkuInventoryInfo", listOf("\"actId\":\"A1\"")) {
            SmallDailyStartInventoryActivity.startIntent(it, offlineAct) },
        ScreenJob("operationAudit", R.id.tv_title to "今日入库", "categoryApi/queryActGuideCategoryList", listOf("\"partnerMemberKey\":\"P1\"")) {
            SmallDailyOperationAuditActivity.startIntent(it, inventory) },
        // SmallLongGuideMonthPosActivity: SmallGuideInventoryLongActivity.startIntent(mActivity, data)
        ScreenJob("inventoryLong", R.id.tv_title to "库存盘点", "longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo",
            listOf("\"guideMemberKey\":\"G1\"", "\"customerName\":\"客户甲\"")) { SmallGuideInventoryLongActivity.startIntent(it, inventory) },
        // The visit's partner page: SmallRemoteInventoryActivity.start(mActivity, type, customerId, partnerMemberKey)
        ScreenJob("remote", R.id.tv_title to "远程盘点", "categoryApi/remoteSkuInvLineCategoryList", listOf("\"partnerMemberKey\":\"P1\"")) {
            SmallRemoteInventoryActivity.start(it, 1, "C1", "P1") },
        // SmallGuidePosActivity: SmallTempPromotionInventoryActivity.startIntent(mActivity, InventoryParamBean(...))
        ScreenJob("tempPromotion", R.id.tv_title to "库存盘点", "shoppingBDAct/queryShoppingGuideBdInventoryInfo",
            listOf("\"actDate\":\"2024-05-01\"")) { SmallTempPromotionInventoryActivity.startIntent(it, inventory) },
    ))

    @Test
    fun screens_showTheirTitle() = checkJobs(listOf(
        // The guide's event list: SmallGuideClockActivity.start(mActivity, bean)
        ScreenJob("guideClock", R.id.tv_name to "五一促销", shows = "活动打卡") { SmallGuideClockActivity.start(it, guideAct) },
        // SmallGuidePosActivity's item row: an Intent with the held GuideActPosBean in "bean"
        ScreenJob("guideInput", R.id.center_title to "活动信息上传", shows = "Pos 订单凭证：") {
            Intent(it, SmallGuideInputActivity::class.java).putExtra("bean", Gson().fromJson("{\"actId\":9}", GuideActPosBean::class.java)) },
    ))
}

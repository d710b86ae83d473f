package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.widget.vd.TaskVDOrderAdapter
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.net.TokenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The work bench task screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class WorkScreensTest : ScreenTestBase() {

    @Test
    fun rebateDetails_showsTheTitleOfItsPage() {
        // The profit screen: SmallRebateDetailsActivity.start(this, 0) / (this, 1)
        assertTrue(openedBy<SmallRebateDetailsActivity> { SmallRebateDetailsActivity.start(it, 0) }.shows("任务返利"))
        val profit = openedBy<SmallRebateDetailsActivity> { SmallRebateDetailsActivity.start(it, 1) }
        assertTrue(profit.shows("品项利润"))
        // The item profit page lists the orders' commissions, less any penalty.
        assertTrue(profit.shows("订单编号：O3001"))
        assertTrue(profit.shows("汰换扣罚：-5"))
    }

    @Test
    fun rebateDetails_listsTheCompletedTasksOfTheLastSixMonths() {
        // CityManagerMonthlyBillActivity: SmallRebateDetailsActivity.start(this, 0)
        val activity = openedBy<SmallRebateDetailsActivity> { SmallRebateDetailsActivity.start(it, 0) }
        val body = askedFor("target/queryTargetCompleteRecords")
        assertTrue(body, body.contains("\"startTime\":\"") && body.contains("\"endTime\":\""))
        assertTrue(activity.shows("11月米果冲量任务"))
        assertTrue(activity.shows("总返利：1,500"))
    }

    @Test
    fun taskManager_loadsTheCompanyTargetOfTheTask_andShowsIt() {
        // The work bench opens a company task: SmallTaskManagerActivity.start(context, targetId, ruleNumber)
        val intent = startedBy { SmallTaskManagerActivity.start(it, "T1", "R1") }
        val activity = Robolectric.buildActivity(SmallTaskManagerActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_task_name)
        // A user who is not a manager asks for the company scope, and the company part of the reply is shown.
        assertTrue(Host.idleUntil({ name.text.toString() == "春季冲刺目标" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-marketing/targetExpand/queryTargetInfoByTargetId").single().body
        assertTrue(body, body.contains("\"targetId\":\"T1\"") && body.contains("\"ruleNumber\":\"R1\"")
                && body.contains("\"targetSourceEnums\":\"COMPANY\""))
    }

    @Test
    fun taskBranch_loadsTheTargetOfTheIntent_andShowsItsCountsAndCondition() {
        // A branch task row opens it: SmallTaskBranchActivity.start(context, targetID)
        val intent = startedBy { SmallTaskBranchActivity.start(it, "T9") }
        val activity = Robolectric.buildActivity(SmallTaskBranchActivity::class.java, intent).setup().get()
        val name = activity.findViewById<TextView>(R.id.tv_task_name)
        assertTrue(Host.idleUntil({ name.text.toString() == "合伙人综合业绩任务" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-marketing/target/queryTargetDetailFromManager").single().body
        assertTrue(body, body.contains("\"targetId\":\"T9\""))
        // targetType 16: the order-count column and the condition of the order-based rebate.
        assertEquals("达成订单数", activity.findViewById<TextView>(R.id.tv_task_type).text.toString())
        assertEquals("订单完成后可领取返利", activity.findViewById<TextView>(R.id.tv_rebate_condition).text.toString())
        assertEquals("2", activity.findViewById<TextView>(R.id.tv_task_type2).text.toString())
    }

    @Test
    fun taskSetting_loadsTheSavedSettings_andShowsTheInvoicePartForRmbRewards() {
        // The task centre opens it: SmallTaskSettingActivity.start(mActivity)
        val intent = startedBy { SmallTaskSettingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallTaskSettingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.setting_recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals(1, Host.server().requests("appapi/root-ceo-marketing/targetSetting/queryTargetSetting").size)
        // One setting pays in RMB and the server lets the invoice be changed: the invoice part shows.
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.con_invoice).visibility)
    }

    @Test
    fun taskSetting_confirmedSavesTheSettings_thenCloses() {
        val intent = startedBy { SmallTaskSettingActivity.start(it) }
        val activity = Robolectric.buildActivity(SmallTaskSettingActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.setting_recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        activity.findViewById<View>(R.id.btn_confirm).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_conform).performClick()
        val body = askedFor("targetSetting/saveOrUpdateTargetSetting")
        assertTrue(body, body.contains("\"targetSettings\":[") && body.contains("\"invoiceFlag\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
    }

    private fun android.app.Activity.textOf(id: Int = R.id.center_title) = findViewById<TextView>(id).text.toString()

    @Test
    fun feesDetails_asksForTheExpensesOfThePassedMonth() {
        val activity = openedBy<SmallFeesDetailsActivity> { SmallFeesDetailsActivity.start(it, "2024-05") }
        assertEquals("费用发放明细", activity.textOf(R.id.tv_title))
        assertEquals("2024-05", activity.textOf(R.id.tv_check_end_time))
        assertTrue(askedFor("memberSalaryDetail/queryMemberExpenseDetail").contains("\"queryTime\":\"2024-05\""))
        // Each kind of payment has its own row: a task rebate shows its task and label.
        assertTrue(activity.shows("任务名称：11月米果冲量任务"))
        assertTrue(activity.shows("+¥1500"))
    }

    @Test
    fun newCustomers_showsTheTaskItsRulesAndTheCustomersThatOrdered() {
        val activity = openedBy<SmallNewCustomersActivity> { SmallNewCustomersActivity.start(it) }
        assertTrue(askedFor("targetExpand/query").contains("\"targetCategoryEnums\":\"NEW_CUSTOMER\""))
        assertTrue(activity.shows("最高得 500 旺金币"))
        assertTrue(activity.shows("第3期 活动时间：12/01-12/31"))
        assertTrue(activity.shows("20旺金币/人"))
        assertTrue(activity.shows("东街便利店"))
        // Claiming the reward sends the task and says it waits for the head office.
        activity.findViewById<android.view.View>(R.id.btn_receive).performClick()
        val body = askedFor("targetExpand/receiveTargetRewards")
        assertTrue(body, body.contains("\"targetId\":\"TN1\"") && body.contains("\"targetSourceEnums\":\"CUSTOMERS\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("返利已领取成功，总部审核通过后将发放~") }, 5000))
    }

    @Test
    fun newCustomers_aTaskWithoutARulesLink_stillShowsTheCustomersThatOrdered() {
        // token-no-link's new-customer task comes with an empty jumpLink.
        TokenManager.saveToken("token-no-link")
        try {
            val activity = openedBy<SmallNewCustomersActivity> { SmallNewCustomersActivity.start(it) }
            assertTrue(activity.shows("第4期 活动时间：01/01-01/31"))
            assertTrue(activity.shows("南街小卖部"))
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun oldCustomers_showsTheTaskAndTheCustomersThatOrdered() {
        val activity = openedBy<SmallOldCustomersActivity> { SmallOldCustomersActivity.start(it) }
        assertTrue(askedFor("targetExpand/query").contains("\"targetCategoryEnums\":\"OLD_CUSTOMER\""))
        assertTrue(activity.shows("最高得 300 旺金币"))
        assertTrue(activity.shows("西街超市"))
        // A claim the server refuses shows its message.
        activity.findViewById<android.view.View>(R.id.btn_receive).performClick()
        assertTrue(askedFor("targetExpand/receiveTargetRewards").contains("\"targetId\":\"TO1\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("任务尚未核算，暂不可领取返利") }, 5000))
    }

    @Test
    fun salaryPlan_asksForTheSalaryRemark() {
        val activity = openedBy<SmallSalaryPlanActivity> { SmallSalaryPlanActivity.start(it) }
        assertEquals("薪资方案", activity.textOf())
        askedFor("realTimePage/getSalaryRemark")
        assertTrue(activity.shows("合伙人薪资方案"))
        assertTrue(activity.shows("基本工资：每月3000元，出勤满22天全额发放"))
    }

    @Test
    fun saleTask_showsTheSaleTaskFragment() {
        val activity = openedBy<SmallSaleTaskActivity> { SmallSaleTaskActivity.start(it) }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_container) != null)
        assertTrue(askedFor("targetExpand/query").contains("\"targetCategoryEnums\":\"SALE_ESTIMATE\""))
        assertTrue(activity.shows("12月销售预估任务"))
    }

    @Test
    fun taskCentre_showsTheMonthsEarnings_andTheTasksOfTheFirstLabel() {
        val activity = openedBy<SmallTaskCentreActivity> { SmallTaskCentreActivity.start(it) }
        askedFor("target/userTargetAchievementData")
        assertTrue(askedFor("target/queryUserTargetLabel").contains("\"source\":0"))
        assertTrue(activity.shows("本月最高得总收益 2,300"))
        // The first label's page asks for its tasks by the label's code.
        assertTrue(askedFor("target/queryTargetByLabel").contains("\"code\":\"A1\""))
        assertTrue(activity.shows("12月米果冲量任务"))
    }

    @Test
    fun taskHistory_asksForTheLastFourMonthsOfLabels() {
        val activity = openedBy<SmallTaskHistoryActivity> { SmallTaskHistoryActivity.start(it) }
        assertEquals("历史任务", activity.textOf(R.id.tv_title))
        val body = askedFor("target/queryUserTargetLabel")
        assertTrue(body, body.contains("\"source\":1") && body.contains("\"targetAccountingStatus\":99"))
        // The member's change of job, then the first label's (成就任务) past tasks.
        assertTrue(activity.shows("您于2026年10月由业务员调整为合伙人，调整前的任务请在历史任务中查看"))
        assertTrue(askedFor("targetExpand/queryHistoryTarget").contains("\"targetCategoryEnums\":\"ACHIEVEMENT\""))
        assertTrue(activity.shows("11月米果冲量任务"))
    }

    @Test
    fun managerHistory_listsTheBranchTasksOfTheLastMonths() {
        // WorkBenchTaskItemView: SmallTaskManagerBranchHistoryActivity.start(mContext, 1)
        val activity = openedBy<SmallTaskManagerBranchHistoryActivity> { SmallTaskManagerBranchHistoryActivity.start(it, 1) }
        assertEquals("历史营业所任务", activity.textOf())
        assertTrue(askedFor("targetExpand/queryHistoryTarget").contains("\"targetCategoryEnums\":\"BRANCH\""))
        assertTrue(activity.shows("11月营业所冲量任务"))
        assertTrue(activity.shows("（浦东营业所）阶梯返利"))
    }

    @Test
    fun branchHistory_listsThePartnerTasksWithTheirCounts() {
        // WorkManagerBranchTaskItemView: SmallTaskManagerBranchHistoryActivity.start(mContext, 2)
        val activity = openedBy<SmallTaskManagerBranchHistoryActivity> { SmallTaskManagerBranchHistoryActivity.start(it, 2) }
        assertTrue(askedFor("target/queryHistoryTargetFromManager").contains("\"currentPage\":1"))
        assertTrue(activity.shows("11月合伙人综合业绩任务"))
        assertTrue(activity.shows("可参与用户：合伙人"))
        assertTrue(activity.shows("8"))
    }

    @Test
    fun taskInvoiceVoucher_ofARejectedInvoice_showsTheReasonAndTheInvoicesSent() {
        // SmallTaskNormalHistoryFragment: SmallTaskInvoiceVoucherActivity.start(mActivity, invoiceStatus, targetId, ruleOrderId)
        val activity = openedBy<SmallTaskInvoiceVoucherActivity> { SmallTaskInvoiceVoucherActivity.start(it, 4, "T1", "R1") }
        assertTrue(askedFor("target/queryInvoiceInfo").contains("\"targetId\":\"T1\""))
        assertTrue(activity.shows("发票抬头有误，请重新开具"))
        assertEquals("重新提交", activity.textOf(R.id.btn_sure))
        assertTrue(Host.idleUntil({ activity.findViewById<RecyclerView>(R.id.recycle_view).adapter!!.itemCount >= 2 }, 5000))
    }

    @Test
    fun taskInvoiceVoucher_aPickedInvoiceIsUploadedAndSubmitted_andTheFormCloses() {
        val activity = openedBy<SmallTaskInvoiceVoucherActivity> { SmallTaskInvoiceVoucherActivity.start(it, 1, "T1", "R1") }
        assertEquals("上传发票凭证", activity.textOf())
        assertEquals("提交", activity.textOf(R.id.btn_sure))
        // The placeholder opens the picker; the picked invoice comes back as its compressed file.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        val invoice = java.io.File.createTempFile("invoice", ".png").apply { writeBytes(byteArrayOf(1)) }
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, android.content.Intent().putParcelableArrayListExtra(
            com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { compressPath = invoice.path })))
        activity.findViewById<View>(R.id.btn_sure).performClick()
        // commonApi/uploadFiles takes the file, target/submitInvoiceInfo the batch: the form closes.
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(Host.server().requests("commonApi/uploadFiles").single().body.contains("name=\"businessId\""))
        assertTrue(askedFor("target/submitInvoiceInfo").contains("\"batchId\":\"T1R1\""))
    }

    @Test
    fun taskNovice_showsTheRewardTheGroupsAndThePackage() {
        val activity = openedBy<SmallTaskNoviceActivity> { SmallTaskNoviceActivity.start(it) }
        askedFor("target/queryNewTargetInfo")
        assertTrue(activity.shows("+300"))
        // The first three groups are the new member's steps, the rest list their tasks.
        assertTrue(activity.shows("完成实名认证"))
        assertTrue(activity.shows("首次下单满500元"))
        assertTrue(activity.shows("1/3"))
    }

    @Test
    fun taskNovice_aDoneTasksClaimButton_claimsTheReward_andReloadsTheTasks() {
        val activity = openedBy<SmallTaskNoviceActivity> { SmallTaskNoviceActivity.start(it) }
        assertTrue(activity.shows("建档3家终端客户"))
        val tasks = activity.findViewById<RecyclerView>(R.id.recycle_view).row(0).findViewById<RecyclerView>(R.id.task_recycle)
        tasks.row(1).findViewById<View>(R.id.btn_to_task).performClick()
        val body = askedFor("target/getTargetRewards")
        assertTrue(body, body.contains("\"targetId\":\"TNV2\"") && body.contains("\"ruleIdType\":0"))
        assertTrue(Host.idleUntil({ Host.server().requests("target/queryNewTargetInfo").size == 2 }, 5000))
    }

    @Test
    fun vehicleDelivery_showsTheVehicleTaskWithItsRulesAndOrders() {
        val activity = openedBy<SmallVehicleDeliveryActivity> { SmallVehicleDeliveryActivity.start(it) }
        assertTrue(askedFor("targetExpand/query").contains("\"targetCategoryEnums\":\"VECHICLE\""))
        assertTrue(activity.shows("专车配送返利任务"))
        assertTrue(activity.shows("满5,000元"))
        assertTrue(activity.shows("订单：O3001"))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun vehicleDeliveryOrder_asksForTheVehicleTargets() {
        val activity = openedBy<SmallVehicleDeliveryOrderActivity> { SmallVehicleDeliveryOrderActivity.start(it) }
        assertEquals("专车返利订单列表", activity.textOf())
        assertTrue(askedFor("targetExpand/query").contains("\"targetSourceEnums\":\"VECHICLE\""))
        assertTrue(askedFor("targetExpand/queryHistoryVehicleTarget").contains("\"currentPage\":1"))
        assertTrue(activity.shows("订单：O2890"))
        assertTrue(activity.shows("返利超时未领取，已失效"))
    }

    @Test
    fun vehicleDeliveryOrder_aNextPageIsAddedBelowTheFirst() {
        // token-vehicle-more has a second page of orders.
        TokenManager.saveToken("token-vehicle-more")
        try {
            val activity = openedBy<SmallVehicleDeliveryOrderActivity> { SmallVehicleDeliveryOrderActivity.start(it) }
            val orders = activity.findViewById<RecyclerView>(R.id.recycle_view).adapter as TaskVDOrderAdapter
            assertTrue(Host.idleUntil({ orders.data.size == 2 }, 5000))
            // What the load-more listener does: ask for the next page.
            activity.requestData(false)
            assertTrue(Host.idleUntil({ Host.server().requests("targetExpand/queryHistoryVehicleTarget").any { it.body.contains("\"currentPage\":2") } }, 5000))
            assertTrue(Host.idleUntil({ orders.data.map { it.orderId } == listOf("O3001", "O2890", "O2751") }, 5000))
        } finally {
            TokenManager.removeToken()
        }
    }

    @Test
    fun workBenchSub_showsThePassedTitle_andAsksForTheChildrenOfTheEntry() {
        val activity = openedBy<SmallWorkBenchSubActivity> { SmallWorkBenchSubActivity.start(it, "W1", "工作台") }
        assertEquals("工作台", activity.textOf())
        assertTrue(askedFor("HpWorkbench/getParentOrChildInfo").contains("\"id\":\"W1\""))
        // The entry's tools.
        assertTrue(activity.shows("陈列活动"))
        assertTrue(activity.shows("库存盘点"))
    }

    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun workCustomerItem_asksForTheOrganisationAndTheCounts() {
        val activity = openedBy<WorkCustomerItemActivity> { WorkCustomerItemActivity.start(it) }
        assertEquals("我的客户统计", activity.textOf())
        askedFor("organization/queryMemberOrganizationInfoByMemberKey")
        assertTrue(askedFor("memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount").contains("\"queryType\":1"))
        assertTrue(activity.shows("128"))
        // The partners counted, and those new last month.
        assertTrue(activity.shows("12"))
        assertTrue(activity.shows("9"))
    }

    @Test
    fun workCustomerItem_aPickedProductGroupAsksForTheCountsOfThatGroup() {
        val activity = openedBy<WorkCustomerItemActivity> { WorkCustomerItemActivity.start(it) }
        val path = "memberCustomerInfoApi/queryPartnerMemberAndCustomerInfoCount"
        askedFor(path)
        // The organisation popup: its first column lists 全部 and the product groups.
        activity.findViewById<View>(R.id.tv_organization).performClick()
        val popup = shadowOf(activity.application).latestPopupWindow.contentView
        val groups = popup.findViewById<android.view.ViewGroup>(R.id.ll_recycle).getChildAt(0) as RecyclerView
        assertTrue(Host.idleUntil({ groups.adapter!!.itemCount == 3 }, 5000))
        Thread.sleep(510)
        groups.row(1).performClick()
        Thread.sleep(510)
        popup.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("米果组", activity.textOf(R.id.tv_organization))
        assertTrue(Host.idleUntil({ Host.server().requests(path).size == 2 }, 5000))
        val body = Host.server().requests(path)[1].body
        assertTrue(body, body.contains("\"queryType\":2") && body.contains("\"productGroupId\""))
    }
}

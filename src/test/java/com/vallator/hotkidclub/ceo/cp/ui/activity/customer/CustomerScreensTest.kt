package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.startedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerWareHouses
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomersAssignActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitCustomerInfoActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Rules the customer screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        // Every request carries the device id (TokenInterceptor).
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun visitCustomerInfo_showsTheInventoryTitle_andBackCloses() {
        // The visit root screens: VisitCustomerInfoActivity.start(this)
        val intent = startedBy { VisitCustomerInfoActivity.start(it) }
        val activity = Robolectric.buildActivity(VisitCustomerInfoActivity::class.java, intent).setup().get()
        assertEquals("库存盘点任务", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customersAssign_loadsTheBusinessCustomersAndListsThem() {
        // BusinessManagerDetailActivity: CustomersAssignActivity.open(this, businessId)
        val intent = startedBy { CustomersAssignActivity.open(it, "B100") }
        val activity = Robolectric.buildActivity(CustomersAssignActivity::class.java, intent).setup().get()
        assertEquals("分配客户", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        val body = Host.server().requests("businessManagement/getCustomerList").single().body
        assertTrue(body, body.contains("\"businessId\":\"B100\"") && body.contains("\"pageNum\":1"))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("张江便利店", first.findViewById<TextView>(R.id.tv_customer_name).text.toString())
    }

    @Test
    fun customersAssign_theTickedCustomersAreAssignedToTheBusiness_andTheScreenCloses() {
        // BusinessManagerDetailActivity: CustomersAssignActivity.open(this, businessId)
        val activity = openedBy<CustomersAssignActivity> { CustomersAssignActivity.open(it, "B100") }
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<android.view.View>(R.id.btn_sure).performClick()
        assertTrue(Host.idleUntil({ Host.server().requests("businessManagement/assignCustomer").isNotEmpty() }, 5000))
        val sent = Host.server().requests("businessManagement/assignCustomer").single().body
        assertTrue(sent, sent.contains("\"businessId\":\"B100\"") && sent.contains("\"customerId\":[\""))
        assertTrue(Host.idleUntil({ activity.isFinishing && org.robolectric.shadows.ShadowToast.showedToast("分配成功") }, 5000))
    }

    private fun district(name: String, code: String) =
        CustomerSaleScopeBean(name, code, "", mutableListOf<CustomerSaleScopeStreetBean>())

    @Test
    fun saleRangeLeftList_keepsTheChosenDistrictAcrossReloads_andFallsBackToTheFirstRow() {
        // SmallBSaleRangeActivity loads the districts into the left list and fills the right list
        // from the district it reports.
        val adapter = SmallBSaleRangeLeftAdapter()
        val reported = mutableListOf<String>()
        adapter.requestNextLevelCall = { name, _ -> reported += name }

        adapter.setNewData(mutableListOf(district("东区", "a"), district("西区", "b")))
        assertEquals(0, adapter.currentIndex)

        // A reload in another order keeps the district chosen before (found by its code).
        adapter.setNewData(mutableListOf(district("西区", "b"), district("东区", "a")))
        assertEquals(1, adapter.currentIndex)

        // When the chosen district is gone, the first row is chosen.
        adapter.setNewData(mutableListOf(district("南区", "c")))
        assertEquals(0, adapter.currentIndex)
        assertEquals(listOf("东区", "东区", "南区"), reported)
    }


    @Test
    fun myApply_listsTheApplications_andARejectedOneShowsItsReasonAndCanBeRevoked() {
        // SmallCustomerManagerActivity's "我的申请" opens it with a plain intent.
        val activity = Robolectric.buildActivity(SmallMyApplyActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        assertEquals(1, Host.server().requests("memberGroupApplyApi/queryApplyList").size)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rejected = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("审核驳回", rejected.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals("驳回原因:  资料不全", rejected.findViewById<TextView>(R.id.tv_reason).text.toString())
        assertEquals(android.view.View.VISIBLE, rejected.findViewById<TextView>(R.id.tv_revoke).visibility)
        val passed = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("审核通过", passed.findViewById<TextView>(R.id.tv_state).text.toString())
        assertEquals(android.view.View.GONE, passed.findViewById<TextView>(R.id.tv_revoke).visibility)
    }

    @Test
    fun warehouses_showThePassedRows_andHandBackOnlyTheFilledOnes() {
        // SmallBCustomerActivity: SmallBWarehouseActivity.startActivityForResult(activity, customerWarehouses)
        val rows = arrayListOf(CustomerWareHouses("浦东新区川沙路1号", "300"), CustomerWareHouses("", ""))
        val activity = openedBy<SmallBWarehouseActivity> { SmallBWarehouseActivity.startActivityForResult(it, rows) }
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.list_view).adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
        val back = shadowOf(activity).resultIntent.getParcelableArrayListExtra<CustomerWareHouses>(SmallBWarehouseActivity.RESULT_ID)!!
        assertEquals(listOf("浦东新区川沙路1号"), back.map { it.warehouseAddress })
    }

    @Test
    fun visitInfo_showsThePartnerVisit_withItsAuditAndTheOtherGoalsText() {
        // SmallCustomerVisitAdapter: SmallCustomerVisitInfoActivity.start(context, visitId)
        val activity = openedBy<SmallCustomerVisitInfoActivity> { SmallCustomerVisitInfoActivity.start(it, "9") }
        assertEquals("李明\t\t13800000000", activity.findViewById<TextView>(R.id.tv_user_name).awaitedText())
        assertTrue(Host.server().requests("visitInfo/queryCustomerVisitInfo").single().query.contains("visitId=9"))
        assertEquals("稽核异常：照片不清", activity.findViewById<TextView>(R.id.tv_audit).text.toString())
        assertEquals("陈列检查,其他\n回访", activity.findViewById<TextView>(R.id.tv_visit_target).text.toString())
    }

    @Test
    fun saleMarketRange_marksThePassedMarkets_andHandsBackTheChosenIds() {
        // SmallBCustomerActivity: SmallBSaleMarketRangeActivity.startActivityForResult(activity, addressCode, ids, customerId, partnerMemberKey)
        val activity = openedBy<SmallBSaleMarketRangeActivity> {
            SmallBSaleMarketRangeActivity.startActivityForResult(it, "310115", arrayListOf("M2"), "C100", "P1")
        }
        val list = activity.findViewById<RecyclerView>(R.id.rv_view)
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 2 }, 5000))
        val body = Host.server().requests("distributionRange/querySmallMarket").single().body
        assertTrue(body, body.contains("\"memberKey\":\"P1\"") && body.contains("\"customerId\":\"C100\""))
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(arrayListOf("M2"), shadowOf(activity).resultIntent.getStringArrayListExtra(SmallBSaleMarketRangeActivity.RESULT_ID))
    }

    @Test
    fun businessBDVisitInfo_showsTheCustomerAndCallsAnyOtherClientTypeOld() {
        // Opened by its start(context, visitId) (no screen calls it yet).
        val activity = openedBy<SmallCustomerVisitBusinessBDActivity> { SmallCustomerVisitBusinessBDActivity.start(it, "9") }
        assertEquals("张江便利店", activity.findViewById<TextView>(R.id.tv_user_name).awaitedText())
        assertEquals("拜访详情", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertEquals("老客户", activity.findViewById<TextView>(R.id.tv_customer_type).text.toString())
    }

    @Test
    fun saleRange_checksThePassedStreets_andHandsBackTheirCodes() {
        // SmallBCustomerActivity: SmallBSaleRangeActivity.startActivityForResult(activity, checkArrayId, customerId)
        val activity = openedBy<SmallBSaleRangeActivity> { SmallBSaleRangeActivity.startActivityForResult(it, arrayListOf("310115001"), "C100") }
        val right = activity.findViewById<RecyclerView>(R.id.rv_right)
        // The district's streets come with a leading "全选" entry.
        assertTrue(Host.idleUntil({ right.adapter!!.itemCount == 3 }, 5000))
        val body = Host.server().requests("distributionRange/queryAllTownshipStreetsByDistrict").single().body
        assertTrue(body, body.contains("\"district\":\"浦东新区\"") && body.contains("\"customerId\":\"C100\""))
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(arrayListOf("310115001"), shadowOf(activity).resultIntent.getStringArrayListExtra(SmallBSaleRangeActivity.RESULT_ID))
    }

    private fun android.app.Activity.textOf(id: Int = R.id.tv_title) = findViewById<TextView>(id).text.toString()

    @Test
    fun distributionInfoList_listsTheRangesOfTheCustomer() {
        val activity = openedBy<DistributionInfoListActivity> { DistributionInfoListActivity.start(it, "C1") }
        assertEquals("经销范围", activity.textOf())
        assertTrue(activity.shows("浦东营业所"))
        assertTrue(askedFor("queryCustomerDistrictByCustomerId").contains("\"customerId\":\"C1\""))
    }

    @Test
    fun applySalableProduct_asksForTheProductGroups() {
        val activity = openedBy<SmallApplySalableProductActivity> { SmallApplySalableProductActivity.start(it, arrayListOf("G1")) }
        assertEquals("申请产品组可销", activity.textOf())
        askedFor("skuInfoApi/queryProductGroupList")
    }

    @Test
    fun customerVisit_asksForThisMonthsVisitsOfTheCustomer() {
        val activity = openedBy<SmallCustomerVisitActivity> { SmallCustomerVisitActivity.start(it, 0, "C1") }
        assertEquals("拜访记录", activity.textOf(R.id.center_title))
        val month = java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.CHINA).format(java.util.Date())
        val body = askedFor("visitInfo/queryCustomerVisitList")
        assertTrue(body, body.contains("\"customerId\":\"C1\"") && body.contains("\"month\":\"$month\""))
        // The visits, grouped by day.
        assertTrue(activity.shows("12-15"))
        assertTrue(activity.shows("王丽\t\t13800000000"))
    }

    @Test
    fun customerVisit_ofADay_listsThatDaysVisits() {
        // The visit target's day row: SmallCustomerVisitActivity.start(context, "2026年12-15")
        val activity = openedBy<SmallCustomerVisitActivity> { SmallCustomerVisitActivity.start(it, "2026年12-15") }
        val body = askedFor("visitInfo/queryCustomerVisitListByDate")
        assertTrue(body, body.contains("\"visitDate\":\"2026年12-15\"") && body.contains("\"currentPage\":1"))
        assertTrue(activity.shows("陈店长\t\t13900000011"))
        assertTrue(activity.shows("周库管\t\t13900000012"))
    }

    @Test
    fun trackRecordList_asksForTheRecordsOfTheAllocation() {
        val activity = openedBy<TrackRecordListActivity> { TrackRecordListActivity.start(it, "AL1") }
        assertEquals("跟进记录", activity.textOf())
        Host.idleUntil({ Host.server().requests("queryFollowUpRecord").isNotEmpty() }, 5000)
        val request = Host.server().requests("queryFollowUpRecord").single()
        assertTrue(request.toString(), (request.query ?: "").contains("AL1") || request.body.contains("AL1"))
        assertTrue(activity.shows("第2次跟进"))
        assertTrue(activity.shows("店主愿意试销雪饼 520g，约定下周再访"))
        assertTrue(activity.shows("客户有合作意向，待进一步完成客户建档"))
    }

    @Test
    fun customerSelect_asksForTheCustomersToPickFrom() {
        // SmallBCustomerActivity: customerSelectRegisterActivity.launch(CustomerSelectActivity.start(activity))
        val activity = openedBy<CustomerSelectActivity> { it.startActivity(CustomerSelectActivity.start(it)) }
        assertEquals("选择客户", activity.textOf(R.id.center_title))
        assertTrue(askedFor("customerManage/queryCustomerList").contains("\"source\":4"))
        assertTrue(activity.shows("西街超市"))
        assertTrue(activity.shows("上海市浦东新区/西街 8 号"))
    }

    @Test
    fun customerSelect_aFoundCustomerWithoutAStreet_showsItsAddressWithoutNull() {
        // SmallBCustomerActivity: customerSelectRegisterActivity.launch(CustomerSelectActivity.start(activity))
        val activity = openedBy<CustomerSelectActivity> { it.startActivity(CustomerSelectActivity.start(it)) }
        assertTrue(activity.shows("西街超市"))
        // The user searches a customer filed with its district only (detailAddress null).
        val input = activity.findViewById<android.widget.EditText>(R.id.et_input)
        input.setText("东街")
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(activity.shows("东街便利店"))
        assertTrue(activity.shows("上海市浦东新区/"))
    }

    @Test
    fun customerSelect_ofTheStoresACostMayEnter_listsTheCustomerAndItsBranches() {
        // SmallBarcodeCostFragment's store picker: page_type 2 with the chosen customer and partner
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerSelectActivity::class.java)
            .putExtra("onlyCustomerInfoKey", true).putExtra("partnersMemberKey", "M02")
            .putExtra("page_type", 2).putExtra("customerId", "C3002")
        val activity = Robolectric.buildActivity(CustomerSelectActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("西街超市（张江店）"))
        assertEquals("customerId=C3002", Host.server().requests("customerManage/queryCustomerAndBranchCustomer").single().query)
    }

    @Test
    fun customerManager_listsTheManagersOfEachProductGroup() {
        // SmallApplyProductActivity / a link of type 29: SmallCustomerManagerActivity.start(context)
        val activity = openedBy<SmallCustomerManagerActivity> { SmallCustomerManagerActivity.start(it) }
        assertEquals("客户经理", activity.textOf(R.id.center_title))
        assertTrue(askedFor("user/queryUserAccountManagerList").contains("\"memberKey\""))
        assertTrue(activity.shows("孙经理"))
        assertTrue(activity.shows("乳饮组"))
        // No evaluation is open for this member: its notice stays hidden.
        val notice = activity.findViewById<android.view.View>(R.id.ll_title)
        assertTrue(Host.idleUntil({ notice.visibility == android.view.View.GONE }, 5000))
    }

    @Test
    fun auditStatus_ofARejectedUpdate_namesWhoRejectedIt() {
        // CustomerManagerDetailFragment, an update that was rejected: CustomerAuditStatusActivity.start(context, 4, customerId, reason, id, intentReject = true)
        val activity = openedBy<CustomerAuditStatusActivity> { CustomerAuditStatusActivity.start(it, 4, "C3001", "资料不全", "ID1", intentReject = true) }
        assertTrue(activity.shows("驳回人员：区域经理-王强"))
        assertTrue(Host.server().requests("customerManage/queryCustomerStatusInfo").single().query.contains("customerId=C3001"))
    }

    private fun distribution(customerId: String, isUpdate: Boolean) = openedBy<UpdateDistributionInfoActivity> {
        it.startActivity(UpdateDistributionInfoActivity.start(it, Gson().fromJson("{\"branch\":\"华东\",\"customerId\":\"$customerId\",\"productGroupId\":\"G1\",\"productGroupName\":\"米果\",\"customerType\":0}",
            DistributionBean::class.java), isUpdate))
    }

    @Test
    fun updateDistribution_submittingSendsTheRangeOfTheCustomer_andSaysItIsUpdated() {
        // DistributionInfoListActivity: UpdateDistributionInfoActivity.start(context, bean, true)
        val activity = distribution("C1", true)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        val sent = askedFor("distributionRange/updateCustomerDistrict")
        assertTrue(sent, sent.contains("\"customerId\":\"C1\"") && sent.contains("\"productGroupId\":\"G1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing && org.robolectric.shadows.ShadowToast.showedToast("更新建档成功") }, 5000))
    }

    @Test
    fun updateDistribution_aRefusedUpdateSaysItFailed_andStays() {
        val activity = distribution("C-REFUSED", true)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowToast.showedToast("更新建档失败") }, 5000))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun newDistribution_submittingSavesTheRange_andHandsBackOk() {
        // SmallBCustomerContainerActivity's update dialog: UpdateDistributionInfoActivity.start(context, bean, false)
        val activity = distribution("C1", false)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        assertTrue(askedFor("distributionRange/saveCustomerDistrict").contains("\"branch\":\"华东\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    private val gson = Gson()

    @Test
    fun moreScreens_showWhatTheyWereOpenedFor() = checkJobs(listOf(
        // The sale-market range screen: SmallBNewSaleRangeActivity.startActivityForResult(activity, checked, customerId, partnerKey)
        ScreenJob("newSaleRange", path = "distributionRange/queryAddressByCode", sent = listOf("\"codes\":[\"1\"]"),
            shows = "上海市/上海市/浦东新区/陆家嘴街道") {
            SmallBNewSaleRangeActivity.startActivityForResult(it, arrayListOf("1"), "C1", "P1") },
        // ProductAdapter's evaluate button: SmallManagerEvaluateActivity.start(context, group, manager)
        ScreenJob("managerEvaluate", R.id.tv_name to "组-李四", "user/evaluatePopWindowConfig") {
            SmallManagerEvaluateActivity.start(it, gson.fromJson("{\"groupName\":\"组\",\"groupId\":\"G1\"}", AccountManagerListBean::class.java),
                gson.fromJson("{\"username\":\"李四\",\"memberKey\":\"M2\"}", AccountManagerBean::class.java)) },
        // The exhibition list: TrackResultActivity.start(context, allocationId, clueId, name, mobile)
        ScreenJob("trackResult", R.id.tv_info to "王五  13800000000") {
            TrackResultActivity.start(it, "AL1", "CL1", "王五", "13800000000") },
        // DistributionInfoListActivity: UpdateDistributionInfoActivity.start(context, bean, true)
        ScreenJob("updateDistribution", R.id.tv_branch to "华东", shows = "经销范围修改") {
            UpdateDistributionInfoActivity.start(it, gson.fromJson("{\"branch\":\"华东\",\"customerId\":\"C1\",\"productGroupName\":\"米果\"}",
                DistributionBean::class.java), true) },
        // SmallBCustomerContainerActivity after a submit: CustomerAuditStatusActivity.start(context, 1, "", commitTime)
        ScreenJob("auditStatus", R.id.tv_submit_time to "提交时间：2024-05-01", "customerManage/queryCustomerStatusInfo") {
            CustomerAuditStatusActivity.start(it, 1, "", "2024-05-01") },
    ))

    @Test
    fun trackResult_aPhoneFollowUpIsSent_andTheExhibitionListOpens() {
        // The exhibition list: TrackResultActivity.start(context, allocationId, clueId, name, mobile)
        val activity = openedBy<TrackResultActivity> { TrackResultActivity.start(it, "AL1", "CL1", "王五", "13800000000") }
        activity.findViewById<android.view.View>(R.id.radio_phone).performClick()
        val phone = activity.findViewById<android.view.ViewGroup>(R.id.component_track_phone_view)
        phone.findViewById<android.view.View>(R.id.tv_phone_result).performClick()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycle_view).row(0).performClick()
        phone.findViewById<android.widget.EditText>(R.id.et_edit).setText("客户已有供货商不合作")
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // exhibitionCustomerLeadAllocationApi/submitFollowUpResult answers: the exhibition list opens and the form closes.
        val body = askedFor("exhibitionCustomerLeadAllocationApi/submitFollowUpResult")
        assertTrue(body, body.contains("\"clueId\":\"CL1\"") && body.contains("\"followupRecord\":\"客户已有供货商不合作\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition.SmallExhibitionListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** After an on-site visit that archives the customer: TrackResultSuccessActivity.start(context, clueId, allocationId), its chain link filled in. */
    private fun associatedWith(phone: String): TrackResultSuccessActivity {
        val activity = openedBy<TrackResultSuccessActivity> { TrackResultSuccessActivity.start(it, "CL1", "AL1") }
        activity.findViewById<android.view.View>(R.id.tv_chain_info).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<android.widget.EditText>(R.id.edit_phone).setText(phone)
        dialog.findViewById<android.view.View>(R.id.radio_partner).performClick()
        Thread.sleep(600)
        dialog.findViewById<android.view.View>(R.id.btn_confirm).performClick()
        return activity
    }

    @Test
    fun trackResultSuccess_linkingTheArchivedCustomer_opensTheExhibitionList() {
        val activity = associatedWith("13800000031")
        // exhibitionCustomerLeadAllocationApi/associateCustomer answers: 关联成功, the list opens.
        val body = askedFor("exhibitionCustomerLeadAllocationApi/associateCustomer")
        assertTrue(body, body.contains("\"archiveType\":2") && body.contains("\"memberMobile\":\"13800000031\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("关联成功"))
    }

    @Test
    fun trackResultSuccess_aNumberWithoutArchiveShowsTheServersMessage() {
        val activity = associatedWith("13800009999")
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowToast.showedToast("该手机号未找到建档客户") }, 5000))
        assertTrue(!activity.isFinishing)
    }

    /**
     * CustomerAuditStatusActivity: SmallBCustomerContainerActivity.start(this, customerId, id, "1"), a customer on file
     * (queryCustomerInfoById answers ID5 whole); its base info's 下一步 opens the detail step.
     */
    private fun detailStepOfTheRecord(): Pair<SmallBCustomerContainerActivity, android.view.View> {
        val screen = openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, "C3005", "ID5", "1") }
        val base = { screen.held<com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerBaseInfoFragment>()?.view }
        assertTrue(Host.idleUntil({ base()?.findViewById<TextView>(R.id.ed_customer_name)?.text?.toString() == "南京路便利店" }, 5000))
        Thread.sleep(600)
        base()!!.findViewById<android.view.View>(R.id.tv_next).performClick()
        val detail = { screen.held<com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerDetailInfoFragment>()?.takeIf { it.isResumed }?.view }
        assertTrue(Host.idleUntil({ detail() != null }, 5000))
        return screen to detail()!!
    }

    @Test
    fun customerRecord_aLicenceAlreadyOnFile_offersTheCustomerOnFileToUpdate() {
        val (_, detail) = detailStepOfTheRecord()
        val number = detail.findViewById<android.widget.EditText>(R.id.ed_customer_business_number)
        number.requestFocus()
        number.setText("91310000MA2")
        number.clearFocus()
        // customerManage/checkCustomerLicense refuses the licence (400) with the customer that holds it.
        val sent = askedFor("customerManage/checkCustomerLicense")
        assertTrue(sent, sent.contains("\"businessLicenseId\":\"91310000MA2\"") && sent.contains("\"customerId\":\"C3005\"") && sent.contains("\"productGroupId\":\"G1\""))
        assertTrue(Host.idleUntil({ org.robolectric.shadows.ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_customer_name)?.text?.toString() == "西街超市" }, 5000))
    }

    @Test
    fun customerRecord_theStoreTypeIsPickedLevelByLevel() {
        val (_, detail) = detailStepOfTheRecord()
        detail.findViewById<android.view.View>(R.id.ed_store_type).performClick()
        // commonApi/queryLevelCategoryByCategoryType answers each level's store types.
        assertTrue(askedFor("commonApi/queryLevelCategoryByCategoryType").contains("\"categoryLevel\":\"1\""))
        val sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        val types = sheet.findViewById<RecyclerView>(R.id.rv_addressList)
        for (name in listOf("便利店", "连锁便利店", "社区店")) {
            assertTrue(name, types.lists(name))
            Thread.sleep(600)
            types.row(0).performClick()
        }
        assertTrue(Host.idleUntil({ detail.findViewById<TextView>(R.id.ed_store_type).text.toString() == "便利店-连锁便利店-社区店" }, 5000))
    }

    @Test
    fun newCustomer_thePickedGroupsBranchesAreListed() {
        // The customer list's add button: SmallBCustomerContainerActivity.start(context, false); a city manager's branch picker
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.savePartJob("4")
        try {
            val activity = openedBy<SmallBCustomerContainerActivity> { SmallBCustomerContainerActivity.start(it, false) }
            val page = { com.vallator.hotkidclub.ceo.cp.ui.fragment.JobTable.held(com.vallator.hotkidclub.ceo.cp.ui.fragment.CustomerBaseInfoFragment::class.java,
                activity.supportFragmentManager.fragments)?.view }
            val groups = { page()?.findViewById<RecyclerView>(R.id.recycler_product) }
            assertTrue(Host.idleUntil({ (groups()?.adapter?.itemCount ?: 0) == 2 }, 5000))
            groups()!!.row(0).performClick()
            Thread.sleep(510)
            page()!!.findViewById<android.view.View>(R.id.tv_branch_belong).performClick()
            val body = askedFor("organization/getMemberSubBranch")
            assertTrue(body, body.contains("\"productGroupId\":\"G1\"") && body.contains("\"ex\":\"4\""))
            val rows = { org.robolectric.shadows.ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.takeIf { d -> d.isShowing }?.findViewById<RecyclerView>(R.id.rv_addressList) } }
            assertTrue(Host.idleUntil({ (rows()?.adapter?.itemCount ?: 0) == 2 }, 5000))
            assertTrue(rows()!!.lists("浦东营业所"))
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.savePartJob(null)
        }
    }

    @Test
    fun managerEvaluate_aPartnerRatesTheManager_andTheEvaluationIsSent() {
        // WorkEvaluateDialog's row (ProductAdapter's evaluate button): SmallManagerEvaluateActivity.start(context, group, manager), for a partner
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(Gson().fromJson(
            """{"memberKey":"M02","mobileNumber":"13800000002","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""",
            com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val gson = Gson()
            val activity = openedBy<SmallManagerEvaluateActivity> {
                SmallManagerEvaluateActivity.start(it, gson.fromJson("{\"groupName\":\"米果组\",\"groupId\":\"G1\"}", AccountManagerListBean::class.java),
                    gson.fromJson("{\"username\":\"李强\",\"memberKey\":\"M11\",\"mobileNum\":\"13800000011\",\"userIdentity\":\"城市经理\",\"evaluateStatus\":0}",
                        AccountManagerBean::class.java))
            }
            // Every question needs a rating.
            activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
            assertEquals("请对所有维度进行评价", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
            for (id in listOf(R.id.rb1_not_satisfied, R.id.rb2_general, R.id.rb3_not_satisfied)) {
                activity.findViewById<android.widget.RadioButton>(id).performClick()
            }
            Thread.sleep(510)
            activity.findViewById<android.view.View>(R.id.tv_submit).performClick()
            val body = askedFor("user/evaluate")
            assertTrue(body, body.contains("\"question1Score\":\"满意\"") && body.contains("\"question2Score\":\"一般\"") && body.contains("\"memberKey\":\"M11\""))
            assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
            assertEquals("本次评价提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
    }

}

package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.audit.CustomerAuditStatusActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountManagerListBean
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * More customer screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerJobs7Test : ScreenTestBase() {

    private val gson = Gson()

    @Test
    fun screens_showWhatTheyWereOpenedFor() = checkJobs(listOf(
        // The sale-market range screen: SmallBNewSaleRangeActivity.startActivityForResult(activity, checked, customerId, partnerKey)
        ScreenJob("newSaleRange", path = "distributionRange/queryAddressByCode", sent = listOf("\"codes\":[\"1\"]")) {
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
}

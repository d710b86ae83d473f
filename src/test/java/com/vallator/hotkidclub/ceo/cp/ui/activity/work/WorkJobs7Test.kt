package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The task rebate list, opened as the monthly bill opens it.
 */
@RunWith(RobolectricTestRunner::class)
class WorkJobs7Test : ScreenTestBase() {

    @Test
    fun rebateDetails_asksForTheRecordsOfTheLastSixMonths() = checkJobs(listOf(
        // CityManagerMonthlyBillActivity: SmallRebateDetailsActivity.start(this, 0)
        ScreenJob("rebateDetails", path = "target/queryTargetCompleteRecords", sent = listOf("\"startTime\":\"", "\"endTime\":\""),
            shows = "任务返利") { SmallRebateDetailsActivity.start(it, 0) },
    ))
}

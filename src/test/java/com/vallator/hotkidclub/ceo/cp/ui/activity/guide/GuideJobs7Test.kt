package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.content.Intent
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenJob
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.checkJobs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * More shopping-guide screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class GuideJobs7Test : ScreenTestBase() {

    private val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)
    private val guideAct = GuideActBean(listOf("2024-05-01", "2024-05-02"), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, "2024-05")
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

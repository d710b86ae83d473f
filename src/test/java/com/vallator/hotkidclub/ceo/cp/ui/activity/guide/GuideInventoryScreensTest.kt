package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallDailyOpInventorySearchActivity
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import java.time.Duration

/**
 * The inventory screens of the guide and offline events (their layouts hold a Guideline), and the
 * SKU searches they open, each opened as its caller opens it.
 */
@RunWith(RobolectricTestRunner::class)
class GuideInventoryScreensTest : ScreenTestBase() {

    private val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)
    private val guideAct = GuideActBean(listOf("2024-05-01"), 9, "五一促销", "规则", 1, null, "P1", "13800000000", "经销商甲", 1, "2024-05")
    private val param = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "门店甲")

    @Suppress("UNCHECKED_CAST")
    private fun open(start: (AppCompatActivity) -> Unit): Activity {
        val intent = startedBy(start)
        val screen = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun Activity.title() = findViewById<TextView>(R.id.tv_title).text.toString()

    @Test
    fun inventoryScreens_openWithTheirTitles() {
        val screens: List<Pair<String, (AppCompatActivity) -> Unit>> = listOf(
            // SmallOffLineActClockActivity / SmallOffLineActSearchActivity
            "库存盘点" to { it -> it.startActivity(SmallDailyStartInventoryActivity.startIntent(it, offlineAct)) },
            "库存盘点" to { it -> SmallDailyEndInventoryActivity.start(it, offlineAct) },
            "今日入库" to { it -> it.startActivity(SmallDailyOperationAuditActivity.startIntent(it, param)) },
            // SmallLongGuideMonthPosActivity, SmallGuidePosActivity / SmallGuideClockActivity
            "库存盘点" to { it -> it.startActivity(SmallGuideInventoryLongActivity.startIntent(it, param)) },
            "库存盘点" to { it -> SmallTempPromotionInventoryActivity.start(it, param) },
            // SmallVisitCustomerFragment
            "远程盘点" to { it -> SmallRemoteInventoryActivity.start(it, 0, "C1", "P1") },
            // SmallGuideActiveFragment
            "活动打卡" to { it -> SmallGuideClockActivity.start(it, guideAct) },
        )
        for ((title, start) in screens) {
            assertEquals(title, open(start).title())
        }
    }

    @Test
    fun dailyEndInventory_aPastActivityDayListsTheProductsOfThatDay() {
        // SmallOffLineActSearchActivity: SmallDailyEndInventoryActivity.start(mActivity, bean); the event ran on 2024-05-01.
        open { SmallDailyEndInventoryActivity.start(it, offlineAct) }
        val sent = askedFor("categoryApi/actExhibitionSkuCategorySkuInfoList")
        assertTrue(sent, sent.contains("\"actDate\":\"2024-05-01\""))
    }

    @Test
    fun remoteInventory_listsTheLinesAndTheProductsOfTheFirst() {
        // SmallVisitCustomerFragment: SmallRemoteInventoryActivity.start(mActivity, type, customerId, partnerMemberKey)
        val activity = open { SmallRemoteInventoryActivity.start(it, 0, "C1", "P1") }
        assertTrue(askedFor("categoryApi/remoteSkuInvLineCategoryList").contains("\"customerId\":\"C1\""))
        assertTrue(askedFor("categoryApi/remoteSkuInvInfoByLineId").contains("\"catKey\":\"L1\""))
        assertTrue(activity.shows("乳饮"))
        // The last check of 雪饼 520g: 2 boxes.
        assertTrue(activity.shows("2箱0包"))
    }

    @Test
    fun remoteInventory_submittingSavesTheCheckOfTheStore_andHandsBackSaved() {
        // SmallVisitCustomerFragment: SmallRemoteInventoryActivity.start(mActivity, type, customerId, partnerMemberKey)
        val activity = open { SmallRemoteInventoryActivity.start(it, 0, "C1", "P1") }
        assertTrue(activity.shows("2箱0包"))
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        val sent = askedFor("remoteInventoryCheck/saveRemoteInventoryCheckInfo")
        assertTrue(sent, sent.contains("\"C1\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(2, org.robolectric.Shadows.shadowOf(activity).resultCode)
    }

    @Test
    fun dailyOpInventorySearch_sendsTheTypedWord() {
        // The search icon of SmallDailyOperationAuditActivity: SmallDailyOpInventorySearchActivity.start(this, mParamBean!!)
        val activity = open { it.startActivity(SmallDailyOpInventorySearchActivity.start(it, param)) }
        activity.findViewById<EditText>(R.id.et_search).setText("雪饼")
        val label = activity.findViewById<TextView>(R.id.tv_cancel)
        assertEquals("搜索", label.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        label.performClick()
        assertTrue(Host.idleUntil({ Host.server().requests().any { it.body.contains("\"searchContent\":\"雪饼\"") } }, 5000))
    }

    @Test
    fun tempPromotionInventory_submitSavesTheCheckedProducts_andHandsBackSaved() {
        // SmallGuidePosActivity's 库存盘点 row: SmallTempPromotionInventoryActivity.startIntent(mActivity, InventoryParamBean(...))
        val activity = open { it.startActivity(SmallTempPromotionInventoryActivity.startIntent(it, param)) }
        // The products already checked on the day (shoppingBDAct/queryShoppingGuideBdInventoryInfo).
        val tag = activity.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ tag.text.toString() == "*本次已盘点2个产品" }, 5000))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        val sent = askedFor("shoppingBDAct/shoppingGuideBDInventoryEntry")
        assertTrue(sent, sent.contains("\"possDate\":\"2024-05-01\"") && sent.contains("\"sku\":\"M245\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(2, shadowOf(activity).resultCode)
    }

    @Test
    fun tempPromotionInventory_aClosedDayShowsTheRefusal_andStays() {
        val closed = InventoryParamBean("A1", "2024-04-30", "G1", "P1", true, true, "门店甲")
        val activity = open { it.startActivity(SmallTempPromotionInventoryActivity.startIntent(it, closed)) }
        val tag = activity.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ tag.text.toString() == "*本次已盘点2个产品" }, 5000))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("活动已结束，盘点不能再提交") }, 5000))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun longGuideInventory_submitSavesTheStoresCheck_andHandsBackItsStatus() {
        // A long-term guide BD's month close (SmallLongGuideMonthPosActivity): a store's 库存盘点 row.
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M13\",\"mobileNumber\":\"13800000013\",\"isPartTimeJob\":\"13\",\"detailInfo\":{}}", Member::class.java))
        val activity = open { it.startActivity(SmallGuideInventoryLongActivity.startIntent(it, param)) }
        val tag = activity.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ tag.text.toString() == "*本次已盘点2个产品" }, 5000))
        assertTrue(askedFor("longPromotionShoppingBDAct/queryLongShoppingGuideBdInventoryInfo").contains("\"customerName\":\"门店甲\""))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        val sent = askedFor("longPromotionShoppingBDAct/saveLongShoppingGuideBdInventoryInfo")
        assertTrue(sent, sent.contains("\"sku\":\"S520\""))
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        assertEquals(1002, shadowOf(activity).resultCode)
        assertEquals(2, shadowOf(activity).resultIntent.getIntExtra("inventoryCheckStatus", 0))
    }

    @Test
    fun dailyStartInventory_confirmSavesTheOpeningStock_andGoesBackToTheActivities() {
        // SmallOffLineActClockActivity's start-of-day pop-up: SmallDailyStartInventoryActivity.startIntent(mActivity, bean)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"张伟\",\"mobileNumber\":\"13800000002\",\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))
        val activity = open { it.startActivity(SmallDailyStartInventoryActivity.startIntent(it, offlineAct)) }
        // The stock the activity holds today (actExhibitionEvent/querySpecifiedSkuInventoryInfo).
        val tag = activity.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ tag.text.toString() == "*本次已盘点2个产品" }, 5000))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        val sent = askedFor("actExhibitionEvent/saveActExhibitionInventoryInfo")
        assertTrue(sent, sent.contains("\"inventoryCheckType\":1") && sent.contains("\"inventoryNum\":2"))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("库存盘点成功") }, 5000))
        assertTrue(Host.idleUntil({ shadowOf(activity).peekNextStartedActivity() != null }, 5000))
        assertEquals(SmallOffLineMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dailyStartInventory_aCancelledActivityShowsTheRefusal_andStays() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"张伟\",\"mobileNumber\":\"13800000002\",\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))
        val cancelled = OfflineActBean(listOf("2024-05-01"), null, "A2", "展会活动", 1, 1, 0, 1)
        val activity = open { it.startActivity(SmallDailyStartInventoryActivity.startIntent(it, cancelled)) }
        val tag = activity.findViewById<TextView>(R.id.tv_already_add)
        assertTrue(Host.idleUntil({ tag.text.toString() == "*本次已盘点2个产品" }, 5000))
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.tv_next).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_conform).performClick()
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("活动已取消，不能提交盘点") }, 5000))
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun dailyOperationAudit_theBackArrowAsksBeforeLeaving_andSavingTheDraftHandsBack201() {
        // An editable day: SmallDailyOperationAuditActivity.startIntent(context, param)
        val activity = open { it.startActivity(SmallDailyOperationAuditActivity.startIntent(it, param)) }
        Thread.sleep(600)
        activity.findViewById<android.view.View>(R.id.constraint_title_bar).findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(!activity.isFinishing)
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<android.view.View>(R.id.btn_cancel) != null }
        assertEquals("退出确认", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("直接退出", dialog.findViewById<TextView>(R.id.btn_conform).text.toString())
        assertEquals("暂存盘点", dialog.findViewById<TextView>(R.id.btn_cancel).text.toString())
        dialog.findViewById<android.view.View>(R.id.btn_cancel).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(201, shadowOf(activity).resultCode)
    }
}

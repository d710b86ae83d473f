package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTempPromoInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the inventory screens list from their category and SKU answers: the offline event's opening
 * stock check and the guide's temporary promotion check, with its search.
 */
@RunWith(RobolectricTestRunner::class)
class InventoryCategoryListsTest : ScreenTestBase() {

    private val param = InventoryParamBean("A1", "2024-05-01", "G1", "P1", true, true, "门店甲")

    @Suppress("UNCHECKED_CAST")
    private fun open(start: (androidx.appcompat.app.AppCompatActivity) -> Unit): Activity {
        val intent = startedBy(start)
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
    }

    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size

    @Test
    fun dailyStartInventory_listsTheEventsCategoriesItsProducts_andHowManyAreLeftToCheck() {
        // SmallOffLineActClockActivity's start-of-day pop-up: SmallDailyStartInventoryActivity.startIntent(mActivity, bean)
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"name\":\"张伟\",\"mobileNumber\":\"13800000002\",\"isPartTimeJob\":\"0\",\"detailInfo\":{}}", Member::class.java))
        val offlineAct = OfflineActBean(listOf("2024-05-01"), null, "A1", "展会活动", 1, 1, 0, 1)
        val screen = open { it.startActivity(SmallDailyStartInventoryActivity.startIntent(it, offlineAct)) }
        val categories = screen.findViewById<RecyclerView>(R.id.recycler_category)
        assertTrue(Host.idleUntil({ categories.rows() == 2 }, 5000))
        assertEquals("米果", categories.row(0).findViewById<TextView>(R.id.typeName).text.toString())
        assertEquals("乳饮", categories.row(1).findViewById<TextView>(R.id.typeName).text.toString())
        // The first category's products (categoryApi/actExhibitionSkuCategorySkuInfoList).
        val products = screen.findViewById<RecyclerView>(R.id.recycler_inventory)
        assertTrue(Host.idleUntil({ products.rows() == 2 }, 5000))
        assertEquals("雪饼 520g520g*10包原味", products.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(askedFor("categoryApi/actExhibitionSkuCategorySkuInfoList").contains("\"catKey\":\"L1\""))
        // The event's 12 products (categoryApi/queryActExhibitionSkuCount), 2 of them checked today.
        val left = screen.findViewById<TextView>(R.id.tv_un_add)
        assertTrue(left.text.toString(), Host.idleUntil({ left.text.toString() == "未提交盘点 10个产品" }, 5000))
    }

    @Test
    fun tempPromotionInventory_listsTheFirstCategorysProducts() {
        // SmallGuidePosActivity's 库存盘点 row: SmallTempPromotionInventoryActivity.startIntent(mActivity, InventoryParamBean(...))
        val screen = open { it.startActivity(SmallTempPromotionInventoryActivity.startIntent(it, param)) }
        val products = screen.findViewById<RecyclerView>(R.id.recycler_inventory)
        assertTrue(Host.idleUntil({ products.rows() == 2 }, 5000))
        assertEquals("雪饼 520g520g*10包原味", products.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("仙贝 400g400g*12包原味", products.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        val sent = askedFor("categoryApi/queryActGuideCategorySkuList")
        assertTrue(sent, sent.contains("\"ceoActcatKey\":\"L1\"") && sent.contains("\"actId\":\"A1\""))
    }

    @Test
    fun tempPromotionSearch_listsTheFoundProducts() {
        // The search icon of SmallTempPromotionInventoryActivity: SmallTempPromoInventorySearchActivity.start(this, this)
        val screen = open { it.startActivity(SmallTempPromoInventorySearchActivity.start(it, param)) }
        screen.findViewById<EditText>(R.id.et_search).setText("雪饼")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.findViewById<TextView>(R.id.tv_cancel).performClick()
        val found = screen.findViewById<RecyclerView>(R.id.rv_product)
        assertTrue(Host.idleUntil({ found.rows() == 2 }, 5000))
        assertEquals("雪饼 84g84g*30包原味", found.row(1).findViewById<TextView>(R.id.tv_name).text.toString())
        assertTrue(askedFor("categoryApi/queryActGuideCategorySkuSearch").contains("\"searchContent\":\"雪饼\""))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The coin transfer screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class WantCoinScreensTest : ScreenTestBase() {

    @Test
    fun transferSelect_listsUsableCoinsBeforeTheOthers_andReturnsOnlyUsableOnes() {
        // The transfer screen builds the Intent with start(context, receiver, sender) and waits for 10001.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = WantCoinTransferSelectActivity.start(host, "R1", "S1")
        val activity = Robolectric.buildActivity(WantCoinTransferSelectActivity::class.java, intent).setup().get()
        assertEquals("选择转移旺金币", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view_1)
        // Two usable coins, the divider, then the coin that can't be used.
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 4 }, 5000))
        val body = Host.server().requests("freeCost/queryCanTransferAllTypeGoldCoin").single().body
        assertTrue(body, body.contains("\"receiverMemberKey\":\"R1\"") && body.contains("\"senderMemberKey\":\"S1\""))

        val confirm = activity.findViewById<android.view.View>(R.id.btn_confirm)
        confirm.performClick()
        assertEquals("请选择要转移的旺金币", ShadowToast.getTextOfLatestToast())

        // Select-all ticks only the usable coins.
        activity.findViewById<CheckBox>(R.id.btn_select_all).isChecked = true
        Host.idleUntil({ false }, 600)
        confirm.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(10001, shadowOf(activity).resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(activity).resultIntent.getSerializableExtra("list") as List<CoinAmountBean>
        assertEquals(listOf("C1", "G1"), picked.map { it.amountSubTypeId })
    }

    @Test
    fun wantCoinAmount_asksForAllCoinTypes() {
        // The me page: WantCoinAmountActivity.start(context)
        val activity = openedBy<WantCoinAmountActivity> { WantCoinAmountActivity.start(it) }
        assertEquals("旺金币余额", activity.findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(sentBody("freeCost/queryAllTypeGoldCoin").contains("\"showDetailFlag\":1"))
    }

    @Test
    fun wantCoinList_showsTheMonthsIncomeAndExpenses() {
        // The balance page: WantCoinListActivity.start(context)
        val activity = openedBy<WantCoinListActivity> { WantCoinListActivity.start(it) }
        sentBody("smallTargetApi/queryIncomeList")
        // The month's totals, then each change with its source.
        assertTrue(activity.shows("¥1,650.50"))
        assertTrue(activity.shows("市场费用/陈列费用 "))
        assertTrue(activity.shows("5月陈列奖励"))
        assertTrue(activity.shows("2024-05-12 10:21:33"))
    }

    @Test
    fun wantCoinTransferHistory_listsTheTransfersWithTheirState() {
        // The balance page: WantCoinTransferHistoryActivity.start(context)
        val activity = openedBy<WantCoinTransferHistoryActivity> { WantCoinTransferHistoryActivity.start(it) }
        assertTrue(sentBody("goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList").contains("\"pageNum\":1"))
        assertTrue(activity.shows("转移成功"))
        assertTrue(activity.shows("转入人：李娜\t13800000012\t闵行食品商行-上海营业所"))
        assertTrue(activity.shows("转移旺金币合计：500"))
    }

    @Test
    fun wantCoinTransferHistory_theReceiverRefusesATransferWithAReason_andTheListReloads() {
        // The balance page, for the partner M98 to whom a manager transfers coins on a sender's behalf (approvalNode 4)
        com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.login(com.google.gson.Gson().fromJson(
            """{"memberKey":"M98","businessCode":2,"isPartTimeJob":"0","detailInfo":{}}""", com.vallator.hotkidclub.ceo.mvp.model.response.Member::class.java))
        try {
            val activity = openedBy<WantCoinTransferHistoryActivity> { WantCoinTransferHistoryActivity.start(it) }
            assertTrue(activity.shows("拒绝转入"))
            val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewById<android.view.View>(R.id.btn_refuse).performClick()
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
            dialog.findViewById<TextView>(R.id.ev_text).text = "金额有误"
            dialog.findViewById<android.view.View>(R.id.btn_conform).performClick()
            val body = sentBody("goldCoinTransferApplyRecord/saveGoldCoinTransferApplyRecordFaceImage")
            assertTrue(body, body.contains("\"id\":\"T9\"") && body.contains("\"handlingOpinion\":1") && body.contains("\"rejectReason\":\"金额有误\""))
            assertTrue(Host.idleUntil({ Host.server().requests("goldCoinTransferApplyRecord/queryGoldCoinTransferApplyRecordList").size == 2 }, 5000))
            assertEquals("已拒绝转入旺金币", ShadowToast.getTextOfLatestToast())
        } finally {
            com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager.logOut()
        }
    }
}

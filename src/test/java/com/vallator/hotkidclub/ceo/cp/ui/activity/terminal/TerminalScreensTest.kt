package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import java.io.Serializable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The terminal order screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class TerminalScreensTest : ScreenTestBase() {
    @Test
    fun withdrawDetails_loadsTheOrdersReturnsAndListsThem() {
        // The terminal order detail: WithdrawDetailsActivity.start(this, orderHeaderKey)
        val intent = startedBy { WithdrawDetailsActivity.start(it, "H1") }
        val activity = Robolectric.buildActivity(WithdrawDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Until the answer is in, the one item is the empty view.
        assertTrue(Host.idleUntil({ list.adapter!!.itemCount == 1 && list.row(0).findViewById<TextView>(R.id.tv_time)?.text?.isNotEmpty() == true }, 5000))
        val body = Host.server().requests("appapi/root-ceo-order/terminalOrderApi/queryTerminalReturnOrder").single().body
        assertTrue(body, body.contains("\"orderHeaderKey\":\"H1\""))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("退货时间：2024-05-01", row.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun terminalOrderList_loadsThePartnersItems_andReturnsOnlyTheTickedOnes() {
        // SmallTerminalOrderInputActivity opens the list for the chosen partner and waits for 191.
        val intent = Intent().putExtra("partnersMemberKey", "P100")
        intent.setClassName("com.vallator.hotkidclub.ceo", SmallTerminalOrderListActivity::class.java.name)
        val controller = Robolectric.buildActivity(SmallTerminalOrderListActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("订单品项", activity.findViewById<TextView>(R.id.center_title).text.toString())
        val products = activity.findViewById<RecyclerView>(R.id.recycle_view_product)
        // The first category's items show once the categories arrive.
        assertTrue(Host.idleUntil({ products.adapter!!.itemCount == 2 }, 5000))
        val body = Host.server().requests("categoryApi/queryTerminalOrderSkuInfo").single().body
        assertTrue(body, body.contains("\"partnerMemberKey\":\"P100\""))

        // Nothing ticked: the screen stays and says so.
        val confirm = activity.findViewById<android.view.View>(R.id.btn_add_order)
        confirm.performClick()
        assertEquals("请先选择品项", ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)

        products.measure(0, 0)
        products.layout(0, 0, 1080, 1920)
        products.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.idleUntil({ false }, 600)
        confirm.performClick()
        assertTrue(activity.isFinishing)
        val result = shadowOf(activity)
        assertEquals(191, result.resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = result.resultIntent.getSerializableExtra("products") as List<Serializable>
        assertEquals(1, picked.size)
    }

    @Test
    fun terminalOrderDetails_loadsTheOrderByItsKey_andShowsIt() {
        // SmallTerminalOrderManagerActivity opens a row: TerminalOrderDetailsActivity.start(this, orderHeaderKey)
        val intent = startedBy { TerminalOrderDetailsActivity.start(it, "H1") }
        val activity = Robolectric.buildActivity(TerminalOrderDetailsActivity::class.java, intent).setup().get()
        val partner = activity.findViewById<TextView>(R.id.tv_partners_name)
        assertTrue(Host.idleUntil({ partner.text.toString() == "合伙人：张三" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail").single().body
        assertTrue(body, body.contains("\"orderHeaderKey\":\"H1\""))
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        // The order may still be operated on (operationFlag) and has returns.
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.tv_nullify).visibility)
        assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.tv_input).visibility)
    }

    @Test
    fun terminalOrderDetails_anEmptyAnswer_showsABlankOrder() {
        // queryTerminalOrderDetail answers H0 with code 1 and no data.
        val intent = startedBy { TerminalOrderDetailsActivity.start(it, "H0") }
        val activity = Robolectric.buildActivity(TerminalOrderDetailsActivity::class.java, intent).setup().get()
        val partner = activity.findViewById<TextView>(R.id.tv_partners_name)
        assertTrue(Host.idleUntil({ partner.text.toString() == "合伙人：" }, 5000))
        assertEquals("终端：", activity.findViewById<TextView>(R.id.tv_terminal_name).text.toString())
    }

    @Test
    fun terminalOrderDetails_nullifySendsTheOrderKey_saysSo_andReloadsIt() {
        val intent = startedBy { TerminalOrderDetailsActivity.start(it, "H1") }
        val activity = Robolectric.buildActivity(TerminalOrderDetailsActivity::class.java, intent).setup().get()
        val nullify = activity.findViewById<android.view.View>(R.id.tv_nullify)
        assertTrue(Host.idleUntil({ nullify.visibility == android.view.View.VISIBLE }, 5000))
        nullify.performClick()
        assertTrue(sentBody("terminalOrderApi/updateTerminalOrder").contains("\"orderHeaderKey\":\"H1\""))
        assertTrue(Host.idleUntil({ ShadowToast.showedToast("操作成功") }, 5000))
        assertTrue(Host.idleUntil({ Host.server().requests("terminalOrderApi/queryTerminalOrderDetail").size == 2 }, 5000))
    }

    @Test
    fun partnerTerminalOrderDetails_approvingSendsTheReviewForTheForm_andCloses() {
        // SmallPartnerTerminalOrderManagerActivity opens a pending return form.
        val intent = startedBy { PartnerTerminalOrderDetailsActivity.start(it, "SN1", 1) }
        val activity = Robolectric.buildActivity(PartnerTerminalOrderDetailsActivity::class.java, intent).setup().get()
        assertEquals("退货审核", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val partner = activity.findViewById<TextView>(R.id.tv_partners_name)
        assertTrue(Host.idleUntil({ partner.text.toString() == "合伙人：李四" }, 5000))
        assertEquals("临期", activity.findViewById<TextView>(R.id.tv_reason).text.toString())
        val approve = activity.findViewById<android.view.View>(R.id.tv_input)
        assertEquals(android.view.View.VISIBLE, approve.visibility)
        approve.performClick()
        assertTrue(Host.idleUntil({ activity.isFinishing }, 5000))
        val body = Host.server().requests("appapi/root-ceo-order/terminalOrderApi/v2/review").single().body
        assertTrue(body, body.contains("\"serialNumber\":\"SN1\"") && body.contains("\"operatorType\":\"1\""))
    }

    @Test
    fun withdrawInput_loadsTheOrderByItsKey_andShowsItsTotals() {
        // The order manager's return button: WithdrawInputActivity.start(mActivity, headerKey)
        val intent = startedBy { WithdrawInputActivity.start(it, "H1") }
        val activity = Robolectric.buildActivity(WithdrawInputActivity::class.java, intent).setup().get()
        assertEquals("退货录入", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val sales = activity.findViewById<TextView>(R.id.tv_sales_count)
        assertTrue(Host.idleUntil({ sales.text.toString() == "销售合计：120箱" }, 5000))
        val body = Host.server().requests("appapi/root-ceo-order/terminalOrderApi/queryTerminalOrderDetail").single().body
        assertTrue(body, body.contains("\"orderHeaderKey\":\"H1\""))
        assertEquals("退货合计：30箱", activity.findViewById<TextView>(R.id.tv_withdraw_count).text.toString())
    }

    @Test
    fun terminalCloseList_listsTheClosuresToReview() {
        // The terminal pages: SmallTerminalCloseListActivity.start(context)
        val activity = openedBy<SmallTerminalCloseListActivity> { SmallTerminalCloseListActivity.start(it) }
        assertTrue(sentBody("terminalCustomerApply/queryTerminalCustomerClosureList").contains("\"pageType\":1"))
        assertTrue(activity.shows("浦东便利店"))
        assertTrue(activity.shows("陈列-终端"))
        assertTrue(activity.shows("上海市浦东新区张江路100号"))
    }

    @Test
    fun terminalOrderManager_showsTheMonthsTotalsAndOrders() {
        // The work bench: SmallTerminalOrderManagerActivity.start(context)
        val activity = openedBy<SmallTerminalOrderManagerActivity> { SmallTerminalOrderManagerActivity.start(it) }
        assertTrue(sentBody("terminalOrderApi/queryTerminalOrderList").contains("\"month\""))
        assertTrue(activity.shows("2,100.5"))
        assertTrue(activity.shows("5.71%"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("订单编号：H1"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycle_view).lists("实销金额：860元"))
    }

    @Test
    fun partnerTerminalOrderManager_listsThePartnersOrdersToReview() {
        // The work bench: SmallPartnerTerminalOrderManagerActivity.start(context)
        val activity = openedBy<SmallPartnerTerminalOrderManagerActivity> { SmallPartnerTerminalOrderManagerActivity.start(it) }
        assertTrue(activity.shows("全部合伙人"))
        askedFor("terminalOrderApi/v2/queryTerminalOrderList")
        val list = activity.findViewById<RecyclerView>(R.id.recycle_view)
        assertTrue(list.lists("浦东便利店"))
        assertTrue(list.lists("退货待审核"))
        assertTrue(list.lists("抄单待审核"))
    }

    @Test
    fun terminalPartnersList_asksForThePartners() {
        // The terminal order manager: TerminalPartnersListActivity.start(context, source)
        opensShowing<TerminalPartnersListActivity>("选择合伙人", "memberInfoQuery/queryMemberInfoListByMemberKey") { TerminalPartnersListActivity.start(it, PartnersSourceEnum.PartnersTerminal) }
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetRule
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The rows of the task centre's dialogs (SmallDialogTaskOrderAdapter, SmallDialogTaskRuleAdapter) and of the
 * order's info-completion dialog (its detail rows, SmallInfoCompletionDialogAdapter2), shown as their pages
 * show them.
 */
@RunWith(RobolectricTestRunner::class)
class TaskRowsJobs9Test {

    private inline fun <reified T> bean(json: String): T = Gson().fromJson(json, T::class.java)

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun orderTask_eachOrderShowsItsAmountsAndWhatItAwaits_andItsButtonReportsTheOrder() {
        val task = bean<TargetInfo>("""{"targetId":"T1","activityStatus":2,"targetStatus":2,"rewardStatus":1}""")
        val orders = bean<Array<TargetOrderInfo>>("""[
            {"orderId":"O1","orderTotalAmount":120.5,"actualPerformance":100,"orderRebate":6,"targetStatus":2,"rewardStatus":1,"invoiceStatus":1},
            {"orderId":"O2","orderTotalAmount":30,"actualPerformance":30,"orderRebate":0,"targetStatus":0}]""").toList()
        val tapped = mutableListOf<Pair<String?, String>>()
        // SmallNewTaskFragment: an order task's row, TaskCentreDialog.Builder(mActivity, 1).setOrderData(task, task.targetOrderInfos).show()
        val builder = TaskCentreDialog.Builder(host(), 1)
        builder.mOrderListClick = { order, taskId -> tapped += order.orderId to taskId }
        builder.setOrderData(task, orders).show()
        val list = shown().findViewById<RecyclerView>(R.id.recycle_view)
        val first = list.row(0)
        assertEquals("订单：O1", first.text(R.id.tv_order_code))
        assertEquals("订单总业绩：¥120.5", first.text(R.id.tv_order_price))
        assertEquals("实付：¥100", first.text(R.id.tv_actual_payment))
        assertEquals("返：+6", first.text(R.id.tv_order_money))
        assertEquals("返利已申请，请尽快上传发票", first.text(R.id.tv_order_state))
        assertEquals("上传发票凭证", first.text(R.id.btn_click))
        val second = list.row(1)
        assertEquals("未达成", second.text(R.id.btn_click))
        assertFalse(second.findViewById<View>(R.id.btn_click).isEnabled)
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_order_state).visibility)
        shown().tapRow(R.id.recycle_view, 0, R.id.btn_click)
        assertEquals(listOf<Pair<String?, String>>("O1" to "T1"), tapped)
    }

    @Test
    fun ruleTask_withPeriodsShowsWhetherEachRuleIsReached() {
        val task = bean<TargetInfo>("""{"targetId":"T2","activityStatus":2,"single":0,"rewardType":2}""")
        val rules = bean<Array<TargetRule>>("""[
            {"fullAmount":1000,"rmb":50,"flag":true,"targetStatus":0},
            {"fullAmount":3000,"rmb":200,"flag":false,"targetStatus":0}]""").toList()
        // SmallNewTaskFragment: a target task with periods, TaskCentreDialog.Builder(mActivity, 2).setRuleData(task, task.targetRule).show()
        TaskCentreDialog.Builder(host(), 2).setRuleData(task, rules).show()
        val list = shown().findViewById<RecyclerView>(R.id.recycle_view)
        assertEquals("已达成", list.row(0).text(R.id.btn_view))
        assertTrue(list.row(0).findViewById<View>(R.id.btn_view).isEnabled)
        assertEquals("未达成", list.row(1).text(R.id.btn_view))
        assertFalse(list.row(1).findViewById<View>(R.id.btn_view).isEnabled)
        assertEquals(View.INVISIBLE, list.row(1).findViewById<View>(R.id.tv_item_state).visibility)
    }

    @Test
    fun infoCompletion_eachLackNamesItsItems_aBlankValueHidden() {
        // SmallConfirmOrderActivity: the order's base information is incomplete.
        SmallInfoCompletionDialog.Builder(host()).setOrderMemberKey("M2")
            .setData(bean<Array<CheckOrderPlaceInfoResponse>>("""[{"infoType":6,"infoTypeText":"订单信息","infoDetails":[
                {"infoEntryText":"收货人","infoEntryTextExt":"张三","status":true},
                {"infoEntryText":"营业执照","infoEntryTextExt":" ","status":false}]}]""").toList())
            .show()
        val type = shown().findViewById<RecyclerView>(R.id.recycle_view).row(0)
        assertEquals("订单信息", type.text(R.id.tv_info_type))
        val details = type.findViewById<RecyclerView>(R.id.rv_detail)
        assertEquals(listOf("收货人", "营业执照"), (0..1).map { details.row(it).text(R.id.tv_detail_name) })
        assertEquals("张三", details.row(0).text(R.id.tv_detail_value))
        assertEquals(View.GONE, details.row(1).findViewById<View>(R.id.tv_detail_value).visibility)
    }
}

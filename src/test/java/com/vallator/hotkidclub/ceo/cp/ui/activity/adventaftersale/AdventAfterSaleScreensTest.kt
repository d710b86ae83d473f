package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.cp.ui.activity.opensShowing
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import com.vallator.hotkidclub.ceo.cp.ui.activity.askedFor
import com.vallator.hotkidclub.ceo.cp.ui.activity.lists
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import android.view.View
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The near-expiry after-sale screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class AdventAfterSaleScreensTest : ScreenTestBase() {
    @Test
    fun adventAfterSale_listsTheNearExpiryRequests() {
        // The me page: SmallBAdventAfterSaleActivity.start(context, "0")
        val activity = opensShowing<SmallBAdventAfterSaleActivity>("临期售后") { SmallBAdventAfterSaleActivity.start(it, "0") }
        assertTrue(askedFor("saleAfterApi/queryBatchSaleAfterList").contains("\"status\":\"0\""))
        assertTrue(activity.shows("BA1001"))
        assertTrue(activity.shows("2023-12-01,2024-01-05,"))
        assertTrue(activity.shows("售后中  等待业务审核"))
        // The apply switch is on: the user may apply.
        assertTrue(activity.shows("申请售后"))
    }

    @Test
    fun selectApply_listsTheProductsWithNearExpiryBatches() {
        // The near-expiry list's apply button: SmallBSelectApplyAdventAfterSaleActivity.start(context)
        val activity = openedBy<SmallBSelectApplyAdventAfterSaleActivity> { SmallBSelectApplyAdventAfterSaleActivity.start(it) }
        askedFor("saleAfterApi/queryBatchProductList")
        assertTrue(activity.shows("旺旺雪饼520g"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv_after_sale_product).lists("旺仔牛奶245ml"))
        assertTrue(activity.findViewById<RecyclerView>(R.id.rv_after_sale_product).lists("2024-01-10,"))
    }

    @Test
    fun applyAdventAfterSale_showsTheProductOfTheSku() {
        // A product picked on the select page: SmallBApplyAdventAfterSaleActivity.start(context, sku, memberKey)
        val activity = openedBy<SmallBApplyAdventAfterSaleActivity> { SmallBApplyAdventAfterSaleActivity.start(it, "SKU520", "") }
        assertTrue(askedFor("saleAfterApi/queryBatchProductBySku").contains("\"sku\":\"SKU520\""))
        assertTrue(activity.shows("旺旺雪饼520g"))
        assertTrue(activity.shows("每箱20包"))
        assertTrue(activity.shows("已选中申请0个批次"))
    }

    @Test
    fun adventAfterSaleDetail_asksForTheBatchDetailOfTheCode() {
        // A list row opens it: SmallBAdventAfterSaleDetailActivity.start(context, afterSaleNo)
        val activity = openedBy<SmallBAdventAfterSaleDetailActivity> { SmallBAdventAfterSaleDetailActivity.start(it, "BA1001") }
        assertEquals("售后详情", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(sentBody("saleAfterApi/querySaleBatchDetail").contains("\"afterSaleNo\":\"BA1001\""))
        assertTrue(activity.shows("旺旺雪饼520g"))
        assertTrue(activity.shows("临近保质期"))
        assertTrue(activity.shows("您已提交临期售后申请，等待业务审核"))
    }

    @Test
    fun adventAfterSale_cancelOfARequest_onceConfirmed_marksItsRowWithdrawn() {
        val activity = opensShowing<SmallBAdventAfterSaleActivity>("临期售后") { SmallBAdventAfterSaleActivity.start(it, "0") }
        val list = activity.findViewById<RecyclerView>(R.id.body)
        assertTrue(activity.shows("BA1001"))
        list.row(0).findViewById<View>(R.id.btn_cancel_apply).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_open).performClick()
        assertTrue(sentBody("saleAfterApi/batchCloseSaleAfter").contains("\"afterSaleNo\":\"BA1001\""))
        assertTrue(Host.idleUntil({ !list.row(0).findViewById<View>(R.id.btn_cancel_apply).isShown }, 5000))
    }
}

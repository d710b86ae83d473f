package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.model.response.Member
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The small B product detail's activity rows, each filled from its own answer for the product
 * (仙贝 400g, ptKey 5002).
 */
@RunWith(RobolectricTestRunner::class)
class ProductDetailActivitiesTest : ScreenTestBase() {

    @After
    fun logOut() = LocalUserInfoManager.logOut()

    private fun View.reads(text: String): Boolean {
        if (this is RecyclerView) { measure(0, 0); layout(0, 0, 1080, 1920) }
        return (this is TextView && isShown && this.text.toString().trim() == text) ||
            (this is ViewGroup && (0 until childCount).any { getChildAt(it).reads(text) })
    }

    @Test
    fun productDetail_showsTheProductsGiftsRebatesSupportCombinationReductionBookingAndTrialSpec() {
        LocalUserInfoManager.login(Gson().fromJson("{\"memberKey\":\"M02\",\"mobileNumber\":\"13800000002\",\"businessCode\":2,\"detailInfo\":{}}", Member::class.java))
        // A small B partner opens a product of the classify list: BProductDetailActivity.open(activity, "5002")
        val intent = startedBy { BProductDetailActivity.open(it, "5002") }
        val screen = Robolectric.buildActivity(SmallProductDetailActivity::class.java, intent).setup().get()
        val page = screen.window.decorView
        listOf(
            "买10袋赠1袋",                          // actBuyApi/queryActInfoByPt
            "季度进货满2万元返货2%",                 // actBuyApi/queryTargetInfoByPtKey
            "陈列奖励：端架陈列每月奖励200元",         // actBuyApi/queryDisplayAndBarcodeActByPtKey
            "条码活动：扫码每袋返0.5元",
            "组合购满2件减5元",                      // actCombinationApi/queryActCombinationTagByPt
            "满3000减100",                          // actProductReductionActivityApi/queryPtActProductReductionInfo
            "支持预订本月货需，预订后7天内发货",        // actReserveActivityApi/queryActReserveInfoByNormalCommodity
            "仙贝试吃装 100g"                        // commodityApi/queryTastPtInfoByPt
        ).forEach { text -> assertTrue(text, Host.idleUntil({ page.reads(text) }, 5000)) }
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.row
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The day-coin shop's coin breakdown (PopAdapter rows), dropped down from its tips row as the shop shows it.
 */
@RunWith(RobolectricTestRunner::class)
class CoinPopJobs9Test {

    @Before
    fun setUp() = PageHost.reset()

    private fun lines(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { (list.row(it) as TextView).text.toString() }

    @Test
    fun goldShop_tipsRowDropsDownTheCoinsByProductGroupAndSpu() {
        // SmallBTabClassifyFragment's gold tab: GoldShopFragment.newInstance()
        val page = PageHost.open(GoldShopFragment.newInstance())
        val tips = page.requireView().findViewById<View>(R.id.ll_tips)
        assertTrue(Host.idleUntil({ tips.visibility == View.VISIBLE }, 10_000))
        tips.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val content = popup.contentView
        assertEquals("通用日金币：100.0", content.findViewById<TextView>(R.id.tv_commonTypeTotalAmount).text.toString())
        assertEquals(listOf("饼干产品组币 : 50"), lines(content.findViewById(R.id.recycle_pop_commonType)))
        assertEquals(listOf("旺仔牛奶专属币 : 30"), lines(content.findViewById(R.id.recycle_pop_spuAmountList)))
    }
}

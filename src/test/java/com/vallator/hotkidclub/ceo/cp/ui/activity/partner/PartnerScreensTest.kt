package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.host.Host
import com.vallator.hotkidclub.ceo.mvp.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The partner screens' distribution range pickers.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerScreensTest {

    @Before
    fun clearRequests() {
        Host.server().clear()
        MMKVUtils.setAndroidUUID("test-device")
    }

    @Test
    fun saleMarketRange_loadsTheAreas_andChecksOnlyThePassedCities() {
        // SmallApplyProductActivity: SmallBPartnerSaleMarketRangeActivity.startActivityForResult(mActivity, false, codes)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBPartnerSaleMarketRangeActivity.startActivityForResult(host, false, arrayListOf("M3102"))
        val activity = Robolectric.buildActivity(SmallBPartnerSaleMarketRangeActivity::class.java, intent).setup().get()
        assertEquals("经销范围", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        val right = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (right.adapter?.itemCount ?: 0) >= 2 }, 5000))
        assertEquals(1, Host.server().requests("distributionRange/queryUnChainAreaInfo").size)
        @Suppress("UNCHECKED_CAST")
        val cities = (right.adapter as DistributionRightAdapter).data as List<ControlCityAddressBean>
        assertEquals(listOf(false, true), cities.map { it.isChecked })
    }

    @Test
    fun addressDistributionRange_asksForTheMembersCoverage_andChecksThePassedCity() {
        // SmallBAddUpdateAddressActivity: SmallBAddressDistributionRangeActivity.startActivityForResult(this, key, all, codes)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val intent = SmallBAddressDistributionRangeActivity.startActivityForResult(host, "K900", false, arrayListOf("M3201"))
        val activity = Robolectric.buildActivity(SmallBAddressDistributionRangeActivity::class.java, intent).setup().get()

        val right = activity.findViewById<RecyclerView>(R.id.recycler2)
        assertTrue(Host.idleUntil({ (right.adapter?.itemCount ?: 0) >= 2 }, 5000))
        val body = Host.server().requests("addressApi/querySystemRegionCoverages").single().body
        assertTrue(body, body.contains("\"userId\":\"K900\""))
        @Suppress("UNCHECKED_CAST")
        val cities = (right.adapter as DistributionRightAdapter).data as List<ControlCityAddressBean>
        assertEquals(listOf(true, false), cities.map { it.isChecked })
    }
}

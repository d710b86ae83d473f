package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rules the customer screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomerScreensTest {

    private fun district(name: String, code: String) =
        CustomerSaleScopeBean(name, code, "", mutableListOf<CustomerSaleScopeStreetBean>())

    @Test
    fun saleRangeLeftList_keepsTheChosenDistrictAcrossReloads_andFallsBackToTheFirstRow() {
        // SmallBSaleRangeActivity loads the districts into the left list and fills the right list
        // from the district it reports.
        val adapter = SmallBSaleRangeLeftAdapter()
        val reported = mutableListOf<String>()
        adapter.requestNextLevelCall = { name, _ -> reported += name }

        adapter.setNewData(mutableListOf(district("东区", "a"), district("西区", "b")))
        assertEquals(0, adapter.currentIndex)

        // A reload in another order keeps the district chosen before (found by its code).
        adapter.setNewData(mutableListOf(district("西区", "b"), district("东区", "a")))
        assertEquals(1, adapter.currentIndex)

        // When the chosen district is gone, the first row is chosen.
        adapter.setNewData(mutableListOf(district("南区", "c")))
        assertEquals(0, adapter.currentIndex)
        assertEquals(listOf("东区", "东区", "南区"), reported)
    }
}

package com.vallator.hotkidclub.ceo.cp.data

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryAllByDistrictStreetsCallback
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryAllTownshipStreetsByDistrict
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Rules the cp view models rest on: the sale-range street list gets a leading "select all" entry
 * that is checked only when every street is already checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class CpViewModelRulesTest {

    private fun street(code: String) = CustomerSaleScopeStreetBean(code, "D1", code.toInt(), false, 10, "街道$code")

    private fun streets(checked: ArrayList<String>?): List<CustomerSaleScopeStreetBean> = runBlocking {
        var result: List<CustomerSaleScopeStreetBean> = emptyList()
        queryAllByDistrictStreetsCallback(
            ObjectQueryAllTownshipStreetsByDistrict(mutableListOf(street("1"), street("2"))), checked
        ) { result = it }
        result
    }

    @Test
    fun selectAllEntryIsCheckedOnlyWhenEveryStreetIsChecked() {
        val all = streets(arrayListOf("1", "2"))
        assertEquals(listOf("-1", "1", "2"), all.map { it.areaCode })
        assertTrue(all.all { it.isSelect })

        val some = streets(arrayListOf("2"))
        assertEquals(listOf(false, false, true), some.map { it.isSelect })

        // A district opened with no earlier choice has nothing checked.
        assertTrue(streets(null).none { it.isSelect })
    }
}

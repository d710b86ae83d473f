package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart page, shown as the main screens show it.
 */
@RunWith(RobolectricTestRunner::class)
class CarFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun smallCar_asksForTheCartRebatesOfTheCart() {
        // SmallBMainActivity's cart tab: SmallCarFragment.newInstance(showBackNav)
        PageHost.open(SmallCarFragment.newInstance(true))
        assertTrue(Host.idleUntil({ Host.server().requests("orderRebate/queryCartOrderRebate").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("orderRebate/queryCartOrderRebate").first().query.contains("source=0"))
    }
}

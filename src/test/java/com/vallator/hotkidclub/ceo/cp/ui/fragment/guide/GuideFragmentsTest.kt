package com.vallator.hotkidclub.ceo.cp.ui.fragment.guide

import android.view.View
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The guide pages, shown as SmallGuideMainActivity shows them.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFragmentsTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun guideActive_asksForTheActivitiesOfTheShownMonth() {
        // SmallGuideMainActivity's activity tab: SmallGuideActiveFragment.newInstance()
        val page = PageHost.open(SmallGuideActiveFragment.newInstance())
        val month = page.requireView().findViewById<TextView>(R.id.tv_select_time).text.toString()
        assertTrue(Host.idleUntil({ Host.server().requests("shoppingBDAct/queryActList").isNotEmpty() }, 5000))
        assertTrue(Host.server().requests("shoppingBDAct/queryActList").single().body.contains("\"month\":\"$month\""))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.fragment.work

import com.google.android.material.tabs.TabLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The task history page, against the API stand-in: one tab for each target label of the user.
 */
@RunWith(RobolectricTestRunner::class)
class SmallTaskNewHistoryFragmentTest {

    @Test
    fun showsATabForEachTargetLabel() {
        val fragment = FragmentHost.open(SmallTaskNewHistoryFragment.newInstance(0))
        val tabs = fragment.requireView().findViewById<TabLayout>(R.id.tab_layout)

        assertTrue(Host.idleUntil({ tabs.tabCount == 2 }, 5000))
        assertEquals("成就任务", tabs.getTabAt(0)!!.text.toString())
        assertEquals("新客任务", tabs.getTabAt(1)!!.text.toString())
        val body = FragmentHost.sentBody("target/queryUserTargetLabel")
        assertTrue(body, body.contains("\"source\":1"))
    }
}

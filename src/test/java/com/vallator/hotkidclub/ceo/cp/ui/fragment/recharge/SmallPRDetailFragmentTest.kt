package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import android.widget.TextView
import androidx.core.os.bundleOf
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import com.vallator.hotkidclub.ceo.cp.ui.fragment.PageHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The pre-payment pages of nav_pre_recharge that list accounts and their transactions, opened with
 * the graph's arguments against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SmallPRDetailFragmentTest {

    @Before
    fun clearRequests() = PageHost.reset()

    @Test
    fun detail_listsTheTransactionsOfTheAccountItWasOpenedFor() {
        // SmallPRManagerFragment's "明细" button: navigate(to smallPRDetailFragment, memberKey)
        val fragment = PageHost.open(SmallPRDetailFragment().apply { arguments = bundleOf("memberKey" to "P1001") })

        FragmentHost.loadedList(fragment, R.id.recycle_view, 1)
        assertEquals("预储值交易明细", fragment.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        val body = FragmentHost.sentBody("rechargeManagement/rechargeDetailList")
        assertTrue(body, body.contains("\"rechargeAccountNum\":\"P1001\"") && body.contains("\"pageNum\":1"))
    }

    @Test
    fun manager_showsItsTitle_andAsksForTheBalanceOfTheUser() {
        val fragment = PageHost.open(SmallPRManagerFragment())

        assertEquals("预储值管理", fragment.requireView().findViewById<TextView>(R.id.center_title).text.toString())
        assertTrue(FragmentHost.sentBody("rechargeManagement/getBalanceInfo").contains("memberKey"))
    }
}

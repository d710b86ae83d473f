package com.vallator.hotkidclub.ceo.cp.ui.fragment.business

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail.BusinessManagerDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The business manager page (nav_business_manager's start page), against the API stand-in: the
 * "全部" tab lists every business person, and tapping an approved one opens the detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessManagerFragmentTest {

    @Test
    fun allTab_listsTheBusinessPeople_andAnApprovedOneOpensItsDetail() {
        val fragment = FragmentHost.open(BusinessManagerFragment())
        val list = FragmentHost.loadedList(fragment, R.id.rv_business, 2)
        val body = FragmentHost.sentBody("businessManagement/getList")
        assertTrue(body, body.contains("\"examineState\":0") && body.contains("\"pageNum\":1"))
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("李军", first.findViewById<TextView>(R.id.tv_name).text.toString())

        first.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(BusinessManagerDetailActivity::class.java.name, started.component!!.className)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.fragment.course

import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.CalendarBean
import com.vallator.hotkidclub.ceo.cp.bean.CalendarWorkBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.FragmentHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The schedule calendar page that the college home fills with the weeks it loaded: empty until it
 * is given weeks, then one row a week.
 */
@RunWith(RobolectricTestRunner::class)
class SmallCalendarFragmentTest {

    @Test
    fun showsOneRowForEachWeekItIsGiven() {
        val fragment = FragmentHost.open(SmallCalendarFragment())
        assertTrue(fragment.getEmptyDataFlag())

        val day = CalendarBean(true, "2026-12-16", "16", "3", "三", null, null)
        fragment.setData(listOf(CalendarWorkBean(listOf(day), arrayListOf())), {}, {})

        assertFalse(fragment.getEmptyDataFlag())
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycle_record)
        assertEquals(1, list.adapter!!.itemCount)
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition

import org.robolectric.annotation.Config
import com.vallator.hotkidclub.ceo.cp.ui.activity.shows
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The exhibition screens, opened as their callers open them.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitionScreensTest : ScreenTestBase() {
    // A tall phone: the rows checked below the first ones are laid out too.
    @Config(qualifiers = "w400dp-h1600dp")
    @Test
    fun exhibitionList_asksForTheFirstPageOfLeads() {
        // The work tools: SmallExhibitionListActivity.start(context)
        val activity = openedBy<SmallExhibitionListActivity> { SmallExhibitionListActivity.start(it) }
        assertTrue(sentBody("exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList").contains("\"pageNum\":1"))
        // Every lead of the member, with its state and where it came from.
        assertTrue(activity.shows("陈老板 13800000011"))
        assertTrue(activity.shows("线索来源：\t2026秋季糖酒会"))
        assertTrue(activity.shows("已初步沟通，待线下拜访"))
    }
}

package com.vallator.hotkidclub.ceo.cp.ui.activity.exhibition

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
    @Test
    fun exhibitionList_asksForTheFirstPageOfLeads() {
        // The work tools: SmallExhibitionListActivity.start(context)
        openedBy<SmallExhibitionListActivity> { SmallExhibitionListActivity.start(it) }
        assertTrue(sentBody("exhibitionCustomerLeadAllocationApi/queryCustomerLeadAllocationList").contains("\"pageNum\":1"))
    }
}

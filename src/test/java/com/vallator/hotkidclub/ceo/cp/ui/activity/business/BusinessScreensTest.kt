package com.vallator.hotkidclub.ceo.cp.ui.activity.business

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
 * The business entry screen, opened as its callers open it.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessScreensTest : ScreenTestBase() {
    @Test
    fun business_opensTheBusinessEntryForm() {
        // The customer pages: SmallBBusinessActivity.start(context)
        val activity = openedBy<SmallBBusinessActivity> { SmallBBusinessActivity.start(it) }
        assertEquals("业务信息录入", activity.findViewById<TextView>(R.id.center_title).text.toString())
    }
}

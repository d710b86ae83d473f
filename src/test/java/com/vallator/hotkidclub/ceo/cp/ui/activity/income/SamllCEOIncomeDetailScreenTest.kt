package com.vallator.hotkidclub.ceo.cp.ui.activity.income

import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.SamllCEOIncomeDetailActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.ScreenTestBase
import com.vallator.hotkidclub.ceo.cp.ui.activity.awaitedText
import com.vallator.hotkidclub.ceo.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The CEO income detail, opened through its start method.
 */
@RunWith(RobolectricTestRunner::class)
class SamllCEOIncomeDetailScreenTest : ScreenTestBase() {

    @Test
    fun incomeDetail_showsTheMonthCount_andZeroAmountsAsAPlainZero() {
        val screen = Robolectric.buildActivity(SamllCEOIncomeDetailActivity::class.java,
            startedBy { SamllCEOIncomeDetailActivity.start(it) }).setup().get()
        assertEquals("7", screen.findViewById<TextView>(R.id.tv_month_complete_income).awaitedText())
        assertEquals("0", screen.findViewById<TextView>(R.id.tv_total).text.toString())
        assertTrue(Host.server().requests("smallTargetApi/detail").isNotEmpty())
    }
}

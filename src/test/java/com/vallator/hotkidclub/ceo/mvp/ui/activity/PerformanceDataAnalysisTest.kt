package com.vallator.hotkidclub.ceo.mvp.ui.activity

import android.graphics.drawable.GradientDrawable
import android.widget.RadioButton
import androidx.core.graphics.ColorUtils
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.openedBy
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The share analysis (OnLineShareAndBoxActivity: PerformanceDataAnalysisActivity.start(this, "share")). */
@RunWith(RobolectricTestRunner::class)
class PerformanceDataAnalysisTest {

    private fun RadioButton.fill() = (background.current as GradientDrawable).color!!.defaultColor

    @Test
    fun theChosenPeriodTab_standsOutAndItsWordStaysReadable() {
        val screen = openedBy<PerformanceDataAnalysisActivity> { PerformanceDataAnalysisActivity.start(it, "share") }
        val week = screen.findViewById<RadioButton>(R.id.analytic_week)
        val month = screen.findViewById<RadioButton>(R.id.analytic_month)
        assertTrue(week.isChecked)
        assertNotEquals(month.fill(), week.fill())
        assertTrue(ColorUtils.calculateContrast(week.currentTextColor, week.fill()) >= 2.5)
    }
}

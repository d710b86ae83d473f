/*
 * Pairs an amount with a display name, plus helpers that format a performance figure and choose
 * its unit suffix.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.text.SpannableString
import com.vallator.hotkidclub.ceo.mvvm.isNull
import java.io.Serializable
import kotlin.math.abs

data class DetailInfoBean(
    val amount: Double?,
    val showName: String?
) : Serializable {
    fun getPerformance(performance: Double?): SpannableString {
        return if (!isNull(performance) && !(performance ?: 0.0 <= 0.0)) {
            unitConversion(performance ?: 0.0, 14)
        } else SpannableString("0.00")

    }

    fun getPerformanceUnit(performance: Double?): String {
        // Uses the absolute value, so -25000.0 also gets "万", while null counts as 0.0 and gets no
        // suffix.
        return if (abs(performance ?: 0.0) >= 10000.0) "万" else ""
    }
}

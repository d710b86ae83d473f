/*
 * Formats a performance amount for the beans and pop-ups that show it with a separate "万" unit:
 * an amount of ten thousand or more (either sign) is given in units of ten thousand.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.text.SpannableString
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import kotlin.math.abs

/**
 * Scales value to 万 when |value| >= 10000 (15000.0 gives 1.50) and formats it with thousands
 * separators, the decimals drawn at decimalFontSize; the caller adds the unit (getPerformanceUnit).
 */
fun unitConversion(value: Double, decimalFontSize: Int): SpannableString =
    (if (abs(value) >= 10000) value / 10000 else value).formatMoney(decimalFontSize)

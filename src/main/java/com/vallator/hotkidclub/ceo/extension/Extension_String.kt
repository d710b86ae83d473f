/*
 * Lenient conversions turn text into numbers, epoch-millisecond times, color ints or a sale-badge
 * map, and return zero, null, a default or an empty map instead of throwing. The integer parse
 * goes through the float parse, and the time difference builds on toTime.
 */
package com.vallator.hotkidclub.ceo.extension

import android.graphics.Color

import com.vallator.hotkidclub.ceo.R

import java.text.SimpleDateFormat

/**
 *
 * 描述: String的扩展函数
 *
 */

fun String.safeParseInt(): Int {
    if (isBlank()) {
        return 0
    }
    return try {
        // "3.9" parses to 3.9f and truncates to 3, so decimal text yields an int rather than 0.
        safeParseFloat().toInt()
    } catch (e: NumberFormatException) {
        return 0
    }
}

fun String.safeParseFloat(): Float {
    if (isBlank()) {
        return 0f
    }
    return try {
        toFloat()
    } catch (e: NumberFormatException) {
        return 0f
    }
}

fun String.safeParseDouble():Double{
    if (isBlank()){
        return 0.0
    }
    return try {
        toDouble()
    }catch (e:NumberFormatException){
        0.0
    }
}

fun String.caculatTimeDiffer(simpleDateFormat: SimpleDateFormat, end: String): Long {
    return try {
        val startTime = this.toTime(simpleDateFormat)
        val endTime = end.toTime(simpleDateFormat)
        // A bad parse on either side becomes 0, so an unparseable end returns the start's full
        // epoch millis.
        startTime - endTime
    } catch (e: Exception) {
        0
    }
}

fun String.toTime(simpleDateFormat: SimpleDateFormat): Long {
    return try {
        simpleDateFormat.parse(this).time
    } catch (e: Exception) {
        0
    }
}

fun String.toColorOrNull(): Int? {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        null
    }
}

fun String.toColorOrDefault(default: Int): Int? {
    return toColorOrNull() ?: default

}

//热卖标志
fun String.saleSplit(isHotSale: Boolean): Map<String, Int> {
    val splitMap = hashMapOf<String, Int>()
    if (this.contains("TOP")) {
        // "99TOP1" splits to ["99", "1"] and maps "99" to the first icon; any other suffix maps to
        // -1.
        val split = this.split("TOP")
        val prePrice = split[0]
        val res = when (split[1]) {
            "1" -> {
                R.mipmap.icon_hot_sale_1
            }
            "2" -> {
                R.mipmap.icon_hot_sale_2
            }
            else -> {
                -1
            }
        }
        splitMap.put(prePrice, res)
    }
    return splitMap
}

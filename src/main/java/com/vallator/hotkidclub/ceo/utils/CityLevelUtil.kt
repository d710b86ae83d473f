/*
 * Maps string-coded region levels, from "1" (province) to "5" (road section), to their child or
 * parent level. Codes are compared as exact strings, and an empty string means there is no such
 * level.
 */
package com.vallator.hotkidclub.ceo.utils

object CityLevelUtil {
    // 省级
    const val PROVINCE_LEVEL = "1"
    // 市级
    const val CITY_LEVEL = "2"
    // 区县
    const val AREA_LEVEL = "3"
    // 乡级
    const val STREET_LEVEL = "4"
    // 路段
    const val NUMBER_LEVEL = "5"
    // 全部位置编码
    const val ALL_IN_CODE = "00000"
    // 全部的时候显示
    const val ALL_IN_NAME = "全部"

    // 获取下一级级别 例如 1 ->2
    fun filterNextLevel(level: String): String {
        // For example, "3" gives "4". The deepest level "5" and any unknown code give "".
        return when (level) {
            PROVINCE_LEVEL -> CITY_LEVEL
            CITY_LEVEL -> AREA_LEVEL
            AREA_LEVEL -> STREET_LEVEL
            STREET_LEVEL -> NUMBER_LEVEL
            else -> ""
        }
    }

    // 获取上一级级别 例如 2 ->1
    fun filterParentLevel(level: String): String {
        // Only 2 to 4 have parents; "1", "5" and unknown codes give "".
        return when (level) {
            CITY_LEVEL -> PROVINCE_LEVEL
            AREA_LEVEL -> CITY_LEVEL
            STREET_LEVEL -> AREA_LEVEL
            else -> ""
        }
    }

}

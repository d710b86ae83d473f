/*
 * Holds one legend entry's title, money and percent, all as strings.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

/**
 * As a data class, equality compares all three fields.
 */
data class LegendInfo(
    val title: String, //标题
    val money: String, //钱
    val percent: String //比例
)

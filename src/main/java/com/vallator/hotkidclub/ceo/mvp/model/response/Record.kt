package com.vallator.hotkidclub.ceo.mvp.model.response

/**
 * 收益榜单
 */
data class Record(
        val currentMonth: String,//	当前月时间
        val currentMonthIncome: Double,// 当月收益,
)

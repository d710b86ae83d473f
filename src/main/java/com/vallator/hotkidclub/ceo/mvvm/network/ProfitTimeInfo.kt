package com.vallator.hotkidclub.ceo.mvvm.network

/**
 * 描述 收益预达通知
 */
data class ProfitTimeInfo(
    val chargeOutTimes: List<String> = emptyList(),//用户收益预达日期列表
    val firstTimeStr: String = "", //最快到账日期
    val systemTimeStr: String = "" ,//现在日期
)

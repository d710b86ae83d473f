package com.vallator.hotkidclub.ceo.mvp.model.response.ceo

/**
 * 团长收入详情实体
 */
data class CeoIncomeDetailBean(
    var todayIncome: Double,                    //今日收入
    var todayOrderCount: Int,                   //今日订单数
    var currentMonthIncome: Double,             //本月收入
    var currentMonthOrderCount: Int,            //本月团长单数
    var currentMonthPerformance: Double,        //本月结算总金额
    var currentMonthOrderPerformanceCount: Int, //本月下级单数
    var currentMonth: String,
    var withdrawAbleAmount: Double,             //可提现金额
    var withdrawSurplus: Double,                //提现条数（剩余？？？）
    var withdraw: Double,                       //累计可提现金额
    var withdrawTotal: Double,                  //累计提现金额
    var lastMonthPerformance: Double            //上月结算

)

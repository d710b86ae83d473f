/*
 * Carries a visit summary for a queried date: total visits, achievement status, work-day flag and
 * nested records, all nullable.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class BusinessDimensionsVisitInfo(
    //总的拜访次数
    val allVisitNumber: Int?,
    //拜访达成状态
    val visitAchievementStatus: Int?,
    //查询的拜访日期
    val visitDate: String?,
    //查询的拜访年份
    val visitYear: String?,
    val workDayFlag: String?,
    //访问次数的集合
    val visitRecords: VisitRecords?
)

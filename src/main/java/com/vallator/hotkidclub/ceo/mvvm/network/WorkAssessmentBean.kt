/*
 * Serializable monthly work-assessment result marked @Keep, with two helpers that format tenure
 * and turnover for display.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import androidx.annotation.Keep
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

import java.io.Serializable

@Keep
data class WorkAssessmentBean(
    /*assessmentStatus	考核状态*/
    val assessmentStatus: String?,
    /* 	turnover	考核营业额*/
    val turnover: Double?,
    /*	在职时间	单位：月*/
    val workTime: String?,
    /* 年月*/
    val theYearMonthStr: String?,
    /* 是否有异常消息 0：没有，1：有*/
    val isException: Int,
    /* 异常消息 */
    val exceptionMessage: String?,
    /*保底完成率*/
    val guaranteedCompletionRate: String?,
    /*保底营业额*/
    val guaranteedTurnover: Double?,
    /*在职 month*/
    val inServiceMonth: String?
) : Serializable {

    val time: String get() {
        // A null workTime shows as "-", giving "(在职 - 个月)"; any other value is inserted unchanged.
        return "(在职 ${workTime ?: "-"} 个月)"
    }

    val turnover_2: String get() {
        // A null turnover is formatted as 0.00 by DoubleMathUtils.formatDouble2.
        return DoubleMathUtils.formatDouble2(turnover ?: 0.00)
    }

}

/*
 * Serializable exam result with past attempts nested in HistoryResultList; two helpers build
 * display strings, one adding the locally stored user name.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

import java.io.Serializable

data class ExamHistoryBean(
    val examinationScore: Double,
    val examinationState: Int,
    val examinationTime: String,
    val fullMarks: String,
    val historyCount: Int,
    val historyResultList: List<HistoryResultList>?,
    val paperCode: String,
    val passingGrade: String,
    val surplusExaminationTimes: Int,
    val coursewareType: Int //课件类型

) : Serializable {

    /**
     * Only state 1 counts as a pass; any other value, e.g. 0, yields the user name followed by the
     * fail label in parentheses.
     */
    val examinationState_2: String get() {
        return StringBuilder().apply {
            append(LocalUserInfoManager.getUserName())
            append(" (")
            when (examinationState) {
                1 -> append("及格")
                else -> append("不及格")
            }
            append(")")
        }.toString()
    }

    /**
     * E.g. historyCount 3 gives the history label ending in "3次".
     */
    val historyCount_2: String
        get() = "历史记录：${historyCount}次"

    data class HistoryResultList(
        val paperCode: String,
        val score: Double,
        val submitTime: String,
        val tag: Int,
        val examinationState: Int,
    ) : Serializable

}

/*
 * Carries one exam's start and end times, duration, codes and questions as one serializable
 * object.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * Java serialization also needs each ExamQuestionBean in questionList to be Serializable.
 */
data class ExamInfoBean(
    val canExamEndTime: String,
    val canExamStartTime: String,
    val courseCode: String,
    val coursewareCode: String,
    val examinationContinuedTime: Int,
    val paperCode: String,
    val questionList: List<ExamQuestionBean>
) : Serializable

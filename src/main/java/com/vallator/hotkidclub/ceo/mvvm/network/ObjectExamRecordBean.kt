/*
 * Holds one exam's record: its name, time, score and state, with its course, courseware, paper and
 * image codes or links.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

/**
 * Every field is nullable, so a value missing from the source stays null.
 */
data class ObjectExamRecordBean(
        val examinationDateTime: String?,
        val examinationName: String?,
        val examinationScore: Double?,
        val examinationState: Int?,
        val historyCount: Int?,
        val courseCode:String?,
        val coursewareCode:String?,
        val paperCode:String?,
        val imageUrl:String?
): Serializable

/*
 * Bundles the course, courseware, member and paper codes with a list of exam questions into one
 * Serializable value.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ExamQuestionBean
import java.io.Serializable

/**
 * Java serialization succeeds only if the list and every ExamQuestionBean in it are serializable
 * too.
 */
data class CommitExamInfo(
	var courseCode: String,
	var coursewareCode: String,
	var memberKey: String,
	var paperCode: String,
	var questionList: List<ExamQuestionBean>
) : Serializable

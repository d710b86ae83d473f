package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

/**
 * 题目数据
 * @property optionInfoList MutableList<OptionInfo>
 * @property questionsCode String
 * @property score Double
 * @property title String
 * @property type Int
 * @property questionTag String?
 * @property userAnswer String?
 * @property correctAnswer String?
 * @property answerAnalysis String
 * @property questionAttr QuestionAttr?
 * @property topic String
 * @constructor
 */
data class ExamQuestionBean(
    val optionInfoList: MutableList<OptionInfo>,
    val questionsCode: String,
    val score: Double,
    val title: String,
    val type: Int,
    val questionTag: String?,
    var userAnswer: String?,
    var correctAnswer: String?,
    var answerAnalysis: String,
    val questionAttr: QuestionAttr?
):Serializable {
    /**
     * 题目
     */
    val topic: String
        get() = title + "(${DoubleMathUtils.formatDouble2(score)}分)"

    /**
     * 选项数据
     * @property key String
     * @property value String
     * @property checked Int
     * @property keyValue String
     * @constructor
     */
    data class OptionInfo(
        val key: String,
        val value: String,
        var checked: Int = 0,
        val questionType: Int,
        var isCorrect: Int = 0 // 答案是否正确
    ):Serializable {
        /**
         * Display text joining key and value with the ideographic comma. For example, key "A" and
         * value "Red" give "A、Red". It is rebuilt on every read and has no backing field. So it is
         * not serialized, and it is left out of equals, hashCode, toString and copy.
         */
        val keyValue: String
            get() = "${key}、${value}"
    }

    /**
     * questionAttr
     * @property questionDescribe String?
     * @property questionImageOrVideoType Int?
     * @property questionImageUrl String?
     * @property questionVideoUrl String?
     * @property questionVideoPreviewImage String?
     * @constructor
     */
    data class QuestionAttr(
        val questionDescribe: String?,
        val questionImageOrVideoType: Int?,
        val questionImageUrl: String?,
        val questionVideoUrl: String?,
        val questionVideoPreviewImage: String?,
    ):Serializable
}

/*
 * A face comparison result with required and actual scores as strings, a review flag, the system
 * face image and per-account entries.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class RecognizeBean(
    val requiredScore: String?, // 要求分数
    val score: String?, // 比对分数
    val similarFlag: Int?, // 是否需要人工审核标记（0:无需审核【系统比对通过】，1:人工审核【开启审核】，2:拒绝审核【系统比对失败】
    val systemFaceImage: String?, // 系统头像,
    val accountPhoneRecognizeResult: List<RecognizeAccountBean>? // 结果
)

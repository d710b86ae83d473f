/*
 * One recognition result: a score kept as text and an image URL.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class RecognizeAccountBean(
    val score: String?, // 分数
    val statementAccountImageUrl: String? // 图片链接
)

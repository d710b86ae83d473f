/*
 * Holds one assessment explanation entry with its text and image attachment, Serializable so it
 * can be passed whole.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class AssessmentSpecificationBean(
    val id: Int,//说明id
    val categoryId: Int,//动销阶级id
    val status: Int,//状态
    val contentName: String,//标题
    val content: String,//描述
    val attachmentUrl: String,//图片url
    val attachmentName: String//图片名称
) : Serializable

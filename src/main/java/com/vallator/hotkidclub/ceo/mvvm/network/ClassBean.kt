/*
 * Immutable course entry, compared and copied by its four fields.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

data class ClassBean (
    val title: String,    //课程标题
    val subTitle: String, //课程副标题
    val time: String,    //时间
    val complete: Boolean,   //是否完成课程
)

/*
 * Describes one category's display data; every property defaults to null, so partially filled
 * instances still construct.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

data class BCategoryBean(
    val backgroundColor: String? = null,// 背景颜色
    val bannerImages: String? = null,// 分类展示图片
    val detailImages: String? = null,// 分类详细封面
    val displayName: String? = null,// 分类名称
    val order: Int? = null,
    val tagKey: String? = null// 标签值
)

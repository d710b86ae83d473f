/*
 * Describes one product template: its name, stock, prices, images and labels. It is Serializable,
 * so the nested LabelBean list can only be serialized if LabelBean is serializable too.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import java.io.Serializable

/**
 * multiPtKeyNum, unit, actTags and productPictureLabelResponseList have no defaults, so every
 * caller must supply them.
 */
data class ProductTemplateBean(
    var cKey: Int? = null,
    var name: String? = null,
    var ptKey: Int? = null,
    val multiPtKeyNum: Int,
    var displayName:String? = null,
    var inventory: Int? = null,
    var retailPrice: Double? = null,
    var origPrice: Double? = null,
    var supplyPrice: Double? = null,
    //折扣
    var discountPercentage: Double? = null,
    var listImages: String? = null,
    var sold: Int? = null,
    var isArea: Int? = null,
    val unit: String?,
    val actTags: List<String>?,
    val productPictureLabelResponseList: List<LabelBean>?
) : Serializable

/*
 * Holds one commodity's nullable fields, including a TemplateVoBean template alongside several
 * Int-valued flags and keys.
 */
package com.vallator.hotkidclub.ceo.cc.bean

data class CommodityInfo(
    val areas: String?,
    val ceoStatus: Int?,
    val description: String?,
    val isArea: Int?,
    val isWholeSale: Int?,
    val key: Int?,
    val name: String?,
    val tagKey: Int?,
    val template: TemplateVoBean?,
)

/*
 * Holds a commodity's nullable name, description, integer fields and a TemplateVoBean template;
 * data-class equality compares all nine fields.
 */
package com.vallator.hotkidclub.ceo.mvp.bean

data class CommodityInfo(
        val areas: String?,
        val ceoStatus: Int?,
        val description: String?,
        val isArea: Int?,
        val isWholeSale: Int?,
        val key: Int?,
        val name: String?,
        val tagKey: Int?,
        val template: TemplateVoBean?
)

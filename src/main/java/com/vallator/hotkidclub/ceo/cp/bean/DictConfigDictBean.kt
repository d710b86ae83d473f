/*
 * Holds ten nullable strings: a category type, a type value and its description, a dict
 * description and six extend values.
 */
package com.vallator.hotkidclub.ceo.cp.bean

data class DictConfigDictBean(
    val categoryType: String?,
    val dictDesc: String?,
    val extendValue: String?,
    val extendValue18: String?,
    val extendValue19: String?,
    val extendValue2: String?,
    val extendValue3: String?,
    val extendValue4: String?,
    val typeDesc: String?,
    val typeValue: String?

)

/*
 * Holds one activity category option, with actChoiceFlag (0/1) and isChecked kept as separate
 * fields.
 */
package com.vallator.hotkidclub.ceo.common.bean

import java.io.Serializable

data class ActDisplayCategoryBean(
    var actChoiceFlag:Int,//0=未选，1=选中
    val actDetailId:String?,
    val actDetailName:String?,
    var isChecked:Boolean
) : Serializable

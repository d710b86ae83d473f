/*
 * Serializable record of one brand activity clock entry, where every field is a mutable string
 * that defaults to empty, so it can be built with no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class ActBrandClockBean(
    var actId:String = "",
    var clockDate:String = "",
    var clockImages:String = "",
    var clockLocation:String = "",
    var clockShifts:String = "",
    var latitude:String = "",
    var longitude:String = "",
    var memberId:String = "",
    var clockTime:String = "",
    var actAddress:String = "",
    var mobileNumber:String = "",
): Serializable

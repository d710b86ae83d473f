package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * 套餐
 */
data class ActCombinationInfo (val actCombinationId: String?,
                               val activityName: String?,
                               val activityRule: String?,
                               val actTagDesc: String?) :
    Serializable {

}

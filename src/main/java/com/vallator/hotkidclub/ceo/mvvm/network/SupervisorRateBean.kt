/*
 * Holds a monthly record with two amounts and formats them into one display string.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import java.io.Serializable

data class SupervisorRateBean(
    val recordState: Int?,
    val rmbAmount: Double?,
    val wjbAmount: Double?,
    val theYearMonth: String?
) : Serializable {
    /**
     * Null amounts count as 0.0, and each amount goes through DoubleMathUtils.formatDouble2 before
     * concatenation.
     */
    val price get() = "\uFFE5"+ DoubleMathUtils.formatDouble2(rmbAmount ?:0.0)+
            "(旺金币"+ DoubleMathUtils.formatDouble2(wjbAmount ?:0.0)+")"

}

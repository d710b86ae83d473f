/*
 * Serializable salary plan page: a pageName with its list of configureAttribute entries.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

data class SalaryPlanBean(
    val configureAttribute: List<ConfigureAttribute>,
    val pageName: String
): Serializable {

}

/*
 * A nullable district code and name pair, Java-serializable within CustomerDistributionBranchBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class DistrictBean(
    val districtCode: String?,
    val districtName: String?
): Serializable

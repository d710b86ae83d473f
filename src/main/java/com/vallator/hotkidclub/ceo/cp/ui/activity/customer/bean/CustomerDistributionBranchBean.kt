/*
 * One province-and-city entry with its codes and DistrictBean list, Java-serializable as a whole.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import java.io.Serializable

data class CustomerDistributionBranchBean (
    val province: String?,
    val provinceCode: String?,
    val cityName: String?,
    val cityCode: String?,
    val districtList: List<DistrictBean>?
) : Serializable

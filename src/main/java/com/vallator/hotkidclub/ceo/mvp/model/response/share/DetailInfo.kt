/*
 * Serializable read-only record of nullable codes and names for a product group and its area,
 * region, province, company and branch.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.share

import java.io.Serializable

data class DetailInfo(
val productGroupId: String?,
val areaCode: String?,
val area: String?,
val regionCode: String?,
val region: String?,
val provinceCode: String?,
val provinceArea: String?,
val companyCode: String?,
val company: String?,
val branchCode: String?,
val branch: String?
): Serializable

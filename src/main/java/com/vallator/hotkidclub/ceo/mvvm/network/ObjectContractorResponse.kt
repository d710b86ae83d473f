/*
 * Maps the "data" key of a response body to a ContractorDetailBean, added on top of whatever
 * BaseBean declares.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.ContractorDetailBean

data class ObjectContractorResponse(
    @SerializedName("data")
    val data: ContractorDetailBean
): BaseBean()

/*
 * Maps the "data" key of a response body to a ContractStateBean, added on top of whatever BaseBean
 * declares.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractStateBean

data class ObjectContractStateBeanResponse(
    @SerializedName("data")
    val data: ContractStateBean
) : BaseBean()

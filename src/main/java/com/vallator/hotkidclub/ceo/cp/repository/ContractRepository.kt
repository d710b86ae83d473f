/*
 * Wraps the contract server calls as suspend functions for a coroutine caller to await. Each
 * method takes a request body the caller has already built and forwards it unchanged to the method
 * of the same name on the object returned by getApi() from NetRepository. It then returns that
 * call's typed response as it is. Nothing here keeps state between calls, so no call order is
 * enforced. Any exception thrown by the underlying call reaches the caller, because no method
 * catches it.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractUrlBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractStateBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractorResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectLineList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract

import okhttp3.RequestBody

import retrofit2.http.Body

class ContractRepository:NetRepository(){

    /**
     * Returns ObjectContractStateBeanResponse, not the detail response type that the next two
     * methods share.
     */
    suspend fun getNewContract(@Body body: RequestBody): ObjectContractStateBeanResponse {
        return getApi().getNewContract(body)
    }

    suspend fun getContractDetail(@Body body: RequestBody):ObjectContractDetailBeanResponse{
        return getApi().getContractDetail(body)
    }

    /**
     * A save answers with the same ObjectContractDetailBeanResponse as getContractDetail, so the
     * caller gets a detail-shaped result back without a second request.
     */
    suspend fun saveUpdateContract(@Body body: RequestBody):ObjectContractDetailBeanResponse{
        return getApi().saveUpdateContract(body)
    }

    /**
     * Shares the untyped ObjectAnyBean response with closeContract.
     */
    suspend fun updateContractState(@Body body: RequestBody):ObjectAnyBean{
        return getApi().updateContractState(body)
    }

    suspend fun queryMyContract(@Body body: RequestBody):ObjectMyContract{
        return getApi().queryMyContract(body)
    }

    suspend fun queryLine(@Body body: RequestBody):ObjectLineList{
        return getApi().queryLine(body)
    }

    suspend fun saveThirdContract(@Body body: RequestBody):ObjectContractorResponse{
        return getApi().saveThirdContract(body)
    }

    suspend fun queryAuthenticationInfo(@Body body: RequestBody):ObjectAuthenticationInfoResponse{
        return getApi().queryAuthenticationInfo(body)
    }

    suspend fun closeContract(@Body body: RequestBody):ObjectAnyBean{
        return getApi().closeContract(body)
    }

    /**
     * The company-contract methods from here on wrap a specific bean in ObjectBaseBeanWithNull,
     * instead of using the dedicated response classes above.
     */
    suspend fun queryContractCompanyContractList(@Body body: RequestBody):ObjectBaseBeanWithNull<CompanyContracts>{
        return getApi().queryContractCompanyContractList(body)
    }

    suspend fun queryContractCompanyContractUrl(@Body body: RequestBody):ObjectBaseBeanWithNull<ContractUrlBean>{
        return getApi().queryContractCompanyContractUrl(body)
    }

    suspend fun addContractCompanyContract(@Body body: RequestBody):ObjectBaseBeanWithNull<ContractBean>{
        return getApi().addContractCompanyContract(body)
    }

    /**
     * Returns the same ContractBean wrapper as addContractCompanyContract, so one result handler
     * can process both.
     */
    suspend fun queryYztSignLinkUrl(@Body body: RequestBody):ObjectBaseBeanWithNull<ContractBean>{
        return getApi().queryYztSignLinkUrl(body)
    }

    suspend fun queryContractCompanyBank(@Body body: RequestBody):ObjectBaseBeanWithNull<ContractBankBean>{
        return getApi().queryContractCompanyBank(body)
    }

}

/*
 * Wraps ContractRepository calls for electronic contracts: saving contract data, loading a
 * contract's detail, its process steps, the paged contract list, authentication info, company
 * contracts and bank details, and closing a contract. Each call builds a string-keyed map, turns
 * it into a request body with OkhttpUtils.objToRequestBody, and runs the request inside launch.
 * The result goes through response, which either sets an Lcee value on one of the UnPeekLiveData
 * fields or calls a caller-supplied callback. updateContractState reads the contract number from
 * the detail LiveData, so a detail should be loaded before it is called. Paging state lives in
 * mPageNum across queryMyContract calls.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.ContractRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBankBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractStateBeanResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.coroutineScope

class ContractViewModel(app: Application) : BaseRepositoryViewModel<ContractRepository>(app, ContractRepository()) {
    /**
     * One shared mutable bean that callers fill in before calling saveUpdateContract, which
     * serializes whatever it holds at that moment.
     */
    val mSaveContractInfo = ContractDetailBean()

    private val mProgressLiveData by lazy {
        UnPeekLiveData<Int>()
    }

    /**
     * Observers get this read-only view, and only updateProgress writes the value.
     */
    val progressLiveData: ProtectedUnPeekLiveData<Int> get() = mProgressLiveData

    internal fun updateProgress(progressState: Int) {
        mProgressLiveData.value = progressState
    }

    /**
     * 保存签约信息
     */
    fun saveUpdateContract(uploadViewModel: ReportPriceViewModel) {
        launch(showDialog = true) {
            coroutineScope {
                // The non-null assertion makes a null conversion result throw inside the coroutine
                // rather than send an empty body.
                val response = mRepo.saveUpdateContract(OkhttpUtils.objToRequestBody(mSaveContractInfo)!!)
                response(response) {
                    // A successful save moves the progress state to 2, while failures are left to
                    // response's default handling.
                    updateProgress(2)
                }
            }
        }
    }

    /**
     * 更新合同状态
     */
    fun updateContractState() {
        launch(showDialog = true) {
            val map: MutableMap<String, String> = mutableMapOf()
            // If no detail has been loaded, or it has no contract number, an empty string is sent
            // as contractNo.
            map["contractNo"] = mContractDetailLiveData.value?.data?.contractNo
                ?: ""
            // The status sent is always the fixed value "3".
            map["status"] = "3"
            val response = mRepo.updateContractState(OkhttpUtils.objToRequestBody(map)!!)
            response(response, {
                mContractDetailLiveData.value = Lcee.error(Throwable(it.msg))
            }, {
                // On success the detail is fetched again for the same contract number so observers
                // see the new state, and nothing is refreshed if the number is null.
                mContractDetailLiveData.value?.data?.contractNo?.let { requestContractDetail(it) }
            })
        }
    }

    //-------------------------- 查询{电子合同}请求 前置条件 --------------------------
    internal val mContractDetailLiveData by lazy {
        // Written by requestContractDetail and by the error branch of updateContractState, and set
        // to a placeholder detail by requestContractState when no contract data comes back.
        UnPeekLiveData<Lcee<ContractDetailBean>>()
    }

    val contractDetailLiveData: ProtectedUnPeekLiveData<Lcee<ContractDetailBean>> get() = mContractDetailLiveData

    /**
     * 查询{电子合同}详情
     */
    fun requestContractDetail(contractNo: String) {
        val map: MutableMap<String, String> = mutableMapOf()
        map["contractNo"] = contractNo
        // The body is built before launch, so the assertion inside the coroutine is what fails if
        // conversion returns null.
        val requestBody = OkhttpUtils.objToRequestBody(map)
        launch(showDialog = true) {
            val response = mRepo.getContractDetail(requestBody!!)
            response(response, {
                mContractDetailLiveData.value = Lcee.error(Throwable(it.msg))
            }, {
                mContractDetailLiveData.value = Lcee.content(it.data)
            })
        }
    }

    /**
     * 查询{电子合同}: the contract of the member (type 0) or of the customer; when the reply names a
     * contract its detail is requested, otherwise requestContractState has posted the status-0
     * placeholder.
     */
    fun requestContract(customerId: String, contractType: Int) {
        launch(showDialog = true) {
            requestContractState(customerId, contractType)?.let { requestContractDetail(it.data.contractNo) }
        }
    }

    /**
     * 查询{电子合同}状态
     */
    private suspend fun requestContractState(customerId: String, contractType: Int): ObjectContractStateBeanResponse? {
        //接口生成新电子合同
        val map: MutableMap<String, String> = mutableMapOf()
        // Type 0 identifies the caller by the logged-in member key, and any other type sends the
        // given customerId instead.
        if (contractType == 0) {
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
        } else {
            map["customerId"] = customerId
        }
        val response = mRepo.getNewContract(OkhttpUtils.objToRequestBody(map)!!)
        // Codes 0 and 1 both count as a reply, and only a reply with non-null data is returned to
        // the caller.
        if (response.code == 0 || response.code == 1) {
            return if (isNotNull(response.data)) {
                response
            } else {
                // With no data, observers get a blank detail with status 0 that carries customerId
                // and contractType, and the caller gets null.
                mContractDetailLiveData.value = Lcee.content(
                    ContractDetailBean(
                        customerId = customerId, contractType = contractType, status = 0
                    )
                )
                null
            }
        } else {
            // Any other code gives observers the same status-0 placeholder and returns null, so
            // the caller cannot tell this case apart from a reply without data.
            mContractDetailLiveData.value = Lcee.content(
                ContractDetailBean(customerId = customerId, contractType = contractType, status = 0)
            )
            return null
        }
    }
    //-------------------------- 查询{电子合同}请求 前置条件 --------------------------

    //-------------------------- 查询{合同详情流程}请求 前置条件 --------------------------

    internal val mLineLiveData by lazy {
        UnPeekLiveData<Lcee<List<MultipartItem>>>()
    }

    val lineLiveData: ProtectedUnPeekLiveData<Lcee<List<MultipartItem>>> get() = mLineLiveData

    /**
     * 查询合同详情流程
     */
    fun requestLineList(array: List<String>, memberKey: String) {
        launch(showDialog = true) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["memberKey"] = memberKey
            // The list is sent as is under the key "groupIdList", next to the memberKey.
            map["groupIdList"] = array
            response(mRepo.queryLine(OkhttpUtils.objToRequestBody(map)!!), {
                mLineLiveData.value = Lcee.error(Throwable(it.msg))
            }, {
                mLineLiveData.value = Lcee.content(it.data)
            })
        }
    }

    //-------------------------- 查询{合同详情流程}请求 前置条件 --------------------------

    //-------------------------- 查询{合同列表} 请求 前置条件 --------------------------
    internal val mContractListLiveData by lazy {
        UnPeekLiveData<Lcee<ObjectMyContract.RecordBean>>()
    }

    val contractListLiveData: ProtectedUnPeekLiveData<Lcee<ObjectMyContract.RecordBean>> get() = mContractListLiveData
    /**
     * The next page to request starts at 1 and is reset by isFirstPage. It only goes up after a
     * successful page, so a failed call asks for the same page again.
     */
    var mPageNum = 1

    /**
     * 查询合同列表
     */
    fun queryMyContract(isFirstPage: Boolean = false, finish: () -> Unit, customerId: String = "", pageSize: Int = 10) {
        if (isFirstPage) {
            mPageNum = 1
        }
        // finish is passed only as launch's error handler, and the success branch does not call
        // it. For example, isFirstPage = true sends pageNum 1, and on success mPageNum becomes 2
        // for the next call.
        launch(showDialog = true, error = finish) {
            val map: MutableMap<String, Any> = mutableMapOf()
            map["customerId"] = customerId
            map["pageNum"] = mPageNum
            map["pageSize"] = pageSize
            response(mRepo.queryMyContract(OkhttpUtils.objToRequestBody(map)!!), success = {
                mContractListLiveData.value = Lcee.content(it.data)
                mPageNum++
            })
        }

    }
    //-------------------------- 查询{合同列表} 请求 前置条件 --------------------------

    fun queryAuthenticationInfo(success: ((AuthenticationInfoBean) -> Unit)? = null) {
        // This runs without a loading indicator, and only the success branch is handled here,
        // through the optional callback.
        launch {
            val map: MutableMap<String, String> = mutableMapOf()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            response(mRepo.queryAuthenticationInfo(OkhttpUtils.objToRequestBody(map)!!), success = {
                success?.invoke(it.data)
            })
        }
    }

    fun closeContract(contractNo: String, callback: (Boolean) -> Unit) {
        launch {
            val map: MutableMap<String, String> = mutableMapOf()
            map["contractNo"] = contractNo
            // The callback gets false from the error branch and true from the success branch.
            response(mRepo.closeContract(OkhttpUtils.objToRequestBody(map)!!), {
                callback(false)
            }, {
                callback(true)
            })
        }

    }


    fun queryContractCompanyContractList(success: ((List<CompanyContractBean>?) -> Unit)? = null) {
        launch {
            val map: MutableMap<String, String> = mutableMapOf()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // The list is only delivered when success is non-null, and errors have no handler
            // here.
            response(mRepo.queryContractCompanyContractList(OkhttpUtils.objToRequestBody(map)!!), success = {
                success?.invoke(it.data.companyContractList)
            })
        }
    }

    fun queryContractCompanyBank(contractNo: String, memberKey: String, success: ((ContractBankBean) -> Unit)? = null) {
        // The request sends both the contract number and the given member key, not the locally
        // stored one.
        launch(showDialog = true) {
            val map: MutableMap<String, String> = mutableMapOf()
            map["contractNo"] = contractNo
            map["memberKey"] = memberKey
            response(mRepo.queryContractCompanyBank(OkhttpUtils.objToRequestBody(map)!!), success = {
                success?.invoke(it.data)
            })
        }

    }


}

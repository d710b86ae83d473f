package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.common.bean.ChangeCustomerChainSystemInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegion
import com.vallator.hotkidclub.ceo.cp.bean.SkuLineInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallPartnerManagerRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CategoryBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmallSkuViewModel(app: Application) :
    BaseRepositoryViewModel<SmallPartnerManagerRepository>(app, SmallPartnerManagerRepository()) {


    /**
     * Loads the SKU lines for a company and product group (and chain system and partner where
     * given), marks each SKU's checked flag in place,
     * then hands the lines to success. failCallback runs only on a request error.
     */
    fun getOpenAccountSkuList(
        checkData: ArrayList<String>,
        companyName: String,
        productGroupId: String,
        systemCode: String = "",
        partnerMemberKey: String = "",
        failCallback: (() -> Unit)? = null,
        success: ((List<SkuLineInfoBean>) -> Unit)? = null
    ) {
        launch(
            true,
            block = {
                val params = LinkedHashMap<String, Any>()
                params["memberKey"] = LocalUserInfoManager.getMemberKey()
                params["companyName"] = companyName
                params["productGroupId"] = productGroupId
                // An empty systemCode or partnerMemberKey leaves that key out of the body.
                if (systemCode.isNotEmpty()) params["systemRegionCode"] = systemCode
                if (partnerMemberKey.isNotEmpty()) params["partnerMemberKey"] = partnerMemberKey
                val body = params.toRequestBody()
                val skuListResponse = mRepo.queryOpenAccountSkuList(body)
                skuListResponse.response(error = {
                    failCallback?.invoke()
                },result = {
                    val productGroupList = it.data?.lineInfoList ?: ArrayList()
                    withContext(Dispatchers.IO) {
                        // With no selection every SKU is checked; otherwise only selected or tasting SKUs
                        productGroupList.forEach { lineInfoList ->
                            lineInfoList.skuInfoList?.forEach { skuInfoBean ->
                                if (checkData.isNotEmpty()) {
                                    // Tasting SKUs (skuTastFlag == 1) stay checked even when they
                                    // are not in a non-empty selection.
                                    if (!checkData.contains(skuInfoBean.sku?:"") && skuInfoBean.skuTastFlag!=1){
                                        skuInfoBean.isChecked = false
                                        return@forEach
                                    }
                                }
                                skuInfoBean.isChecked = true
                            }
                        }
                    }
                    success?.invoke(productGroupList)
                })
            }
        )
    }


    /**
     * The region coverage of a member, as the address distribution screen calls it; see the
     * suspend querySystemRegionCoverages.
     */
    fun querySystemRegionCoverages(
        memberKey: String,
        mIsCheckAllFlag: Boolean,
        checkData: ArrayList<String>,
        success: ((List<ControlProvinceAddressBean>) -> Unit)? = null
    ) {
        launch(true, block = {
            querySystemRegionCoverages(memberKey, success, mIsCheckAllFlag, checkData)
        })
    }

    /**
     * The distributors of the chosen chain systems, as the chain system selectors call it; see the
     * suspend queryMemberBySystemRegion.
     */
    fun queryMemberBySystemRegion(
        systemRegionCodes: List<String>,
        failCallback: (() -> Unit)? = null,
        success: ((List<SystemRegion>) -> Unit)? = null
    ) {
        launch(true, block = {
            queryMemberBySystemRegion(systemRegionCodes, this@SmallSkuViewModel, failCallback, success)
        })
    }

    /**
     * Sends a customer's changed chain system and distributors; success runs once the change is
     * stored.
     */
    fun changeCustomerChainSystemInformation(
        info: ChangeCustomerChainSystemInfo,
        success: (() -> Unit)? = null
    ) {
        launch(true, block = {
            mRepo.ChangeCustomerChainSystemInformation(info.toRequestBody()).response {
                success?.invoke()
            }
        })
    }

    /**
     * mIsCheckAllFlag overrides checkData: when it is true, every city is checked whatever the
     * selection holds.
     */
    fun queryUnChainAreaInfo(
        mIsCheckAllFlag: Boolean,
        checkData: ArrayList<String>,
        success: ((List<ControlProvinceAddressBean>) -> Unit)? = null
    ) {
        launch(
            true,
            block = {
                val body = LinkedHashMap<String, Any>().toRequestBody()
                val result = mRepo.queryUnChainAreaInfo(body)
                result.response(result = {
                    val rangeList = it.data ?: emptyList()
                    withContext(Dispatchers.IO) {
                        // Cities are checked when everything is selected or their market code is in the selection
                        rangeList.forEach { controlProvinceAddressBean ->
                            controlProvinceAddressBean.childrenList?.forEach { addressChildBean ->
                                if (!mIsCheckAllFlag) {
                                    // Unlike the SKU list, an empty selection here means nothing
                                    // is checked.
                                    if (checkData.isEmpty()) {
                                        addressChildBean.isChecked = false
                                        return@forEach
                                    }
                                    if (!checkData.contains(addressChildBean.marketCode ?: "")) {
                                        addressChildBean.isChecked = false
                                        return@forEach
                                    }
                                }
                                addressChildBean.isChecked = true
                            }
                        }
                    }
                    success?.invoke(it.data ?: emptyList())
                })

            }
        )
    }

    /**
     * The distribution categories with their second-level categories, as the distribution range
     * screen loads them; a second-level category is checked when its typeValue is in checkData.
     */
    fun queryCategoryByCategoryType(
        checkData: List<String>,
        success: (List<CategoryBean>) -> Unit
    ) {
        launch(true, block = {
            val params = LinkedHashMap<String, Any>()
            params["categoryType"] = "distributionCategory"
            val result = mRepo.queryCategoryByCategoryType(params.toRequestBody())
            result.response(result = {
                val categoryList = it.data ?: emptyList()
                categoryList.forEach { category ->
                    category.childList?.forEach { child ->
                        child.isChecked = checkData.contains(child.typeValue ?: "")
                    }
                }
                success.invoke(categoryList)
            })
        })
    }
}

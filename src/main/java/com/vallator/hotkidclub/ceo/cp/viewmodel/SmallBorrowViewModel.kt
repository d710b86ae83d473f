/*
 * Runs paged borrow and inventory queries for the borrow screens: each method builds a JSON body
 * from its arguments, sends it through the repository inside launch, and hands the unpacked result
 * to the caller's success callback. Every method except queryFullOrganizationalInformation passes
 * the caller's finish lambda to launch, and every paged request also carries ex, mobileNumber and
 * memberKey. Those three values are read from LocalUserInfoManager each time a body is built, so
 * they always reflect the current user.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.BorrowReviewBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBorrowRepository
import com.vallator.hotkidclub.ceo.extension.getEmptyBody
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * Gives the base class a new SmallBorrowRepository, which the methods below reach as mRepo.
 */
class SmallBorrowViewModel(val app: Application) : BaseRepositoryViewModel<SmallBorrowRepository>(app, SmallBorrowRepository()) {

    /**
     * Asks for pages of 10 records with clientType 1, and always sends statusCode because it is
     * non-null here.
     */
    fun getSkuInventoryControlBorrowInfos(currentPage: Int, statusCode: Int, finish: () -> Unit, success: ((List<BorrowReviewBean>?, Int) -> Unit)? = null) {
        launch(true, { finish.invoke() }) {
            val body = mapOf(
                    "pageNum" to currentPage,
                    "pageSize" to 10,
                    "clientType" to 1,
                    "statusCode" to statusCode,
                    "ex" to LocalUserInfoManager.getIsPartJob(),
                    "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.getSkuInventoryControlBorrowInfos(body).response {
                // If the response has no data, success gets null records and 0 pages, so callers
                // must accept a null list. For example, a missing data field gives (null, 0).
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }
    }

    /**
     * Unlike the method above, statusCode is nullable here, so a null value leaves the filter out
     * of the request instead of sending it.
     */
    fun getAppSkuInventoryControlApplyInfos(currentPage: Int, statusCode: Int?, finish: () -> Unit, success: ((List<BorrowReviewBean>?, Int) -> Unit)? = null) {
        launch(true, { finish.invoke() }) {
            // The map is mutable so that statusCode can be added conditionally before the user
            // fields are put in.
            val body = mutableMapOf<String, Any?>(
                    "pageNum" to currentPage,
                    "pageSize" to 10,
                    "clientType" to 1
                    ).apply {
                        // The key is only written when statusCode is present. For example, null
                        // gives a body with no statusCode key, while 2 adds statusCode 2.
                        statusCode?.let { this["statusCode"] = it }
                        put("ex", LocalUserInfoManager.getIsPartJob())
                        put("mobileNumber", LocalUserInfoManager.getMobileNumber())
                        put("memberKey", LocalUserInfoManager.getMemberKey())
                    }.toRequestBody()
            mRepo.getAppSkuInventoryControlApplyInfos(body).response {
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }
    }

    /**
     * Has no finish callback and no paging, and sends an empty body; success receives the response
     * data list, which may be null.
     */
    fun queryFullOrganizationalInformation(success: ((List<FullOrganizationalInfo>?) -> Unit)? = null) {
        launch(true) {
            mRepo.queryFullOrganizationalInformation(getEmptyBody()).response {
                success?.invoke(it.data)
            }
        }
    }

    /**
     * Asks for pages of 30 with clientType 1. Every filter string is sent exactly as given, so an
     * empty string is passed through as an empty value rather than being dropped.
     */
    fun getAppInventoryCommonPoolList(
            currentPage: Int, sku: String, productGroupId: String, province: String, area: String, region: String, company: String, estimateMonth: String, channelId: String,
            finish: () -> Unit, success: ((List<CommonPoolBorrowBean>?, Int) -> Unit)? = null) {
        launch(true, { finish.invoke() }) {
            val body = mapOf<String, Any?>(
                    "sku" to sku,
                    "productGroupId" to productGroupId,
                    "province" to province,
                    "area" to area,
                    "region" to region,
                    "company" to company,
                    "estimateMonth" to estimateMonth,
                    "channelId" to channelId,
                    "pageNum" to currentPage,
                    "pageSize" to 30,
                    "clientType" to 1,
                    "ex" to LocalUserInfoManager.getIsPartJob(),
                    "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            mRepo.getAppInventoryCommonPoolList(body).response {
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }
    }

    /**
     * Takes the same filters as the common-pool query, but sends area, company, productGroupId and
     * region under lend-prefixed keys. It uses pages of 30 and adds no clientType.
     */
    fun getLendAbleCompanyInventoryControlInfos(
            currentPage: Int, sku: String, productGroupId: String, province: String, area: String, region: String, company: String,
            estimateMonth: String, channelId: String,
            finish: () -> Unit, success: ((List<SalesControlDetailBean>?, Int) -> Unit)? = null) {

        launch(true, { finish() }) {
            val body = mapOf<String, Any?>(
                    "sku" to sku,
                    "ex" to LocalUserInfoManager.getIsPartJob(),
                    "estimateMonth" to estimateMonth,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                    "channelId" to channelId,
                    "lendArea" to area,
                    "lendCompany" to company,
                    "lendProductGroupId" to productGroupId,
                    "lendRegion" to region,
                    "pageNum" to currentPage,
                    "pageSize" to 30).toRequestBody()
            mRepo.getLendAbleCompanyInventoryControlInfos(body).response {
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }

    }

}

/*
 * Saves, updates and reads a customer's distribution codes over the network. Each method runs its
 * work inside launch, packs its arguments into an ordered map, turns that map into a request body
 * and hands the repository call to response. The result then goes to the caller's optional
 * callbacks: a nonzero code or the lambda given to response as its second argument calls
 * failCallback, while code 0 calls success. No state is kept between calls.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBDistributionViewModel(val app: Application) : BaseRepositoryViewModel<SmallBCustomerRepository>(
        app, SmallBCustomerRepository()) {

    /**
     * Both callbacks are optional, so a caller that passes neither learns nothing about the
     * outcome; the safe calls skip whichever lambda is null.
     */
    fun saveCustomerDistrict(branch: String,
                             productGroupId: String,
                             customerId: String,
                             memberKey: String,
                             codes: List<String>,
                             failCallback: (() -> Unit)? = null,
                             success: (() -> Unit)? = null
    ) {
        launch(true) {
            // linkedMapOf keeps these keys in insertion order when the map is iterated; codes goes
            // in as the whole list under one key.
            val param = linkedMapOf<String, Any>(
                    "branch" to branch,
                    "productGroupId" to productGroupId,
                    "customerId" to customerId,
                    "memberKey" to memberKey,
                    "codes" to codes
            )
            response(mRepo.saveCustomerDistrict(param.toRequestBody()), { failCallback?.invoke() }, success = {
                when {
                    // Both a response with a nonzero code and the lambda passed ahead of success
                    // call the same failCallback, so the caller cannot tell these two failure
                    // paths apart.
                    it.code != 0 -> {
                        failCallback?.invoke()
                    }
                    else -> {
                        success?.invoke()
                    }
                }
            })
        }
    }

    /**
     * Takes the same parameters and builds the same map as saveCustomerDistrict; the only
     * difference is the repository call.
     */
    fun updateCustomerDistrict(branch: String,
                               productGroupId: String,
                               customerId: String,
                               memberKey: String,
                               codes: List<String>,
                               failCallback: (() -> Unit)? = null,
                               success: (() -> Unit)? = null
    ) {
        launch(true) {
            val param = linkedMapOf<String, Any>(
                    "branch" to branch,
                    "productGroupId" to productGroupId,
                    "customerId" to customerId,
                    "memberKey" to memberKey,
                    "codes" to codes
            )
            response(mRepo.updateCustomerDistrict(param.toRequestBody()), { failCallback?.invoke() }, success = {
                when {
                    it.code != 0 -> {
                        failCallback?.invoke()
                    }
                    else -> {
                        success?.invoke()
                    }
                }
            })
        }
    }

    /**
     * Only customerId and memberKey are sent; the matching records come back through success.
     */
    fun queryCustomerDistrictByCustomerId(customerId: String,
                                          memberKey: String,
                                          failCallback: (() -> Unit)? = null,
                                          success: ((List<DistributionBean>) -> Unit)? = null
    ) {
        launch(true) {
            val param = linkedMapOf<String, Any>(
                    "customerId" to customerId,
                    "memberKey" to memberKey
            )
            response(mRepo.queryCustomerDistrictByCustomerId(param.toRequestBody()), { failCallback?.invoke() }, success = {
                when {
                    it.code != 0 -> {
                        failCallback?.invoke()
                    }
                    else -> {
                        // A null data field becomes an empty list, so success always gets a
                        // non-null list; for example, code 0 with data null calls
                        // success(emptyList()).
                        success?.invoke(it.data ?: emptyList())
                    }
                }
            })
        }
    }
}

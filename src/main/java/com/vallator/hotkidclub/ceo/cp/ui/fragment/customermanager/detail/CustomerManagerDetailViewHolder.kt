/*
 * Loads data for the customer detail screen through CustomerManagerDetailRepository. Each method
 * builds a key-value map, turns it into a request body with OkhttpUtils, and makes the call inside
 * launch. It then passes the result through response and hands it to a success callback supplied
 * by the caller. The two methods are independent and share only mRepo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerInfoBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class CustomerManagerDetailViewHolder(val app: Application) :
    BaseRepositoryViewModel<CustomerManagerDetailRepository>(
        app,
        CustomerManagerDetailRepository()
    ) {

    /**
     * Unpacks the response into the bean plus its warehouse and distribution-range lists; the
     * third list's type is the item type of ScopeAdapter.
     */
    fun getCustomerInfo(
        showDialog: Boolean,
        customerId: String,
        successCallback: (CustomerInfoBean, List<CustomerInfo.CustomerWarehouses>, List<CustomerInfo.DistributionRange>) -> Unit
    ) {
        launch(showDialog = showDialog) {
            val map = mutableMapOf<String, Any>().apply {
                this["customerId"] = customerId
            }
            val requestBody = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.getCustomerInfo(requestBody)
            // Only the success branch is supplied, so the callback does not run for other outcomes
            // handled by response.
            response(bean, success = {
                successCallback(
                    it.data,
                    it.data.customerInfoResponse.customerWarehouses,
                    it.data.customerInfoResponse.distributionRange
                )
            })
        }
    }

    /**
     * pageNum and pageSize are sent as given, with no range check; the caller keeps the paging
     * position.
     */
    fun queryOrderDetail(
        showDialog: Boolean,
        customerId: String,
        pageNum: Int,
        pageSize:Int,
        searchValue: String,
        successCallback: (ObjectCustomerOrderInfo) -> Unit
    ) {
        launch(showDialog = showDialog) {

            val map = mutableMapOf<String, Any>().apply {
                this["customerId"] = customerId
                this["pageNum"] = pageNum
                this["pageSize"] = pageSize
                // An empty search string leaves the key out entirely: "" gives {customerId,
                // pageNum, pageSize}, while "abc" adds searchValue=abc.
                if (searchValue != "") {
                    this["searchValue"] = searchValue
                }
            }

            val requestBody = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.getOrderList(requestBody)
            // The whole order-info object is forwarded without unwrapping its data.
            response(bean, success = {
                successCallback(it)

            })
        }
    }


}

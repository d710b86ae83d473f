/*
 * A view model that loads a paged customer list by building a parameter map, converting it with
 * OkhttpUtils.objToRequestBody and posting it through the repository's getMemberManageInfo. Its
 * three methods differ only in which keys they put in the map: queryCustomerList takes optional
 * sort and search for any page, searchCustomerList always sends the search text without sort, and
 * sortCustomerList sends a sort for page one. Each runs its work inside launch(showDialog), and
 * hands only the response's data to successCallback from the response block.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.model.response.CustomerListBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * mRepo, used by every method, is the CustomerManagerListRepository passed to the base class here;
 * the member key is read afresh from LocalUserInfoManager on each call.
 */
class CustomerManagerListViewHolder(val app: Application) :
    BaseRepositoryViewModel<CustomerManagerListRepository>(app, CustomerManagerListRepository()) {
    fun queryCustomerList(
        showDialog: Boolean,
        type: Int,
        page: Int,
        item: String,
        nowStatus: Int,
        pageSize: Int,
        search: String,
        successCallback: (CustomerListBean) -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            // A nowStatus of -1 or an empty item means no sort key is sent; otherwise only status
            // 1 gives ASC and any other value gives DESC, so item "订单数" with status 2 sends
            // orderNumSort=DESC.
            if (item.isNotEmpty() && nowStatus != -1) {
                // The label must match one of these three strings exactly; any other label adds no
                // sort key and the request goes out unsorted.
                when (item) {
                    "下单时间" -> {
                        map["placeOrderTimeSort"] = if (nowStatus == 1) {
                            "ASC"
                        } else {
                            "DESC"
                        }
                    }
                    "订单数" -> {
                        map["orderNumSort"] = if (nowStatus == 1) {
                            "ASC"
                        } else {
                            "DESC"
                        }
                    }
                    "订单总金额" -> {
                        map["orderAmountSort"] = if (nowStatus == 1) {
                            "ASC"
                        } else {
                            "DESC"
                        }
                    }
                }


            }

            // An empty search leaves out searchValue entirely rather than sending an empty string.
            if (search.isNotEmpty()) {
                map["searchValue"] = search
            }
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["pageNum"] = page
            map["pageSize"] = pageSize
            map["type"] = type
            val body = OkhttpUtils.objToRequestBody(map)
            // Only it.data reaches the caller; the rest of the response is not passed on.
            mRepo.getMemberManageInfo(body).response {
                successCallback(it.data)
            }
        }
    }

    fun searchCustomerList(
        showDialog: Boolean,
        type: Int,
        page: Int,
        pageSize: Int,
        search: String,
        successCallback: (CustomerListBean) -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["pageNum"] = page
            map["pageSize"] = pageSize
            map["type"] = type
            // Unlike the other two methods, searchValue is sent here even when the search text is
            // empty.
            map["searchValue"] = search
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.getMemberManageInfo(body).response {
                successCallback(it.data)
            }
        }
    }

    fun sortCustomerList(
        showDialog: Boolean,
        item: String,
        nowStatus: Int,
        type: Int,
        pageSize: Int,
        search: String,
        successCallback: (CustomerListBean) -> Unit
    ) {
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            // There is no -1 check here, so a known label with nowStatus -1 still sends that sort
            // key as DESC.
            when (item) {
                "下单时间" -> {
                    map["placeOrderTimeSort"] = if (nowStatus == 1) {
                        "ASC"
                    } else {
                        "DESC"
                    }
                }
                "订单数" -> {
                    map["orderNumSort"] = if (nowStatus == 1) {
                        "ASC"
                    } else {
                        "DESC"
                    }
                }
                "订单总金额" -> {
                    map["orderAmountSort"] = if (nowStatus == 1) {
                        "ASC"
                    } else {
                        "DESC"
                    }
                }
            }

            if (search.isNotEmpty()) {
                map["searchValue"] = search
            }

            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // sorting always restarts from the first page
            map["pageNum"] = 1
            map["pageSize"] = pageSize
            map["type"] = type
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.getMemberManageInfo(body).response {
                successCallback(it.data)
            }
        }
    }
}

/*
 * Builds the body for a paged, filtered customer list query and passes the returned data to the
 * caller's callback. The member key, source 0 and the paging fields are always sent. Each optional
 * filter is added only when its argument is not the sentinel, which is -1 for ints and empty for
 * strings. The request runs inside the base launch helper.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.app.Application
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo

class CustomerManagerViewModel(
    val app:Application
) : BaseRepositoryViewModel<CustomerManagerRepository>(app, CustomerManagerRepository()) {

    fun queryCustomerList(showDialog:Boolean,level:String,status:Int, cusType:Int, openType:Int, search:String,sortType:Int, sortRule:String,
                          curPage:Int,pageSize:Int
                          ,successCallback: (ObjectCustomerInfo.ObjectCustomerData) -> Unit
    ) {
        // The map is built inside requestCall, so the stored member key is read on each query
        // rather than once.
        launch(showDialog, requestCall = {
            val map = mutableMapOf<String, Any>()
            val partnerMemberKey = LocalUserInfoManager.getMemberKey()
            map["partnerMemberKey"] = partnerMemberKey!!
            if (level.isNotEmpty()) {
                map["customerLevel"] = level
            }
            if (status != -1) {
                map["customerStatus"] = status
            }
            if (cusType != -1) {
                map["customerType"] = cusType
            }
            if (openType != -1) {
                map["openType"] = openType
            }
            if (search.isNotEmpty()) {
                map["search"] = search
            }
            if (sortType != -1) {
                // The sort type goes out under the key searchType: sortType 2 adds searchType=2,
                // while -1 sends no sort field at all.
                map["searchType"] = sortType
            }
            if (sortRule.isNotEmpty()) {
                map["sortRule"] = sortRule
            }
            map["source"] = 0
            map["currentPage"] = curPage
            map["pageSize"] = pageSize

            mRepo.queryCustomerList(OkhttpUtils.objToRequestBody(map)).response {
                // Only the data part of the response reaches the caller.
                successCallback(it.data)
            }
        })
    }
}

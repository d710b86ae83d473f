/*
 * ViewModel for the third authorization step. Each method builds a parameter map and turns it into
 * a request body with OkhttpUtils.objToRequestBody. It then runs the matching repository call
 * inside launch and hands the response data to a caller-supplied callback through response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.ApplyAuthorizationThirdRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil

class ApplyAuthorizationThirdViewModel(val app: Application) : BaseRepositoryViewModel<ApplyAuthorizationThirdRepository>(app, ApplyAuthorizationThirdRepository()) {


    /**
     * 查询地区
     */
    fun queryAreaInfo(level: String,parentCode: String,position: Int,isLimitProvince:Boolean,callback: (List<AreaBean>?,Int) -> Unit) {
        launch(showDialog = true) {
            val params = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                this["level"] = level
                // A memberKey is sent only when isLimitProvince is set; otherwise the key is an
                // empty string.
                this["memberKey"] = if (isLimitProvince) LocalUserInfoManager.getMemberKey() else ""
                this["parentCode"] = parentCode
            })
            response(mRepo.queryAreaInfo(params)) {
                // Tags each returned area with this request's parentCode and level, plus the
                // parent and next levels that CityLevelUtil derives from level.
                it.data?.forEach { areaBean ->
                    areaBean.parentCode = parentCode
                    areaBean.currentLevel = level
                    areaBean.parentLevel = CityLevelUtil.filterParentLevel(level)
                    areaBean.nextLevel = CityLevelUtil.filterNextLevel(level)
                }
                // Called even when data is null, and position is passed back unchanged so the
                // caller can match the result to its request.
                callback(it.data,position)
            }
        }
    }

    fun getLogistics(logisticCode: String, callback: (String) -> Unit){
        // Runs without the loading dialog, unlike the other two calls.
        launch(false) {
            val params = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                put("logisticCode", logisticCode)
            })
            response(mRepo.getLogistics(params)){
                // The callback is skipped when data is null.
                it.data?.let { callback(it) }
            }
        }
    }

    fun saveAuthorization(customerId: String, courierNumber: String, province:  String, city:  String, district:  String, street:  String, successCallback: (String) -> Unit) {
        launch(true) {
            val params = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                // process and status are fixed on every save, while the other fields pass through
                // as given.
                put("process", 3)
                put("status", 1)
                put("customerId", customerId)
                put("courierNumber", courierNumber)
                put("province", province)
                put("city", city)
                put("district", district)
                put("street", street)
            })
            response(mRepo.saveAuthorization(params)){
                // successCallback runs only for non-null data.
                it.data?.let {result -> successCallback(result) }
            }
        }
    }
}

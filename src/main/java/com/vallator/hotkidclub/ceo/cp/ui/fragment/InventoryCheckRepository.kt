/*
 * Forwards a caller-built query map to the inherited network API and returns its wrapped
 * inventory-check result unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

import retrofit2.http.QueryMap

class InventoryCheckRepository : NetRepository() {


    /**
     * 获取盘点列表
     */
    suspend fun getInventoryCheckListInfo(@QueryMap map: MutableMap<String, String>): ObjectBaseBean<InventoryCheckBean> {
        // Errors from this suspend call are not caught here, so they reach the caller.
        return getApi().getInventoryCheckListInfo(map)
    }
}

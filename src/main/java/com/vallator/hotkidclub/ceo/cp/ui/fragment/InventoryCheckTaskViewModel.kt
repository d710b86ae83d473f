/*
 * Fetches the inventory check list for the current partner and publishes it to a LiveData that the
 * UI observes. Callers invoke getInventoryCheckListInfo, then observe
 * inventoryCheckInfoLiveDataLiveData for the result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.InventoryCheckBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class InventoryCheckTaskViewModel(val app: Application) : BaseRepositoryViewModel<InventoryCheckRepository>(app, InventoryCheckRepository()) {

    private val mInventoryCheckInfoLiveData by lazy {
        UnPeekLiveData<InventoryCheckBean>()
    }

    /**
     * Exposed as the protected type so observers cannot set values; only this class writes through
     * the private field.
     */
    val inventoryCheckInfoLiveDataLiveData: ProtectedUnPeekLiveData<InventoryCheckBean> get() = mInventoryCheckInfoLiveData

    /**
     * 获取盘点列表
     */
    fun getInventoryCheckListInfo() {
        launch(false) {
            // Member key and channel are read from local user info on each call.
            val map = mutableMapOf<String, String>().apply {
                this["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
                this["channelId"] = LocalUserInfoManager.getChannelId()
            }
            mRepo.getInventoryCheckListInfo(map).response {
                // A null payload becomes an empty bean, so observers get a non-null value.
                mInventoryCheckInfoLiveData.value = it.data ?: InventoryCheckBean()
            }
        }
    }


}

/*
 * Wraps the work bench target calls of SmallWorkBenchSubRepository for screens. Each method starts
 * a launch coroutine and builds a parameter map that always carries the member key from
 * LocalUserInfoManager. It passes that map to the matching repository call and hands the result to
 * the caller's success callback through response. Most maps are turned into request bodies first,
 * but the settings check and query send the raw map. The showDialog value, fixed or chosen by the
 * caller, goes straight to launch.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.TargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

// Network calls for work bench targets: parent/child info, target queries and rewards,
// target settings, and their result handling.
class SmallWorkBenchSubViewModel(
    app: Application
) : BaseRepositoryViewModel<SmallWorkBenchSubRepository>(app, SmallWorkBenchSubRepository()){

    /**
     * Starts empty and lives as long as the view model, so every caller shares the same list.
     */
    val mVehicleTargetList: MutableList<TargetOrderInfo> = arrayListOf()

    /**
     * Created on first access and typed Any, so observers must cast what they receive.
     */
    val mSupremeRebateLiveData by lazy { UnPeekLiveData<Any>() }

    fun getParentOrChildInfo(showDialog: Boolean, id: String, type: String, success: (MutableList<WorkBenchTools>?) -> Unit){
        launch(showDialog) {
            // Version is always sent as 1, and the map mixes String and Int values. It goes
            // through OkhttpUtils.objToRequestBody rather than the toRequestBody extension used
            // elsewhere.
            val map = mapOf("id" to id, "type" to type, "version" to 1
            ,"memberKey" to LocalUserInfoManager.getMemberKey())
            val head = OkhttpUtils.objToRequestBody(map)
            response(mRepo.getParentOrChildInfo(head)) { success(it) }
        }
    }


    fun queryTargetInfo(showDialog: Boolean, taskID: Int, success: (ObjectTaskBean?) -> Unit){
        launch(showDialog) {
            val name = LocalUserInfoManager.getChannelId()
            // The taskID argument is sent under the targetCategoryId key, next to the channel id
            // read at call time.
            val params = mapOf("channelId" to name, "memberKey" to LocalUserInfoManager.getMemberKey(), "targetCategoryId" to taskID)
            val head = params.toRequestBody()
            response(mRepo.queryTargetInfo(head)) { success(it) }
        }
    }

    fun getTargetRewards(taskID: String, ruleId: String, ruleIdType: Int, success: (Boolean?) -> Unit){
        launch(true) {
            // The taskID argument travels as targetId, with the rule id and its type alongside.
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey(), "targetId" to taskID, "ruleId" to ruleId,"ruleIdType" to ruleIdType)
            val head = params.toRequestBody()
            response(mRepo.getTargetRewards(head)) { success(it) }
        }
    }

    fun checkTargetSetting(success: (Boolean?) -> Unit){
        launch(showDialog = false) {
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey())
            // The map is passed as is, not converted to a request body.
            response(mRepo.checkTargetSetting(params)) { success(it) }
        }
    }

    /**
     * 查询目标设置项
     */
    fun queryTargetSetting(success: (TaskTargetSettingBean?) -> Unit){
        launch(true) {
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey())
            response(mRepo.queryTargetSetting(params)) { success(it) }
        }
    }

    /**
     * 保存开关设置
     */
    fun updateTargetSetting(list: MutableList<TargetSettingBean>, invoiceFlag: Int, success: (Boolean?) -> Unit){
        launch(true) {
            // The whole settings list is nested under targetSettings and serialized in one body
            // with invoiceFlag.
            val params = mapOf("invoiceFlag" to invoiceFlag, "memberKey" to LocalUserInfoManager.getMemberKey(), "targetSettings" to list)
            response(mRepo.updateTargetSetting(params.toRequestBody())) { success(it) }
        }
    }

}

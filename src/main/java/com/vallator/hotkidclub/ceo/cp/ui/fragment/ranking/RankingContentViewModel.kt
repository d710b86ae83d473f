/*
 * Fetches data for a ranking screen: each method builds a parameter map from locally stored member
 * data, converts it to a request body with OkhttpUtils and calls the repository, then passes the
 * unwrapped data to a caller-supplied callback. getAreaList chains the others. It may first
 * request personal rank info. It then loads the area list and, inside that success callback,
 * requests the first 30 performance records for the stored area name.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.ranking

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPersonalRankInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.launch

class RankingContentViewModel(app: Application) :
    BaseRepositoryViewModel<RankingContentRepository>(app, RankingContentRepository()) {


    fun getPerformanceList(
        showDialog: Boolean = true,
        currentIndex: Int = 1,
        sectionSize: Int = 10,
        flag: Int,
        area: String,
        isLocal: Boolean = false,
        success: ((ObjectPerformanceBean.RecordBean, Boolean) -> Unit),
    ) {
        launch(showDialog) {
            val postData = mutableMapOf<String, Any>().apply {
                put("area", area)
                // Only local requests send the member key; other requests send an empty key.
                // isLocal is passed back to the callback so the caller can tell the two kinds of
                // result apart.
                put("memberKey", if (isLocal) LocalUserInfoManager.getMemberKey() else "")
                put("channelId", LocalUserInfoManager.getChannelId())
                put("performanceFlag", flag)
                put("currentIndex", currentIndex)
                put("sectionSize", sectionSize)
            }
            val body = OkhttpUtils.objToRequestBody(postData)
            mRepo.performanceList(body).response { success.invoke(it.data, isLocal) }
        }
    }

    fun getPersonalRankInfo(flag: Int, success: ((ObjectPersonalRankInfo.RankInfo) -> Unit)) {
        // Runs without the loading dialog, since getAreaList already controls one while this call
        // is made.
        launch(false) {
            val postData = mutableMapOf<String, Any>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
                put("channelId", LocalUserInfoManager.getChannelId())
                put("performanceFlag", flag)
            }
            val body = OkhttpUtils.objToRequestBody(postData)
            mRepo.personalRankInfo(body).response { success.invoke(it.data) }
        }
    }

    fun getAreaList(flag: Int, areaListSuccess: ((ObjectRankAreaBean.RankBean) -> Unit), performanceListSuccess: ((ObjectPerformanceBean.RecordBean, Boolean) -> Unit), personalInfoSuccess: ((ObjectPersonalRankInfo.RankInfo) -> Unit)) {
        viewModelScope.launch {
            try {
                dialogState(true)
                // Personal rank info is skipped when the stored part-job value is "2". The request
                // starts in its own launch and is not awaited here.
                if (LocalUserInfoManager.getIsPartJob() != "2") {
                    getPersonalRankInfo(flag, personalInfoSuccess)
                }
                val body = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
                    put("memberKey", LocalUserInfoManager.getMemberKey())
                })
                mRepo.areaList(body).response {
                    areaListSuccess.invoke(it.data)
                    // Requests page 1 with 30 records, with no dialog and as a non-local request,
                    // for the stored area name.
                    getPerformanceList(false, 1, 30, flag, LocalUserInfoManager.getAreaName(), false, performanceListSuccess)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dialogState(false)
            } finally {
                // The dialog is hidden once the area list request ends. The nested requests run in
                // their own coroutines, so they may still be running at this point.
                dialogState(false)
            }
        }
    }

}

/*
 * Loads the partners recruited by the signed-in employee and publishes the list.
 * queryRecommendedPartnerList reads the name and mobile from LocalUserInfoManager, turns them into
 * a request body with OkhttpUtils, and calls the repository inside launch. The block given to
 * response stores the result in private live data, exposed read-only; errorCallback goes to launch
 * along with that block.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBMyRecruitListRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * 员工-我的招募列表
 */
class SmallBMyRecruitListViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBMyRecruitListRepository>(app, SmallBMyRecruitListRepository()) {

    /**
     * Created on first access, from either the getter or a query result.
     */
    private val mPartnerListLiveData: UnPeekLiveData<List<RecruitPartnerBean>> by lazy {
        UnPeekLiveData<List<RecruitPartnerBean>>()
    }

    val partnerListLiveDataLiveData: ProtectedUnPeekLiveData<List<RecruitPartnerBean>>
        get() = mPartnerListLiveData

    fun queryRecommendedPartnerList(errorCallback: () -> Unit) {
        launch(false, errorCallback) {
            val map = mutableMapOf<String, String>()
            // Nothing is taken from the caller; both fields come from the locally stored user each
            // time.
            map["employeeName"] = LocalUserInfoManager.getUseInfo().name
            map["mobile"] = LocalUserInfoManager.getMobileNumber()

            val requestBody = OkhttpUtils.objToRequestBody(map)

            // The !! throws NullPointerException inside the launched block if objToRequestBody
            // returned null.
            val bean = mRepo.queryRecommendedPartnerList(requestBody!!)
            response(bean) {
                // Each call replaces the whole list rather than appending to it.
                mPartnerListLiveData.value = it.data
            }
        }
    }
}

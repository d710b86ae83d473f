/*
 * Loads the detail of one recruited partner and publishes it to observers. A caller passes a
 * mobile number and apply id to queryRecommendedPartnerInfo; the block run by launch sends them as
 * a map to the repository, and the block given to response stores the data in the private live
 * data, which outside code reads through a read-only view.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.RecruitPartnerBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBMyRecruitDetailRepository
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * 员工-我的招募-详情
 */
class SmallBMyRecruitDetailViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBMyRecruitDetailRepository>(app, SmallBMyRecruitDetailRepository()) {

    /**
     * Created on first access, whether that comes from the getter or from a query result.
     */
    private val mPartnerInfoLiveData: UnPeekLiveData<RecruitPartnerBean> by lazy {
        UnPeekLiveData<RecruitPartnerBean>()
    }

    /**
     * Returns the same object typed as ProtectedUnPeekLiveData so outside code cannot set values;
     * despite the name it holds a single RecruitPartnerBean.
     */
    val partnerListLiveDataLiveData: ProtectedUnPeekLiveData<RecruitPartnerBean>
        get() = mPartnerInfoLiveData

    fun queryRecommendedPartnerInfo(mobile: String, applyId: String) {
        launch(false) {
            // The map is passed to the repository as is, with mobileNumber and applyId as its
            // keys.
            val map = mutableMapOf<String, String>()
            map["mobileNumber"] = mobile
            map["applyId"] = applyId

            val bean = mRepo.queryRecommendedPartnerInfo(map)
            response(bean) {
                mPartnerInfoLiveData.value = it.data
            }
        }
    }
}

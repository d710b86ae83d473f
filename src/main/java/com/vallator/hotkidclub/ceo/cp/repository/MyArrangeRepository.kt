/*
 * Forwards arrangement-list and display-activity requests to getApi() as suspend calls and returns
 * the typed responses unchanged. No state is kept, and failures from the underlying call reach the
 * caller.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.ActivityReviewInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

import okhttp3.RequestBody

import retrofit2.http.Body

class MyArrangeRepository : NetRepository() {


    /**
     * The list result is nested: ObjectBaseBean wraps a CommonBeanList that holds the
     * MyArrangeInfo items.
     */
    suspend fun getMyArrangeList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<MyArrangeInfo>> {
        return getApi().getMyArrangeList(body)
    }

    suspend fun cancelDisplayActivity(@Body body:RequestBody):ObjectAnyBean{
        return getApi().cancelDisplayActivity(body)
    }

    suspend fun actDisplayPartnerReviewOp(@Body body:RequestBody):ObjectAnyBean{
        return getApi().actDisplayPartnerReviewOp(body)
    }

    /**
     * The review info comes back typed as ActivityReviewInfoBean, while the two actions above
     * answer only with ObjectAnyBean.
     */
    suspend fun queryDisplayActivityReviewInfo(@Body body:RequestBody):ObjectBaseBeanWithNull<ActivityReviewInfoBean>{
        return getApi().queryDisplayActivityReviewInfo(body)
    }

}

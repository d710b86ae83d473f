/*
 * Gathers the feedback feature's network calls: submitting and reading feedback, categories, order
 * selection, banners, reminders, hot issues, reconsideration requests and ratings. Every method
 * forwards its argument unchanged to the same-named call on getApi() and returns that result, so
 * no state is kept and the calls have no required order. Methods that take a RequestBody send a
 * body the caller builds. Those that take a MutableMap send query parameters, and
 * queryFeedbackCategoryInfo takes no input at all.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.CarouselBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackInfo
import com.vallator.hotkidclub.ceo.cp.bean.FeedbackScoreBean
import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackCategoryResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFeedbackInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * 意见反馈
 */
class SmallBOpinionRepository : NetRepository() {

    /**
     * Only a general result type comes back, so the caller must read the submit outcome itself.
     */
    suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean {
        return getApi().feedbackSubmit(body)
    }

    suspend fun getFeedback(@Body body: RequestBody): ObjectFeedbackInfo {
        return getApi().getFeedback(body)
    }

    /**
     * The request carries no parameters, so every call asks for the same category data.
     */
    suspend fun queryFeedbackCategoryInfo(): ObjectFeedbackCategoryResponse {
        return getApi().queryFeedbackCategoryInfo()
    }

    /**
     * The order data type comes from the older mvp model package, not from the network package the
     * other results use.
     */
    suspend fun getSelectionOrderList(@Body body: RequestBody): ObjectBaseBean<OrderListData> {
        return getApi().getSelectionOrderList(body)
    }

    suspend fun feedbackReplyScope(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().feedbackReplyScope(body)
    }

    suspend fun getFeedbackBanner(@Body body: RequestBody): ObjectBaseBeanWithNull<CarouselBean> {
        return getApi().getFeedbackBanner(body)
    }

    /**
     * The caller's map object is passed on directly, as in every query-map method here, not
     * copied.
     */
    suspend fun feedbackReminder(@QueryMap params: MutableMap<String, String>): ObjectBooleanBean {
        return getApi().feedbackReminder(params)
    }

    suspend fun queryChildFeedbackCategory(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<FeedbackCategoryBean> {
        return getApi().queryChildFeedbackCategory(params)
    }

    suspend fun feedbackUpperLimitNotification(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().feedbackUpperLimitNotification(body)
    }

    suspend fun getHotIssuesItemInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<Question> {
        return getApi().getHotIssuesItemInfo(body)
    }

    /**
     * Reads one feedback record by query parameters, while getFeedback above takes a request body
     * and returns another type.
     */
    suspend fun getFeedBackInfo(@QueryMap params: MutableMap<String, String>): ObjectBaseBeanWithNull<FeedbackInfo>{
        return getApi().getFeedBackInfo(params)
    }

    /**
     * Reports only a boolean result. Any error thrown by the API call is left to the caller.
     */
    suspend fun submitFeedBackReconsideration(@Body body: RequestBody): ObjectBooleanBean{
        return getApi().submitFeedBackReconsideration(body)
    }

    suspend fun queryFeedBackEvaluation(@Body body: RequestBody): ObjectBaseBeanWithNull<FeedbackScoreBean>{
        return getApi().queryFeedBackEvaluation(body)
    }
}

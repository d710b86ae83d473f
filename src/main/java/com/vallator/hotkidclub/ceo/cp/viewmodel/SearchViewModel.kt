/*
 * Loads search tags, paged course search results and order lists through the repository, and
 * publishes each outcome as an Lcee content or error value. Each result type has a private
 * UnPeekLiveData, and a public property exposes it as ProtectedUnPeekLiveData. Course paging keeps
 * its position in mPageNum between calls. Both order-list requests post into the same order live
 * data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context

import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.bean.CauseList
import com.vallator.hotkidclub.ceo.cp.repository.CollegeRepository
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SearchViewModel(app: Application) :
    BaseRepositoryViewModel<CollegeRepository>(app, CollegeRepository()) {

    //标签
    private val mTagLiveData by lazy {
        UnPeekLiveData<Lcee<List<String>>>()
    }

    /**
     * The getter hands out the private live data as its protected type, so observers are handed the
     * read-only view while only this class sets values.
     */
    val tagListLiveData: ProtectedUnPeekLiveData<Lcee<List<String>>>
        get() = mTagLiveData

    fun getSearchTagList() {
        launch(
            block = {
                mRepo.getSearchTagList().response({
                    // On failure the response message is wrapped in a Throwable, so observers
                    // always read it as an Lcee error.
                    mTagLiveData.setValue(Lcee.error(Throwable((it.msg))))
                }) {
                    // A null tag list becomes an empty list, so a content value never carries
                    // null.
                    mTagLiveData.setValue(Lcee.content(it.data ?: arrayListOf()))
                }
            }
        )
    }

    //课程列表
    private val mCauseListLiveData by lazy {
        UnPeekLiveData<Lcee<CommonBeanList<CauseList>>>()
    }

    val causeListLiveData: ProtectedUnPeekLiveData<Lcee<CommonBeanList<CauseList>>>
        get() = mCauseListLiveData

    /**
     * Holds the next page to request. For example, a first-page call sends 1, a success with data
     * makes it 2, and the next call sends 2. A failure or null data leaves it unchanged, so the
     * next call asks for the same page again.
     */
    var mPageNum: Int = 1

    /**
     * Passing isFirstPage as true must be used for a new search term, or the request continues
     * from the previous search's page count.
     */
    fun getSearchCourse(context: String, isFirstPage: Boolean = false, pageSize: Int = 10) {
        if (isFirstPage) {
            mPageNum = 1
        }
        launch(
            block = {
                val params = mapOf<String, Any>(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "context" to context,
                    "pageNum" to mPageNum,
                    "pageSize" to pageSize
                )
                mRepo.getSearchCourse(OkhttpUtils.objToRequestBody(params)).response({
                    mCauseListLiveData.setValue(Lcee.error(Throwable(it.msg)))
                }) { data ->
                    data.data?.also { bean ->
                        mPageNum += 1
                        // Load-more stays on while the current page is below the page count. At
                        // current 3 of 3 pages it is turned off.
                        bean.isLoadMoreEnabled = bean.current < bean.pages
                        mCauseListLiveData.setValue(Lcee.content(bean))
                    }
                }
            })
    }

    private val mOrderLiveData by lazy {
        UnPeekLiveData<Lcee<OrderListData>>()
    }

    val orderLiveData: ProtectedUnPeekLiveData<Lcee<OrderListData>>
        get() = mOrderLiveData

    fun reqOrderList(
        content: Context,
        requestStatus: String?,
        page: Int,
        filterType: String,
        placedAtStart: String,
        placedAtEnd: String,
        keyword: String = ""
    ) {
        val bean = OrderListParams()
        // A null status is sent as "ALL".
        bean.status = requestStatus ?: "ALL"
        bean.orderType = 2
        bean.page = page
        bean.setShareFlag(0)
        bean.type = filterType
        // Every dot becomes a dash, so dot-separated dates are sent dash-separated.
        bean.placedAtStart = placedAtStart.replace(".", "-")
        bean.placedAtEnd = placedAtEnd.replace(".", "-")
        bean.keyword = keyword
        bean.userIdentity = LocalUserInfoManager.getIsPartJob()
        mRepo.getApi().getOrderList(bean.toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(content, true, {
                mOrderLiveData.setValue(Lcee.content(it.data))
            }, {
                // A null throwable or null message becomes an error with an empty message.
                mOrderLiveData.setValue(Lcee.error(Throwable(it?.message ?: "")))
            })
    }

    /**
     * Builds the same parameters as reqOrderList plus memberKey and calls a different endpoint.
     * Its results go to the same orderLiveData, so observers cannot tell which request produced a
     * value.
     */
    fun reqManagerOrderList(
        content: Context,
        requestStatus: String?,
        page: Int,
        filterType: String,
        placedAtStart: String,
        placedAtEnd: String,
        keyword: String = "",
        memberKey: String = ""
    ) {
        var bean = OrderListParams()
        bean.status = requestStatus ?: "ALL"
        bean.orderType = 2
        bean.page = page
        bean.setShareFlag(0)
        bean.type = filterType
        bean.placedAtStart = placedAtStart.replace(".", "-")
        bean.placedAtEnd = placedAtEnd.replace(".", "-")
        bean.keyword = keyword
        bean.userIdentity = LocalUserInfoManager.getIsPartJob()
        bean.memberKey = memberKey
        mRepo.getApi().geManagerOrderList(bean.toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(content, true, {
                mOrderLiveData.setValue(Lcee.content(it.data))
            }, {
                mOrderLiveData.setValue(Lcee.error(Throwable(it?.message ?: "")))
            })
    }
}

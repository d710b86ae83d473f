/*
 * Loads the current member's income summary and a paged income list, and sends the results to the
 * caller's callbacks. Both requests read the channel id and member key from LocalUserInfoManager.
 * The list keeps its paging state in the two fields, which are updated only after a successful
 * response. Call getInComeList with isResetPage set to true to start again from the first page.
 * Later calls without it fetch the next page.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.plan.CEOIncomeDetailActivity

class CEOIncomePresenter: BasePager<CEOIncomeDetailActivity>() {

    /**
     * Next page to request. It starts at 1 and is incremented only in the success path, so a
     * failed request leaves it unchanged and a retry asks for the same page.
     */
    private var currentPage = 1
    /**
     * Total page count from the last list response (data.pages).
     */
    private var pageCount = 1

    /**
     * 查询小b收益详情
     */
    fun getInComeDetail(successCallBack: (IResponse.SmallInComeDetailResult) -> Unit,
                        failCallBack: (NetError) -> Unit) {
        // The detail request sends only the channel and member key, and passes the result and any
        // error straight through.
        api.getSmallInComeDetail(mapOf(
            "channelId"  to LocalUserInfoManager.getChannelId(),
            "memberKey"  to LocalUserInfoManager.getMemberKey()
        ).toRequestBody())
            .oneKeyBind(lifecycle = v)
            .safeSubscribe(v, false, successCallBack = successCallBack, failCallBack = failCallBack)
    }

    /**
     * 查询小b收益列表
     * pagesize 目前一页写死10条
     */
    fun getInComeList(
        successCallBack: (IResponse.SmallInComeListResult) -> Unit,
        failCallBack: (NetError) -> Unit,
        updatePullBack: (Boolean) -> Unit,
        // 是否重置
        isResetPage: Boolean = false) {
        // A refresh restarts at page 1; a load-more call keeps the page that was already advanced.
        currentPage = if (isResetPage) 1 else currentPage
        // Each page holds 10 items. For example, with pages = 3, loading page 3 moves currentPage
        // to 4, and since 4 > 3, updatePullBack(true) reports that no more data remains. After
        // page 1, currentPage becomes 2, and 2 > 3 is false.
        api.getSmallInComeList(mapOf(
            "channelId"  to LocalUserInfoManager.getChannelId(),
            "memberKey"  to LocalUserInfoManager.getMemberKey(),
            "page"       to currentPage,
            "pageSize"   to 10
        ).toRequestBody())
            .oneKeyBind(lifecycle = v)
            .safeSubscribe(
                v,
                false,
                successCallBack = {
                    pageCount = it.data.pages
                    // 计数+1
                    currentPage ++
                    // 是否已无更多数据，currentPage 记录下次需要请求的page
                    updatePullBack(currentPage > pageCount)
                    successCallBack(it)
                },
                failCallBack = failCallBack
            )
    }
}

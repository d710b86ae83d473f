/*
 * Looks up search words of a given type for the tab classify fragment. Nested let blocks run the
 * request only when both v and its context are non-null. It sends member key, channel id and
 * searchType through the API from getApi, binds with oneKeyBind and subscribes with the caller's
 * lambdas.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBTabClassifyFragment
import com.vallator.hotkidclub.ceo.common.bean.SearchWordQueryBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBTabClassifyPresenter : Presentor<SmallBTabClassifyFragment>(
    Api.getWantWantService()
) {

    /**
     * 按搜索类型查询搜索词
     */
    fun searchWordQuery(
        searchType: Int,
        success: BaseIModel<List<SearchWordQueryBean>>.() -> Unit,
        error: (NetError) -> Unit
    ) {
        v?.let { view ->
            view.context?.let { context ->
                val request = mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "searchType" to searchType
                )
                val requestBody = request.toRequestBody()
                // Unlike the sibling presenters, this one reaches the service method explicitly
                // through getApi(this) rather than calling it directly.
                val result = getApi(this).searchWordQuery(requestBody).oneKeyBind(view)
                result.safeSubscribe(context, true, success, error)
            }
        }
    }

}

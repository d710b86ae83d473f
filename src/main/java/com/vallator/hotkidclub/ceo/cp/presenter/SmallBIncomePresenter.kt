/*
 * Fetches a small-B income summary and a paged income list for the current channel and member.
 * Results go to callbacks supplied by the caller instead of to fragment methods. Both calls build
 * their body with toRequestBody, bind to the fragment with oneKeyBind and subscribe with
 * safeSubscribe on the fragment's context. getInComeList owns the paging state in currentPage and
 * pageCount: pass isResetPage = true for a refresh, then call it again for each further page.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBIncomeDetailFragment
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBIncomePresenter : BasePager<SmallBIncomeDetailFragment>() {

    /**
     * currentPage is the next page to request, starting at 1; pageCount is the last page total
     * reported by the server.
     */
    private var currentPage = 1
    private var pageCount = 1

    fun getInComeDetail(
        successCallBack: (IResponse.SmallInComeDetailResult) -> Unit,
        failCallBack: (NetError) -> Unit
    ) {
        getApi().getSmallInComeDetail(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
        ).oneKeyBind(v)
            .safeSubscribe(v.requireContext(), false, successCallBack, failCallBack)
    }

    fun getInComeList(
        successCallBack: (IResponse.SmallInComeListResult) -> Unit,
        failCallBack: (NetError) -> Unit,
        updatePullBack: (Boolean) -> Unit,
        isResetPage: Boolean = false
    ) {

        // The reset must happen before the body is built so that a refresh asks for page 1.
        if (isResetPage) {
            currentPage = 1
        }

        getApi().getSmallInComeList(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "page" to currentPage,
                "pageSize" to 10
            ).toRequestBody()
        ).oneKeyBind(v)
            .safeSubscribe(v.requireContext(), false, {

                // Both fields change only on success; after a failure the next call asks for the
                // same page again.
                pageCount = it.data.pages

                // currentPage moves on to the next page, so updatePullBack gets true once it
                // passes the total. For example, with pages = 3, loading page 3 sets currentPage
                // to 4, and 4 > 3 reports true.
                currentPage++

                updatePullBack(currentPage > pageCount)

                successCallBack(it)

            }, failCallBack)


    }
}

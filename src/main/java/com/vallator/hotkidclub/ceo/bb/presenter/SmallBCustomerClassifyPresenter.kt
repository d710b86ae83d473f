/*
 * Serves a customer classify fragment with category tabs and paged category products. Both methods
 * read member, area, channel and user type from LocalUserInfoManager at call time and build a
 * request body from them. They then call the service method, bind the stream to the view with
 * oneKeyBind and subscribe with the caller's lambdas. Nothing is cached, so each call reflects the
 * current user values.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBCustomerClassifyFragment
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.safeSubscribeCanCancel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.subscribers.SafeSubscriber

class SmallBCustomerClassifyPresenter : Presentor<SmallBCustomerClassifyFragment>(
    Api.getWantWantService()
) {

    /**
     * 获取 B端分类标签
     */
    fun tabList(
        success: (IResponse.BClassifyResult) -> Unit,
        error: (NetError) -> Unit
    ) {
        // The raw BClassifyResult goes to success unchanged, unlike the business variant, which
        // filters categories first.
        val view = v ?: return
        val context = view.context ?: return
        val request = mapOf(
            "cultureFlag" to 0,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "areas" to LocalUserInfoManager.getAreaCode(),
            "isWholeSale" to 1,
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        val requestBody = request.toRequestBody()
        val result = getBClassify(requestBody).oneKeyBind(view)
        result.safeSubscribe(context, true, success, error)
    }

    /**
     * 分页获取类目下的商品列表
     */
    fun label(
        tagKey: String,
        page: Int,
        pageSize: Int = 12,
        success: (IResponse.LabelResult) -> Unit,
        fail: (NetError) -> Unit
    ): SafeSubscriber<IResponse.LabelResult>? {
        // Returns null at once when v is null, before any request is built; otherwise it
        // subscribes via safeSubscribeCanCancel with view.context.
        val view = v ?: return null
        // page and pageSize are sent unchanged, e.g. page 2 with the default size sends page=2,
        // pageSize=12.
        val request = mapOf(
            "areas" to LocalUserInfoManager.getAreaCode(),
            "ceoStatus" to 1,
            "page" to page,
            "pageSize" to pageSize,
            "catKey" to tagKey,
            "priceVersionFlag" to LocalUserInfoManager.getUserType(),
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        val requestBody = request.toRequestBody()
        val result = getLabelResult(requestBody).oneKeyBind(view)
        return result.safeSubscribeCanCancel(view.context, success, fail)
    }

}

/*
 * Supplies a business classify fragment with its category tabs and paged product lists. tabList
 * sends the same tab request as the other B-side presenters but unwraps the reply itself, so the
 * success lambda receives only the filtered category list. label pages products for a category
 * without a brand filter. Both methods check v, build a body from LocalUserInfoManager values,
 * bind with oneKeyBind and subscribe.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBBusinessClassifyFragment
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.safeSubscribeCanCancel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.subscribers.SafeSubscriber

class SmallBBusinessBoxPurchaseZonePresenter:Presentor<SmallBBusinessClassifyFragment>(
    Api.getWantWantService()
) {
    /**
     * 获取 B端分类标签（过滤掉编码为 ZHG01 的分类）
     */
    fun tabList(
        success: (List<CategoryBean>) -> Unit,
        error: (NetError) -> Unit
    ) {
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
        // The lambda handed to safeSubscribe wraps the caller's success: it reads
        // data.categoryInfo, drops the matching category and forwards the remainder, so callers
        // get a List rather than the whole result object.
        result.safeSubscribe(
            context,
            true,
            {
                success.invoke(
                    it.data?.categoryInfo?.filter{
                        "ZHG01" != it.code
                    } as MutableList<CategoryBean>
                )
            },
            error
        )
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
        val view = v ?: return null
        // Same fields as the brandSpuName variant, without that filter; page 1 with the default
        // size sends page=1, pageSize=12.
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

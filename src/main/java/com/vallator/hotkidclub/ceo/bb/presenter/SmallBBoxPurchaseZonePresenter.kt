/*
 * Backs a B-side classify fragment with four requests: classification tabs, a paged product list
 * per category, combination activities for a category, and pre-sale info for an ordinary product.
 * Every method follows the same path. It returns early when v or its context is missing, then
 * builds a map of request fields with member key and channel id from LocalUserInfoManager. That
 * map becomes a request body for the matching service method, and the result is bound with
 * oneKeyBind to the view and subscribed with the caller's lambdas. No state is kept between calls,
 * so the methods can be called in any order.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.bb.ui.fragment.SmallBClassifyFragment
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationGroup
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.safeSubscribeCanCancel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import io.reactivex.rxjava3.subscribers.SafeSubscriber

class SmallBBoxPurchaseZonePresenter :
    Presentor<SmallBClassifyFragment>(Api.getWantWantService()) {

    /**
     * 获取 B端分类标签
     */
    fun tabList(
        success: IResponse.BClassifyResult.() -> Unit,
        error: (NetError) -> Unit
    ) {
        // If v or its context is null the method returns silently, so neither callback runs and
        // the caller gets no signal.
        val view = v ?: return
        val context = view.context ?: return
        // cultureFlag 0 and isWholeSale 1 are fixed; only the member, area and channel values vary
        // with the signed-in user.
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
        brandSpuName: String,
        pageSize: Int = 12,
        success: (IResponse.LabelResult) -> Unit,
        fail: (NetError) -> Unit
    ): SafeSubscriber<IResponse.LabelResult>? {
        // Only v is checked here; view.context is passed on to safeSubscribeCanCancel without a
        // null check.
        val view = v ?: return null
        // page and pageSize are sent as given, e.g. page 3 with the default size sends page=3,
        // pageSize=12. brandSpuName is the extra filter this variant adds over the other label
        // methods, and priceVersionFlag is taken from the user type.
        val request = mapOf(
            "areas" to LocalUserInfoManager.getAreaCode(),
            "ceoStatus" to 1,
            "page" to page,
            "pageSize" to pageSize,
            "catKey" to tagKey,
            "priceVersionFlag" to LocalUserInfoManager.getUserType(),
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId(),
            "brandSpuName" to brandSpuName
        )
        val requestBody = request.toRequestBody()
        val result = getLabelResult(requestBody).oneKeyBind(view)
        // Subscribes through safeSubscribeCanCancel rather than safeSubscribe, and the method
        // returns the subscriber that call produces.
        return result.safeSubscribeCanCancel(view.context, success, fail)
    }

    /**
     * 根据类目标识获取组合活动信息
     * @param catKey 类目标识
     * @param success 请求成功回调
     * @param error 请求失败回调
     */
    fun queryActCombinationByCategoryInfo(
        catKey: String,
        success: BaseIModel<ActCombinationGroup>.() -> Unit,
        error: (NetError) -> Unit
    ) {
        // Same guard as tabList: a null v or context skips the request entirely.
        val view = v ?: return
        val context = view.context ?: return
        val request = mapOf(
            "catKey" to catKey,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId(),
        )
        val requestBody = request.toRequestBody()
        val result = queryActCombinationByCategory(requestBody).oneKeyBind(view)
        result.safeSubscribe(context, true, success, error)
    }

    /**
     * 根据 ptKey 获取普通商品的预售活动信息
     */
    fun getActReserveInfoByNormalCommodity(ptKey: Int,
        success: BaseIModel<ActReserveInfoCommodityBean>.() -> Unit,
        error: (NetError) -> Unit) {
        val view = v ?: return
        val context = view.context ?: return
        // ptKey is sent as an Int, while the category methods send their keys as Strings.
        val request = mapOf(
            "ptKey" to  ptKey,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId(),
        )
        val requestBody = request.toRequestBody()
        val result = queryActReserveInfoByNormalCommodity(requestBody).oneKeyBind(view)
        result.safeSubscribe(context, true, success, error)
    }

}

/*
 * Drives the flash-sale zone: it loads pages of products, updates a product reservation and adds a
 * single product to the cart. The first two requests use getApi() with oneKeyBind and run only
 * while getV() returns a view. The cart request goes through Api.getWantWantService() with XApi's
 * scheduler and API transformer. It runs whether or not a view is attached and hands v to its
 * subscriber.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.common.ui.activity.SeckillZoneActivity
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.ui.activity.shopcar.ShopCarManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

class SeckillZonePresenter : BasePager<SeckillZoneActivity>() {

    /**
     * scope carries the area code, type is 0 for isCC() users and 1 otherwise, and each page holds
     * 10 items.
     */
    fun getProductList(page: Int) {
        val params = hashMapOf<String, Any>().apply {
            put("scope", LocalUserInfoManager.getAreaCode())
            if (LocalUserInfoManager.isCC()) {
                put("type", 0)
            } else {
                put("type", 1)
            }
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("pageSize", 10)
            put("pageNum", page)
            put("channelId", LocalUserInfoManager.getChannelId())
        }
        getV()?.also {
            // data is passed to getProductListSuccess without a cast, and failures go to
            // getProductListFailed.
            getApi().getSeckillZoneProductResult(params.toRequestBody())
                    .oneKeyBind(v as LifecycleProvider<*>)
                    .safeSubscribe(it,
                            true,
                            successCallBack = {
                                v?.getProductListSuccess(it.data)
                            },
                            failCallBack = {
                                v?.getProductListFailed(it)
                            }
                    )
        }
    }

    fun updateReserve(activityId: String, ptKey: String, callBack: CallBack<IResponse.SeckillUpdateReserveResult>) {


        // channel is the fixed string "2". The map is handed to productUpdateReserve as is,
        // without the request-body conversion used by the other calls.
        val params = hashMapOf<String, Any>().apply {
            put("memberKey", LocalUserInfoManager.getMemberKey())
            put("channel", "2")
            put("mobileNumber", LocalUserInfoManager.getUseInfo().mobileNumber)
            put("ptKey", ptKey)
            put("activityId", activityId)

        }

        getV()?.also {
            // Both success and failure are left to the caller's CallBack, which receives the
            // reservation result type.
            getApi().productUpdateReserve(params).oneKeyBind(v as LifecycleProvider<*>).safeSubscribe(it,
                    true,
                    callBack
            )
        }
    }

    fun add2ShopCar(id: Int, num: Int, isWholeSale: Boolean, activityId: String) {
        // This constructor form also takes the channel id and user type, unlike the five-argument
        // form used for batch adds.
        val params = Add2ShopParams(
                id.toString(),
                num.toString(),
                "1",
                isWholeSale,
                LocalUserInfoManager.getChannelId(),
                LocalUserInfoManager.getUserType())
        // The activity id is set after construction, so the request carries this flash-sale
        // activity.
        params.seckillActivityId = activityId
        // No lifecycle binding is applied here. Add2ShopCarSubscriber receives the id, the
        // wholesale flag, the count, this presenter and v to handle the reply.
        Api.getWantWantService()
                .addGood2Car(OkhttpUtils.objToRequestBody(params))
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .safeSubscribe(Add2ShopCarSubscriber(id, isWholeSale, num, this, v))
    }

    /**
     * The seckill add's reply: the local cart row takes the server's count and the cart's count
     * grows by the count the server took (returnCount, it may take fewer than num). A reply
     * without data shows its message; a failure goes to the view's addShopCarFailed.
     */
    private class Add2ShopCarSubscriber(private val id: Int, private val isWholeSale: Boolean, private val num: Int,
                                        private val presenter: SeckillZonePresenter, view: SeckillZoneActivity?)
        : MyApiSubscriber<IResponse.Add2ShipCarResult>(view, true) {
        override fun on_Next(data: IResponse.Add2ShipCarResult) {
            val result = data.data
            if (result == null) {
                ToastUtil.showShort(data.msg)
                return
            }
            GreenDaoUtils.updateOneShopCar(id.toString(), 3, result.cartQuantity)
            ShopCarEvent.UpdateShopCar()
            ShopCarManager.getInstance().updateValidQuality(isWholeSale, ShopCarManager.getInstance().getQuality(isWholeSale) + result.returnCount)
        }

        override fun onFail(error: NetError) {
            presenter.v?.addShopCarFailed(error)
        }
    }
}

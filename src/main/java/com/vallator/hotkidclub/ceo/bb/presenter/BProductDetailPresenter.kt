/*
 * Loads product-detail data such as the agent detail and coupons, and sends reservation and quick
 * add-to-cart requests. Some calls build their chain by hand with XApi's scheduler and API
 * transformer, while others use oneKeyBind. getAgentDetail and getCouponList dereference v with
 * !!, so they must only be called while v is set. Results reach v, a subscriber object, or a
 * caller-supplied callback.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.presenter.ProductDetailPresenter.Add2ShopCarSubscriber
import com.vallator.hotkidclub.ceo.extension.CallBack
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.Add2ShopParams
import com.vallator.hotkidclub.ceo.mvp.model.request.DialogDataParams
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import java.util.HashMap

class BProductDetailPresenter : BasePager<BProductDetailActivity>() {

    fun getAgentDetail(key: String?) {
        val params = DialogDataParams(key, true)
        params.areaCode = LocalUserInfoManager.getAreaCode()
        params.channelId = LocalUserInfoManager.getChannelId()
        // The request uses the scheduler, then the API transformer, then lifecycle binding from v,
        // and the result is handled by AgentDetailSubscriber with this presenter and v.
        Api.getWantWantService()
            .productAgentDetail(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(AgentDetailSubscriber(this, v))

    }

    //获取商品下的优惠卷
    fun getCouponList(productTemplateKey: String) {
        val params = mutableMapOf<String, Any>()
        params["productTemplateKey"] = productTemplateKey
        params["showPlatform"] = "CEO"
        params["orderType"] = 2
        params["channelId"] = LocalUserInfoManager.getChannelId()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        Api.getWantWantService()
            .getProductDetailCoupons(OkhttpUtils.objToRequestBody(params)!!)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ProductCouponsBeanResult>(v) {
                override fun on_Next(result: IResponse.ProductCouponsBeanResult) {

                    val data = result.data

                    // When data is null, nothing happens and v is not updated.
                    data?.let { d ->

                        val useList = d.useList

                        // Every coupon in useList is marked isCollected = 1; entries in rewardList
                        // are left as they are.
                        for (i in useList.indices) {
                            useList[i].isCollected = 1
                        }

                        val rewardList = d.rewardList

                        val listCouponBean = arrayListOf<CouponBean>()

                        // useList entries come first, then rewardList. For example, 2 used and 3
                        // reward coupons give 5 entries, and only the first 2 are marked
                        // collected.
                        listCouponBean.addAll(useList!!)
                        listCouponBean.addAll(rewardList!!)

                        v!!.onUpdateCouponList(d.promotionList, listCouponBean)
                    }


                }

                // Failures are swallowed, so v gets no update when this call fails.
                override fun onFail(error: NetError) {}
            })
    }

    //秒杀 商品预约

    fun getSecKillProductStatus(activityId: String, ptKey: String, callBack: CallBack<IResponse.SeckillUpdateReserveResult>) {
        val params = HashMap<String, Any>()
        params["memberKey"] = LocalUserInfoManager.getMemberKey()
        // channel is sent as the string "2", while getCouponList sends orderType as the number 2.
        params["channel"] = "2"
        params["mobileNumber"] = LocalUserInfoManager.getUseInfo().mobileNumber
        params["ptKey"] = ptKey
        params["activityId"] = activityId
        v?.let {
            // The raw map is passed directly instead of going through objToRequestBody, and the
            // outcome goes straight to the caller's CallBack.
            Api.getWantWantService().productUpdateReserve(params)
                .oneKeyBind(it)
                .safeSubscribe(it, true, callBack)
        }
    }

    //快速添加1件商品到购物车
    fun add2ShopCarNum1Quickly(id: Int, callBack: () -> Unit) {
        // The id is sent as a string together with two "1" values, the channel id and the user
        // type.
        val add2ShopParams = Add2ShopParams(id.toString(), "1", "1", true, LocalUserInfoManager.getChannelId(), LocalUserInfoManager.getUserType())
        Api.getWantWantService().addGood2Car(
            OkhttpUtils.objToRequestBody(add2ShopParams)
        )
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .safeSubscribe(Add2ShopCarSubscriber(callBack, id, true))

    }

    /**
     * The agent detail reply: a reply without data shows the page's not-exist state, else the
     * detail; a failure's message is shown.
     */
    private class AgentDetailSubscriber(private val presenter: BProductDetailPresenter, view: BProductDetailActivity?)
        : MyApiSubscriber<IResponse.ProductAgentDetailResult>(view) {
        override fun on_Next(result: IResponse.ProductAgentDetailResult) {
            val data = result.data
            if (data == null) {
                presenter.v?.onProductsDetailNotExist()
            } else {
                presenter.v?.onProductsDetail(data, false)
            }
        }

        override fun onFail(error: NetError?) {
            error?.message?.let(::showToast)
        }
    }
}

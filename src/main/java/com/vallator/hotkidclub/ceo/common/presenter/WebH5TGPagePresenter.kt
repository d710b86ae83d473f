/*
 * Presenter that loads product detail for the TG H5 page and routes the result to its activity.
 * getDetailByType builds the request parameters, adds the stored area code and channel id, and
 * posts them. The request is run through XApi's scheduler and API transformers and bound to v's
 * lifecycle. A null payload and a real payload go to two separate activity callbacks, and failures
 * are shown as a short toast.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import android.widget.Toast
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.model.request.DialogDataParams
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

/**
 * TG - H5Page Presenter
 */
class WebH5TGPagePresenter : BasePager<WebH5TGPageActivity>() {

    /**
     * absoluteUpdate is not used in the request; it is only passed through to onProductsDetail.
     */
    fun getDetailByType(
        key: String?,
        configId: String?,
        isWholeSale: Boolean,
        absoluteUpdate: Boolean = false,
    ) {
        val params = DialogDataParams(key, configId, isWholeSale).apply {
            areaCode = LocalUserInfoManager.getAreaCode()
            channelId = LocalUserInfoManager.getChannelId()
        }
        // v is dereferenced with !!, so calling this while v is null throws.
        Api.getWantWantService()
            .productDetail(OkhttpUtils.objToRequestBody(params))
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v!!.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ProductDetailResult>(v) {
                override fun on_Next(result: IResponse.ProductDetailResult) {
                    // Only data itself is checked for null here.
                    val data: BoxBean<ProductPostageBean>? = result.data
                    // 商品详情不存在
                    if (data == null) {
                        v!!.onProductsDetailNotExist()
                        return
                    }
                    // configId is handed back with the data, so the activity receives the same
                    // configId this request was made with.
                    v!!.onProductsDetail(configId, data, absoluteUpdate)
                }

                override fun onFail(error: NetError) {
                    // The toast shows NetError's message and adds no other handling.
                    Toast.makeText(v, error.message, Toast.LENGTH_SHORT).show()
                }
            })
    }

}

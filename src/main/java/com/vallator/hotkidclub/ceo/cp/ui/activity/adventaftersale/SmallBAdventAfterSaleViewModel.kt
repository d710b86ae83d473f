/*
 * Exposes the advent after-sale screen's data to Android views: it looks up batch product info for
 * a member key and publishes the outcome as an Lcee state, and it separately loads a named text
 * config through the Rx API. Product results go to observers through LiveData, while the config
 * text goes to the callbacks the caller passes in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.app.Application
import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBean
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBAdventAfterSaleViewModel(val app: Application) : BaseRepositoryViewModel<AdventAfterSaleRepository>(app, AdventAfterSaleRepository()) {


    //查询单个产品信息
    private val mAdventBatchProductLiveData: UnPeekLiveData<Lcee<AdventBatchProductBean>> by lazy {
        UnPeekLiveData<Lcee<AdventBatchProductBean>>()
    }

    /**
     * Returns the same instance as the private holder, typed as ProtectedUnPeekLiveData so that
     * observers only read it and queryBatchProductInfo stays its only writer.
     */
    val adventBatchProductLiveData: ProtectedUnPeekLiveData<Lcee<AdventBatchProductBean>>
        get() = mAdventBatchProductLiveData


    fun queryBatchProductInfo(memberKey: String) {
        launch(false) {
            val map = mutableMapOf<String, String?>()
            map["substituteMemberKey"] = memberKey
            val body = map.toRequestBody()
            // response takes the failure handler first and the success handler second: failure
            // posts an error state, and success posts the returned data as content.
            response(mRepo.queryBatchProductInfo(body), {
                mAdventBatchProductLiveData.value = Lcee.error(Throwable(""))
            }, {
                mAdventBatchProductLiveData.value = Lcee.content(it.data)
            })
        }
    }

    /**
     * 获取介绍文案
     */
    fun getConfigByName(
        content: Context,
        successCallBack: ((text: String) -> Unit)?,
        failCallBack: ((err: NetError) -> Unit)?
    ) {
        // Unlike queryBatchProductInfo, this goes straight to the API with XApi transformers and
        // safeSubscribe rather than LiveData, and casts the returned data to String before passing
        // it to successCallBack.
        mRepo
            .getApi()
            .getConfigByName(
                mapOf(
                    "name" to "batchSaleText"
                ).toRequestBody()
            )
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(
                content,
                showDialog = true,
                successCallBack = {
                    successCallBack?.invoke(it.data as String)
                },
                failCallBack = failCallBack
            )
    }

}

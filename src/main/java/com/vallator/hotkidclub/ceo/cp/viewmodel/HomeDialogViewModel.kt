/*
 * Fetches the data behind the home screen's pop-up dialogs for the current member and hands each
 * result to an optional caller callback. Two request styles sit side by side. The first three
 * methods build an RxJava chain, bind it to the given activity through oneKeyBind and subscribe
 * with MyApiSubscriber. The rest run inside the base view model's launch block, call the
 * repository mRepo and unwrap the response. Every request carries the member key from
 * LocalUserInfoManager, and some also carry the channel ID.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.vallator.hotkidclub.ceo.cp.bean.AuthenticationBeanPopUp
import com.vallator.hotkidclub.ceo.cp.bean.RealNameForceCheckBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.repository.HomeDialogRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.FiscalBean
import com.vallator.hotkidclub.ceo.mvvm.network.YrialAccomplishBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvvm.showToast
import cn.droidlover.xdroidmvp.net.NetError

class HomeDialogViewModel(app: Application) :
    BaseRepositoryViewModel<HomeDialogRepository>(app, HomeDialogRepository()) {

    fun getHomePageDialog(context: RxAppCompatActivity, success: ((IResponse.HomePageDialogResult?) -> Unit)? = null) {

        // linkedMapOf keeps insertion order, so the body's fields keep the order channelId, then
        // memberKey.
        val s = linkedMapOf<String, Any?>()
        s["channelId"] = LocalUserInfoManager.getChannelId()
        s["memberKey"] = LocalUserInfoManager.getMemberKey()
        val requestBody = OkhttpUtils.objToRequestBody(s)

        // The !! operator throws a NullPointerException here, before any request is sent, if
        // objToRequestBody returned null.
        Api.getWantWantService().getHomePageDialog(requestBody!!)
            .oneKeyBind(context)
            .safeSubscribe(object : MyApiSubscriber<IResponse.HomePageDialogResult>(context, false) {

                // The result type is nullable here, so the callback can receive null even on this
                // success path.
                override fun on_Next(homePageDialogResult: IResponse.HomePageDialogResult?) {
                    success?.invoke(homePageDialogResult)
                }

                // When a failure has a message it is shown as a toast. The callback then still
                // fires with null, so the caller hears back either way and must treat null as
                // nothing to show.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    success?.invoke(null)
                }

            })
    }

    fun getWelcomeInfo(context: RxAppCompatActivity, success: ((IResponse.HomeWelcomeDialogResult?) -> Unit)? = null) {
        val s = linkedMapOf<String, Any?>()
        s["channelId"] = LocalUserInfoManager.getChannelId()
        s["memberKey"] = LocalUserInfoManager.getMemberKey()
        val requestBody = OkhttpUtils.objToRequestBody(s)

        Api.getWantWantService().getHomeWelcomeDialog(requestBody!!)
            .oneKeyBind(context)
            .safeSubscribe(object : MyApiSubscriber<IResponse.HomeWelcomeDialogResult>(context, false) {

                // Unlike the other subscribers, this one declares the result as non-null.
                override fun on_Next(result: IResponse.HomeWelcomeDialogResult) {
                    success?.invoke(result)
                }

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    success?.invoke(null)
                }

            })
    }


    fun queryAuthenticationPopUp(
        context: RxAppCompatActivity,
        success: ((AuthenticationBeanPopUp?) -> Unit)? = null
    ) {
        // A logged-out user gets an early return, and success is never invoked in that case.
        if (!LocalUserInfoManager.isLogin()) {
            return
        }
        val map = linkedMapOf<String, String>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()

        // Unlike the two methods above, this one passes the parameter map directly rather than
        // converting it to a request body.
        Api.getWantWantService().queryAuthenticationPopUp(map)
            .oneKeyBind(context)
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<AuthenticationBeanPopUp>>(context, false) {

                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                    success?.invoke(null)
                }

                override fun on_Next(result: BaseIModel<AuthenticationBeanPopUp>?) {
                    // The callback gets only the data inside the BaseIModel wrapper. It is null
                    // when either the wrapper or its data is null.
                    success?.invoke(result?.data)
                }

            })
    }


    fun queryTryEmpPopUp(success: ((YrialAccomplishBean?) -> Unit)? = null) {
        // The false passed here fills the same first launch argument that
        // queryNewTargetInfoForPartnerMember fills with its showDialog flag.
        launch(false) {
            val body = mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            val bean = mRepo.getYrialAccomplish(body)
            // Only the data field of the repository result reaches the callback, and only through
            // response's block.
            response(bean) { result ->
                success?.invoke(result.data)
            }
        }
    }

    /**
     * The flow is the same as queryTryEmpPopUp, but the request is sent through
     * mRepo.hasAnnualReport.
     */
    fun queryFiscalPopUp(success: ((FiscalBean?) -> Unit)? = null) {
        launch(false) {
            val body = mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            val bean = mRepo.hasAnnualReport(body)
            response(bean) { result ->
                success?.invoke(result.data)
            }
        }
    }

    fun queryNewTargetInfoForPartnerMember(showDialog: Boolean, finish: () -> Unit, success: ((TaskNoviceBean?) -> Unit)? = null) {
        // Both the caller's showDialog flag and its finish callback are forwarded to launch. This
        // is unlike the two methods above, which pass only a fixed false.
        launch(showDialog, finish) {
            val body = mapOf("channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            val bean = mRepo.queryNewTargetInfoForPartnerMember(body)
            response(bean) { result ->
                success?.invoke(result.data)
            }
        }
    }

    fun realNameAndContractForceReCheckFlag(finish: () -> Unit, success: ((RealNameForceCheckBean?) -> Unit)? = null) {
        // The first argument is fixed to true here. An empty lambda is passed as launch's third
        // argument, after finish.
        launch(true, finish, {}) {
            val body = mapOf("channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            val bean = mRepo.realNameAndContractForceReCheckFlag(body)
            response(bean) { result ->
                success?.invoke(result.data)
            }
        }
    }
}

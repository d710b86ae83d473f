/*
 * Loads the detail and the result of a profit appeal for one query time on behalf of
 * SmallBProfitAppealDetailActivity. Both requests send a body holding queryTime and the stored
 * memberKey. Each passes through the scheduler, the API transformer and the activity's lifecycle
 * binding, in that order, and is then subscribed with a MyApiSubscriber. The detail goes back
 * through a callback supplied by the caller. The result is written to a private live data that the
 * activity observes through a narrower type. Both report a failure as a short toast of the error
 * message.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.widget.Toast

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ProfitAppealResultBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.profit.SmallBProfitAppealDetailActivity
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

import okhttp3.RequestBody

class SmallBProfitAppealDetailPresenter : BasePager<SmallBProfitAppealDetailActivity>() {

    /**
     * Created lazily, on first access from either the getter or getIncomeAppealResult, so
     * observers and the writer always share one instance.
     */
    private val mAppealResultLiveData: UnPeekLiveData<ProfitAppealResultBean> by lazy {
        UnPeekLiveData()
    }

    /**
     * Returns the same instance typed as ProtectedUnPeekLiveData. Callers get the narrower type,
     * and only this presenter writes through mAppealResultLiveData.
     */
    fun getAppealResultLiveDataLiveData(): ProtectedUnPeekLiveData<ProfitAppealResultBean> =
        mAppealResultLiveData

    fun getIncomeAppealInfo(queryTime: String, success: (ProfitAppealDetailBean) -> Unit) {
        val requestBody: RequestBody = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
            this["queryTime"] = queryTime
            this["memberKey"] = LocalUserInfoManager.getMemberKey()
        })

        // Calls bindToLifecycle on v without a null check, so the activity must be attached when
        // this method runs.
        Api.getWantWantService().getIncomeAppealInfo(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ProfitAppealDetail>(v, true) {
                override fun onFail(error: NetError) {
                    Toast.makeText(this@SmallBProfitAppealDetailPresenter.v, error.message, Toast.LENGTH_SHORT).show()
                }

                override fun on_Next(result: IResponse.ProfitAppealDetail?) {
                    // The caller's callback runs only when both the response and its data are
                    // non-null. A null payload invokes nothing.
                    result?.data?.let(success)
                }
            })
    }

    fun getIncomeAppealResult(queryTime: String) {
        val requestBody: RequestBody = OkhttpUtils.objToRequestBody(mutableMapOf<String, Any>().apply {
            this["queryTime"] = queryTime
            this["memberKey"] = LocalUserInfoManager.getMemberKey()
        })

        Api.getWantWantService().getIncomeAppealResult(requestBody)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ProfitAppealResult>(v, true) {
                override fun onFail(error: NetError) {
                    Toast.makeText(this@SmallBProfitAppealDetailPresenter.v, error.message, Toast.LENGTH_SHORT).show()
                }

                override fun on_Next(result: IResponse.ProfitAppealResult?) {
                    val bean: ProfitAppealResultBean? = result?.data
                    // Unlike the detail request, a null payload is still posted, so observers can
                    // receive null.
                    mAppealResultLiveData.value = bean
                }
            })
    }

}

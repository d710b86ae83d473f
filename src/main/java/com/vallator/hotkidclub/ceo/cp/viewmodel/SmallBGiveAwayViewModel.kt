/*
 * Backs a gift-giveaway screen. Each method builds a request from the given keys plus the stored
 * member, channel or area values, calls the repository inside launch, and passes the result to a
 * lazily created UnPeekLiveData field or to a caller callback. Category codes from the left list
 * feed requestRightClassifyData. Adding a gift is serialized by isAtoNetwork, and a successful add
 * refreshes the threshold query, which updates mGiftAmount and mNotCanCelEvent for the accessors
 * at the top.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.bean.WrapperRightDataBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBGiveAwayRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.BuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryGiftThreshold
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

open class SmallBGiveAwayViewModel(val app: Application) : BaseRepositoryViewModel<SmallBGiveAwayRepository>(app, SmallBGiveAwayRepository()) {

    /**
     * Only queryGiftThreshold writes these values, so they stay at 0.0 and false until a threshold
     * response arrives.
     */
    fun getIsNotCanCelEventValue() = mNotCanCelEvent
    val giftAmountValue get() = mGiftAmount

    private var mGiftAmount: Double = 0.00 //领取赠品价格门槛
    private var mNotCanCelEvent: Boolean = false //不可取消领取event
    /**
     * Set to true when updateGiftCart starts a request and cleared in either response branch, so
     * taps made meanwhile are dropped rather than queued.
     */
    var isAtoNetwork = false

    /**
     * 赠品加入
     */
    fun updateGiftCart(ptKey: String, activityId: String, quantity: Int, layoutPosition: Int, callback: (Boolean, String?, Int, Int) -> Unit) {
        // A call made while another is pending returns without invoking callback.
        if (isAtoNetwork) {
            return
        }
        isAtoNetwork = true
        launch {
            val response = mRepo.updateGiftCart(OkhttpUtils.objToRequestBody(mutableMapOf(
                    "activityId" to activityId,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "ptKey" to ptKey,
                    "quantity" to quantity)))

            // The first lambda clears the guard and passes false with the server message, or an
            // empty string if it is null. It also echoes quantity and layoutPosition so the caller
            // can find the affected row.
            response(response, {
                isAtoNetwork = false
                callback.invoke(false, it.msg.orEmpty(), quantity, layoutPosition)
            }) {
                isAtoNetwork = false
                // Only code 0 fires the cart update event, a true callback and a threshold
                // refresh, but the guard is cleared in every case.
                if(it.code == 0) {
                    ShopCarEvent.UpdateShopCar()
                    callback.invoke(true, null, quantity, layoutPosition)
                    queryGiftThreshold(activityId)
                }
            }
        }
    }

    private val mGiftThresholdLiveData by lazy { UnPeekLiveData<ObjectQueryGiftThreshold>() }
    /**
     * Exposes the same instance under the protected type, so outside code observes while only this
     * class sets values.
     */
    val giftThresholdLiveData: ProtectedUnPeekLiveData<ObjectQueryGiftThreshold> get() = mGiftThresholdLiveData

    /**
     * 领取条件 查询
     */
    fun queryGiftThreshold(activityId: String) {
        // An empty id skips the request and leaves the previous threshold state unchanged.
        if (TextUtils.isEmpty(activityId)) {
            return
        }
        launch(showDialog = true) {
            val response = mRepo.queryGiftThreshold(OkhttpUtils.objToRequestBody(mutableMapOf(
                    "activityId" to activityId,
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
            )))

            response(response) {
                mGiftAmount = it.data.giftAmount
                // The flag is true when the selected amount exceeds the threshold. For example,
                // giftAmount 100 and giftAmountSelected 120 give -20, so it becomes true, while
                // 100 and 80 give 20, so it stays false.
                mNotCanCelEvent = (it.data.giftAmount - it.data.giftAmountSelected) < 0
                // Both fields are set before the value is published, so an observer that reads
                // giftAmountValue sees the new numbers.
                mGiftThresholdLiveData.value = it
            }
        }

    }

    private val mLeftDataLiveData by lazy { UnPeekLiveData<List<CategoryBean>>() }
    val leftDataLiveData: ProtectedUnPeekLiveData<List<CategoryBean>> get() = mLeftDataLiveData

    /**
     * 左侧分类数据
     */
    fun requestLeftClassifyData(actId: String,cultureFlag: Int = 4) {
        if (TextUtils.isEmpty(actId)) {
            return
        }
        launch {
            val response = mRepo.getCategoryClassify(mapOf("cultureFlag" to cultureFlag,
                    "actId" to actId,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "areas" to LocalUserInfoManager.getAreaCode(),
                    "isWholeSale" to 1,
                    "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody())
            response(response) {
                if (it.code == 0) {
                    // A null categoryInfo is published as an empty list, so observers never
                    // receive null here.
                    mLeftDataLiveData.value = it.data.categoryInfo?: arrayListOf()
                } else {
                    it.msg?.showToast()
                }
            }
        }
    }

    protected val mRightDataLiveData by lazy { UnPeekLiveData<WrapperRightDataBean>() }
    val rightDataLiveData: ProtectedUnPeekLiveData<WrapperRightDataBean> get() = mRightDataLiveData

    /**
     * 获取右侧数据
     */
    fun requestRightClassifyData(init: Boolean, actId: String, code: String) {
        // Only code is checked, so an empty actId is still sent.
        if (TextUtils.isEmpty(code)) {
            return
        }
        // Created before the request so the published result carries the init flag and category
        // code it was requested with.
        val wrapperData = WrapperRightDataBean(init, code)
        launch {
            val response = mRepo.getCommoditiesCategory(
                mapOf("actId" to actId,
                      "catKey" to code,
                      "memberKey" to LocalUserInfoManager.getMemberKey(),
                      "channelId" to LocalUserInfoManager.getChannelId()
                ).toRequestBody())
            response(response) {
                if (it.code == 0) {
                    wrapperData.commodityInfo = it.data.commodityInfo
                    mRightDataLiveData.value = wrapperData
                } else {
                    // On a nonzero code nothing is published, and the message is shown as a toast
                    // if there is one.
                    it.msg?.showToast()
                }
            }
        }

    }

    private val mBuyAndSendActivityBeanData by lazy { UnPeekLiveData<BuyAndSendActivityBean>() }
    val buyAndSendActivityBeanLiveData: ProtectedUnPeekLiveData<BuyAndSendActivityBean> get() = mBuyAndSendActivityBeanData

    /**
     * Unlike the other queries, this sends no member or channel values and has no empty-id check.
     * It publishes the response data without testing code.
     */
    fun requestZones(activityId: String) {
        launch {

            val response = mRepo
                    .getNewBuyAndSendActivityZonesResult(mapOf("activityId" to activityId,
                            "type" to 1
                    ).toRequestBody())
            response(response) {
                mBuyAndSendActivityBeanData.value = it.data
            }
        }
    }

    /**
     * success receives the whole response wrapper, not only its data.
     */
    fun queryGiftList(activityId: String, success: (ObjectBaseListBean<SpecialAreaBean>) -> Unit) {
        launch(showDialog = true) {
            val response = mRepo.queryGiftList(mapOf("activityId" to activityId,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "source" to 1
            ).toRequestBody())

            response(response) {
                success.invoke(it)
            }
        }
    }

    /**
     * This passes the map directly, without toRequestBody, unlike the other calls.
     */
    fun deleteGiftCart(activityId: String, success: (Boolean) -> Unit) {
        launch(showDialog = true) {
            val response = mRepo.deleteGiftCart(mapOf(
                    "activityId" to activityId,
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId()))

            response(response) {
                success.invoke(it.data)
            }
        }
    }

    /**
     * launch runs here with isUi set to false, unlike queryGiftList and deleteGiftCart.
     */
    fun getActBuyDesc(activityId: String, success: (ActBuyDescBean) -> Unit) {
        launch(showDialog = false) {
            val response = mRepo.getActBuyDesc(mapOf(
                    "actId" to activityId).toRequestBody())

            response(response) {
                success.invoke(it.data)
            }
        }
    }

}

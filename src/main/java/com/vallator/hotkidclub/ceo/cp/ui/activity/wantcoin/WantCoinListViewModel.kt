/*
 * Builds the request maps for the want-coin screens, converts each one to a body with
 * OkhttpUtils.objToRequestBody, and sends it either through the repository (mRepo) or directly
 * through Api.getWantWantService(). Most calls run inside launch, and their reply is handled by
 * the response extension, which passes it to the caller's callback. queryAllGoldCoin is the
 * exception: it uses an RxJava chain with the XApi transformers and MyApiSubscriber. The view
 * model keeps no state of its own, so callbacks are the only output, and the memberKey is read
 * from LocalUserInfoManager each time a request is built.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin

import android.app.Application

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.bean.CanTransferRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.GoldCoinBean
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CategoryTag
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectWantCoin
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class WantCoinListViewModel(val app: Application) :
    BaseRepositoryViewModel<WantCoinListRepository>(app, WantCoinListRepository()) {

    /**
     * 查询成本类型,查询流水类型  返回List<CategoryTag>
     */
    fun queryCostType(showDialog: Boolean, successCallback: (List<CategoryTag>) -> Unit) {
        // The map is empty, so no filter parameters are sent; the callback receives it.data
        // exactly as it comes back.
        launch(showDialog) {
            val map = mutableMapOf<String, Any>()
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.queryCostType(body).response {
                successCallback(it.data)
            }
        }
    }

    /**
     * 查询收支 返回ObjectWantCoin
     */
    fun queryIncomeList(
        amountType: Int,
        applyType: Int,
        useCase: Int,
        changeAmountStart: String,
        changeAmountEnd: String,
        startTime: String,
        endTime: String,
        timeFlag: Int,
        successCallBack: (ObjectWantCoin) -> Unit
    ) {
        launch(true) {
            val map = mutableMapOf<String, Any>()
            map["amountType"] = amountType
            map["applyType"] = applyType
            map["useCase"] = useCase
            // Each optional filter key is always written to the map, even when blank, so the
            // server receives the key with an empty value rather than not at all. For example,
            // changeAmountEnd "" results in map["changeAmountEnd"] = "".
            if (changeAmountEnd != "") {
                map["changeAmountEnd"] = changeAmountEnd
            } else {
                map["changeAmountEnd"] = ""
            }
            if (changeAmountStart != "") {
                map["changeAmountStart"] = changeAmountStart
            } else {
                map["changeAmountStart"] = ""
            }
            if (startTime != "") {
                map["startTime"] = startTime
            } else {
                map["startTime"] = ""
            }
            if (endTime != "") {
                map["endTime"] = endTime
            } else {
                map["endTime"] = ""
            }
            // A timeFlag of -1 means no time filter and is sent as an empty string, so the value's
            // type changes from Int to String.
            if (timeFlag != -1) {
                map["timeFlag"] = timeFlag
            } else {
                map["timeFlag"] = ""
            }

            // Paging is fixed, so only the first page of up to 1000 records is requested; pageSize
            // goes out as a String while currentIndex is an Int.
            map["pageSize"] = "1000"
            map["currentIndex"] = 1
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            // The callback receives the whole response object, not just its data field as the
            // other methods here do.
            mRepo.queryIncomeList(body).response {
                successCallBack(it)
            }
        }
    }

    /**
     * 查询所有的金币数量
     */
    fun queryAllGoldCoin(success: GoldCoinBean.() -> Unit) {
        // This call is not wrapped in launch; threading comes from the XApi transformer and
        // scheduler composed below.
        val map = mutableMapOf<String, Any>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["showDetailFlag"] = 1
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().queryAllGoldCoin(body)
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(object : MyApiSubscriber<BaseIModel<GoldCoinBean>>() {
                // A failure only shows its message as a toast and never calls success, so the
                // caller gets no signal.
                override fun onFail(error: NetError?) {
                    error?.message?.showToast()
                }

                override fun on_Next(t: BaseIModel<GoldCoinBean>) {
                    success(t.data)
                }
            })
    }

    /**
     * 获取当前地址能转赠的金币列表
     */
    fun queryCanTransferAllTypeGoldCoin(
        receiverMemberKey: String,
        senderMemberKey: String,
        success: ((List<CoinAmountBean>) -> Unit)? = null
    ) {
        launch(true) {
            val map = mutableMapOf<String, Any>()
            map["receiverMemberKey"] = receiverMemberKey
            map["senderMemberKey"] = senderMemberKey
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.queryCanTransferAllTypeGoldCoin(body).response {
                // The four applicable lists are flattened in a fixed order: common type, year
                // product group, product group, then spu. Each entry is copied with type 0 and
                // isEnable true, and any null list is skipped.
                val list = mutableListOf<CoinAmountBean>()
                it.data?.commonTypeAmountList?.let { list.addAll(it.map { bean -> bean.copy(type = 0, isEnable = true) }) }
                it.data?.yearProductGroupAmountList?.let { list.addAll(it.map { bean -> bean.copy(type = 0, isEnable = true) }) }
                it.data?.productGroupAmountList?.let { list.addAll(it.map { bean -> bean.copy(type = 0, isEnable = true) }) }
                it.data?.spuAmountList?.let { list.addAll(it.map { bean -> bean.copy(type = 0, isEnable = true) }) }

                // A divider entry, built from four nulls, 1 and two false flags, is added only
                // when there are not-applicable entries; those entries follow it, disabled and
                // unselected. For example, 2 applicable and 3 not-applicable entries give a list
                // of 6.
                if (!it.data?.notApplicableProductGroupAmountList.isNullOrEmpty()) {
                    //分割线
                    list.add(CoinAmountBean(null, null, null, null, 1, false, false))
                    it.data?.notApplicableProductGroupAmountList?.let {
                        list.addAll(it.map { bean -> bean.copy(type = 0, isCheck = false, isEnable = false) })
                    }
                }
                // success is still called when data is null, in that case with an empty list.
                success?.invoke(list)
            }
        }
    }

    /**
     *  获取订单审批列表
     */
    fun queryGoldCoinTransferApplyRecordList(
        pageNum: Int,
        finishLoad: () -> Unit,
        success: ((List<CanTransferRecordBean>?, Int) -> Unit)? = null
    ) {
        // finishLoad is handed to launch along with the request block, and each page holds 5
        // records.
        launch(true, finishLoad) {
            val map = mutableMapOf<String, Any>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["pageNum"] = pageNum
            map["pageSize"] = 5
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.queryGoldCoinTransferApplyRecordList(body).response {
                // When data is missing, records is null and the page count falls back to 0.
                success?.invoke(it.data?.records, it.data?.pages ?: 0)
            }
        }
    }

    /**
     * 上报人脸图片
     */
    fun saveGoldCoinTransferApplyRecordFaceImage(
        id: String,
        handlingOpinion: Int,
        handlingType: Int,
        context: String?,
        faceImage: String? = null,
        faceImageType: Int = 0,
        score: String? = null,
        systemFaceImage: String? = null,
        success: ((Boolean) -> Unit)? = null
    ) {

        launch(true) {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            map["id"] = id
            map["handlingOpinion"] = handlingOpinion
            map["handlingType"] = handlingType

            // The meaning of context depends on handlingOpinion. A value of 0 sends the face image
            // (faceImage, or context when no faceImage is given) together with faceImageType and
            // the recognition score and system image; any other value sends context as
            // rejectReason and leaves the face fields out. Null values are left out of the body.
            if (handlingOpinion == 0) {
                map["faceImage"] = faceImage ?: context
                map["faceImageType"] = faceImageType
                map["score"] = score
                map["systemFaceImage"] = systemFaceImage
            } else {
                map["rejectReason"] = context
            }
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.saveGoldCoinTransferApplyRecordFaceImage(body).response {
                success?.invoke(it.data)
            }
        }
    }
}

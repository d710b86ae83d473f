package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.coroutineScope

open class SmallBarcodeViewModel {

    /**
     * Builds a suspend handler that passes only the wrapper's data to success. A null success
     * makes the handler do nothing.
     */
    private fun getActBarcodeCostApplyListCallback(success: ((CommonBeanList<BarcodeCostBean>)->Unit)?): suspend (ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>>) -> Unit  {
        return {
            success?.invoke(it.data)
        }
    }


    /**
     * 用户是否有申请商品的资格
     */
    suspend fun checkApplySku(memberKey: String, customerId:String, skus:List<String>, success: ((List<ApplySkuBean>)->Unit)?) {

        // The channel id is read when each request is built, not cached, so a change of channel
        // applies to the next call.
        val request = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("customerId", customerId)
            put("skuList", skus)
        }


        val bean = mRepo.checkApplySku(OkhttpUtils.objToRequestBody(request))
        response(bean) {
            success?.invoke(it.data)
        }
    }

    suspend fun checkReimbursementBefore(memberKey: String, costFlowId:String, success: ((String)->Unit)?) {

        // Same body shape as checkApplySku, but keyed by costFlowId instead of customer and SKUs.
        val request = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("costFlowId", costFlowId)
        }
        val bean = mRepo.checkReimbursementBefore(OkhttpUtils.objToRequestBody(request))
        response(bean) {
            success?.invoke(it.data)
        }
    }

    suspend fun applyReimbursementCost(memberKey: String,costFlowId:String,
                                       cost:String,
                                       mUploadViewModel: ReportPriceViewModel,
                                       mComplaintList1:MutableList<String>,
                                       mComplaintList2:MutableList<String>,
                                       mComplaintList3:MutableList<String>,
                                       mComplaintList4:MutableList<String>,
                                       mComplaintList5:MutableList<String>,
                                       proxy:Boolean,
                                       success: (() -> Unit)?) {

        // coroutineScope suspends until every coroutine started inside it finishes, so the caller
        // resumes only after the whole apply flow completes. A failure in any child cancels the
        // others and is rethrown here.
        coroutineScope {
            applyReimbursementCostInner(memberKey,costFlowId,cost,this@SmallBarcodeViewModel,mUploadViewModel,
                mComplaintList1,mComplaintList2,mComplaintList3,mComplaintList4,mComplaintList5,proxy,success)
        }
    }

}

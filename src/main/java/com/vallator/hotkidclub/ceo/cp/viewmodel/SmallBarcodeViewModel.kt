/*
 * Turns screen requests about barcode fee applications, reimbursement submissions, SKU eligibility
 * checks and lookup lists into coroutine jobs through the shared launch helper, which receives
 * showDialog. Most public non-suspend methods pass their arguments to a suspend call of related
 * name and hand its result to an optional success callback. The suspend checks build a request map
 * that includes the channel id from LocalUserInfoManager, turn it into a body with
 * OkhttpUtils.objToRequestBody, send it through the repository and give the response data to
 * response. Reimbursement submission passes the image lists and the upload view model to
 * applyReimbursementCostRequest, while formatImages joins image strings and uploads the ones that
 * are not yet remote.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.viewmodel.queryExDetailList as queryExDetailListBody
import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.ApplySkuBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeConstTypeBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeCostBean
import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CommitSkuBean
import com.vallator.hotkidclub.ceo.cp.bean.StoreCustomerSku
import com.vallator.hotkidclub.ceo.cp.repository.SmallBarcodeRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import kotlinx.coroutines.coroutineScope

/**
 * The repository is created once per view model instance and is reached in the methods below as
 * mRepo.
 */
class SmallBarcodeViewModel(app: Application): BaseRepositoryViewModel<SmallBarcodeRepository>(app, SmallBarcodeRepository()) {
    /**
     * 分页查询条码费用申请列表
     */
    fun getActBarcodeCostApplyList(
        showDialog: Boolean,
        mPageType: Int,
        pageNum: Int,
        pageSize: Int = 10,
        success: ((CommonBeanList<BarcodeCostBean>) -> Unit)? = null
    ) {
        // The page type, page number and page size (10 by default) are passed through unchanged,
        // and the list data goes straight to success.
        launch(
            showDialog = showDialog, block = {
                actBarcodeCostApplyList(mPageType, pageNum, pageSize) { data ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * 条码费用申请提交
     */
    fun applyActBarcodeCost(
        showDialog: Boolean,
        proxy: Boolean,
        costFlowID: String,
        costTypeId: String,
        customerId: String,
        customerProfile: String,
        protocolStartDate: String,
        protocolEndDate: String,
        skuList: List<CommitSkuBean>,
        storeCustomerIdList: List<String>,
        totalAmount: Double,
        productGroupId: String,
        branch: String,
        memberKey: String,
        success: (() -> Unit)? = null
    ) {
        // The arguments go out in a different order from the parameters: memberKey comes first and
        // proxy last. Keep this order when either signature changes.
        launch(
            showDialog = showDialog,
            block = {
                applyActBarcodeCost(
                    memberKey,
                    costFlowID,
                    costTypeId,
                    customerId,
                    customerProfile,
                    protocolStartDate,
                    protocolEndDate,
                    skuList,
                    storeCustomerIdList,
                    totalAmount,
                    productGroupId,
                    branch,
                    proxy
                ) { bean ->
                    // The message is only shown when the response carries no msg
                    bean.msg ?: bean.message?.showToast()
                    // The success callback runs after the message check whether or not any toast
                    // was shown.
                    success?.invoke()
                }
            }
        )
    }

    /**
     * 提交报销金额
     */
    fun applyReimbursementCost(
        showDialog: Boolean,
        proxy: Boolean,
        mUploadViewModel: ReportPriceViewModel,
        costFlowId: String,
        cost: String,
        memberKey: String,
        mComplaintList1: List<String>,
        mComplaintList2: List<String>,
        mComplaintList3: List<String>,
        mComplaintList4: List<String>,
        mComplaintList5: List<String>,
        success: (() -> Unit)? = null
    ) {
        // Each image list is copied with toMutableList, so the suspend call receives new mutable
        // lists and not the caller's lists.
        launch(
            showDialog = showDialog,
            block = {
                applyReimbursementCost(
                    memberKey,
                    costFlowId,
                    cost,
                    mUploadViewModel,
                    mComplaintList1.toMutableList(),
                    mComplaintList2.toMutableList(),
                    mComplaintList3.toMutableList(),
                    mComplaintList4.toMutableList(),
                    mComplaintList5.toMutableList(),
                    proxy
                ) {
                    // The success callback fires only if applyReimbursementCostRequest calls its
                    // completion block.
                    success?.invoke()
                }
            }
        )
    }

    /**
     * 图片处理：本地图片先上传，结果以逗号拼接
     */
    suspend fun formatImages(uploadViewModel: ReportPriceViewModel,urls: List<String>): String {

        // Entries are handled one at a time in list order, and each upload finishes before the
        // next entry starts. For ["httpA", "b"] the result is "httpA," followed by the upload
        // result for "b". An empty list gives an empty string.
        return buildString {
            for ((i, s) in urls.withIndex()){
                // Any string starting with "http", in any case, is taken as already uploaded
                // and passed through unchanged; every other string is uploaded first and replaced
                // by the upload result.
                if (!s.startsWith("http",ignoreCase = true) ){
                    val p = uploadImg(uploadViewModel,s)
                    append(p)
                } else {
                    append(s)
                }
                // A comma goes only between entries, never after the last one, so three entries
                // give two commas. An empty upload result still keeps its place between commas.
                if (i != urls.size - 1){
                    append(",")
                }
            }
        }
    }

    /**
     * 上传图片
     */
    private suspend fun uploadImg(uploadViewModel: ReportPriceViewModel, url: String) : String {
        // The upload runs on Dispatchers.IO. This private overload takes the view model first and
        // calls the two-argument uploadImg with the url first, so the order of the arguments
        // decides which function is chosen.
        return withContext(Dispatchers.IO) {
            uploadImg(url, uploadViewModel)
        }
    }

    /**
     * 审核申报、条码、其他费用SKU商品数量限制
     */
    fun checkApplySku(
        showDialog: Boolean,
        memberKey: String,
        customerId: String,
        skus: List<String>,
        success: ((List<ApplySkuBean>?) -> Unit)? = null
    ) {
        // Forwards to the suspend checkApplySku below with its arguments in the same order.
        launch(
            showDialog = showDialog,
            block = {
                checkApplySku(memberKey, customerId, skus) { data ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * 申报审核前置校验
     */
    fun checkReimbursementBefore(
        showDialog: Boolean,
        memberKey: String,
        costFlowId: String,
        success: ((String?) -> Unit)? = null
    ) {
        // Forwards to the suspend checkReimbursementBefore below, and the nullable string result
        // goes to success as it is.
        launch(
            showDialog = showDialog,
            block = {
                checkReimbursementBefore(memberKey, costFlowId) { data ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * 分页查询托管商品档案
     */
    fun getActBarcodeCostSku(
        showDialog: Boolean,
        productGroupId: String,
        memberKey: String,
        success: ((List<StoreCustomerSku>?) -> Unit)? = null
    ) {
        // memberKey is passed before productGroupId, which is the reverse of this method's
        // parameter order.
        launch(
            showDialog = showDialog,
            block = {
                actBarcodeCostSku(memberKey, productGroupId) { data ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * 获取条码费申报类型
     */
    fun getActBarcodeCostType(
        showDialog: Boolean,
        memberKey: String,
        success: ((List<BarcodeConstTypeBean>?) -> Unit)? = null
    ) {
        // The list of declaration types may be null and is passed to success without any check.
        launch(
            showDialog = showDialog,
            block = {
                actBarcodeCostType(memberKey) { data ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * 条码审核详情查询
     */
    fun queryApplyInfoDetail(
        showDialog: Boolean,
        memberKey: String,
        costFlowId: String,
        success: ((BarcodeInfoBean) -> Unit)? = null
    ) {
        // The detail bean is handed on with its explicit BarcodeInfoBean type.
        launch(
            showDialog = showDialog,
            block = {
                queryApplyInfoDetail(memberKey, costFlowId) { data: BarcodeInfoBean ->
                success?.invoke(data)
                }
            }
        )
    }

    /**
     * SKU例外查询
     */
    fun queryExDetailList(
        productGroupId: String,
        memberKey: String,
        success: ((List<String>?) -> Unit)? = null
    ) {
        // Unlike the other entry points, this one always shows the dialog because it has no
        // showDialog parameter.
        launch(
            showDialog = true,
            block = {
                queryExDetailListBody(memberKey, productGroupId) { data ->
                success?.invoke(data)
                }
            }
        )
    }


    /**
     * Builds a suspend lambda that takes the response wrapper and passes only its data field to
     * success.
     */
    private fun getActBarcodeCostApplyListCallback(success: ((CommonBeanList<BarcodeCostBean>)->Unit)?): suspend (ObjectBaseBeanWithNull<CommonBeanList<BarcodeCostBean>>) -> Unit  {
        return {
            success?.invoke(it.data)
        }
    }


    /**
     * 用户是否有申请商品的资格
     */
    suspend fun checkApplySku(memberKey: String, customerId:String, skus:List<String>, success: ((List<ApplySkuBean>?)->Unit)?) {

        // The channel id is read at call time. The SKU list is put in as a list value, so it
        // becomes an array in the body.
        val request = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("customerId", customerId)
            put("skuList", skus)
        }


        // The map is serialized into a request body before the repository sends it.
        val bean = mRepo.checkApplySku(OkhttpUtils.objToRequestBody(request))
        response(bean) {
            // The data may be null, which matches the nullable list type of success.
            success?.invoke(it.data)
        }
    }

    /**
     * Pre-check before a reimbursement review: the request carries the channel id, memberKey and
     * costFlowId, and the string result goes to success.
     */
    suspend fun checkReimbursementBefore(memberKey: String, costFlowId:String, success: ((String?)->Unit)?) {

        val request = mutableMapOf<String, Any>().apply {
            put("channelId", LocalUserInfoManager.getChannelId())
            put("memberKey", memberKey)
            put("costFlowId", costFlowId)
        }
        // The body is built the same way as in checkApplySku, with only the fields changed.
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

        // coroutineScope does not return until every coroutine started inside
        // applyReimbursementCostRequest has finished. If one of them fails, the others are
        // cancelled and the exception goes up to the enclosing launch block.
        coroutineScope {
            applyReimbursementCostRequest(memberKey,costFlowId,cost,mUploadViewModel,
                mComplaintList1,mComplaintList2,mComplaintList3,mComplaintList4,mComplaintList5,proxy,success)
        }
    }

}

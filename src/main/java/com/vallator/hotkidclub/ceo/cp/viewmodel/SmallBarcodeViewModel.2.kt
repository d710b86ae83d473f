package com.vallator.hotkidclub.ceo.cp.viewmodel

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

/**
 * Each method runs one repository call inside launch and hands the result to the optional success
 * callback; a null callback still performs the request.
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
        // pageSize defaults to 10 when the caller omits it.
        launch(
            showDialog = showDialog, block = {
                val data = mRepository.getActBarcodeCostApplyList(mPageType, pageNum, pageSize)
                success?.invoke(data)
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
        launch(
            showDialog = showDialog,
            block = {
                mRepository.applyActBarcodeCost(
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
                    // Runs inside the repository's callback after the optional toast, so success
                    // follows the response handling.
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
        // The five image lists are resolved in order, each finishing its uploads before the next
        // starts, and the repository call is made only after all of them are strings.
        launch(
            showDialog = showDialog,
            block = {
                mRepository.applyReimbursementCost(
                    memberKey,
                    costFlowId,
                    cost,
                    formatImages(mUploadViewModel, mComplaintList1),
                    formatImages(mUploadViewModel, mComplaintList2),
                    formatImages(mUploadViewModel, mComplaintList3),
                    formatImages(mUploadViewModel, mComplaintList4),
                    formatImages(mUploadViewModel, mComplaintList5),
                    proxy
                )
                success?.invoke()
            }
        )
    }

    /**
     * 图片处理：本地图片先上传，结果以逗号拼接
     */
    private suspend fun formatImages(uploadViewModel: ReportPriceViewModel,urls: List<String>): String {

        return buildString {
            // Uploads run one after another, so the result keeps the order of urls; an empty list
            // yields an empty string.
            for ((i, s) in urls.withIndex()){
                // Any string containing "http" anywhere, in any case, is taken as already uploaded
                // and passed through unchanged; every other string is uploaded first and replaced
                // by the upload result.
                if (!s.contains("http",ignoreCase = true) && !s.startsWith("http",ignoreCase = true) ){
                    val p = uploadImg(uploadViewModel,s)
                    append(p)
                } else {
                    append(s)
                }
                // Commas go only between items, so three entries give "a,b,c" with no trailing
                // comma.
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
        // The upload runs on the IO dispatcher rather than on the dispatcher of the calling
        // coroutine.
        return withContext(Dispatchers.IO) {
            uploadViewModel.uploadImg2(url)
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
        success: ((List<ApplySkuBean>) -> Unit)? = null
    ) {
        launch(
            showDialog = showDialog,
            block = {
                val data = mRepository.checkApplySku(memberKey, customerId, skus)
                success?.invoke(data)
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
        success: ((String) -> Unit)? = null
    ) {
        launch(
            showDialog = showDialog,
            block = {
                val data = mRepository.checkReimbursementBefore(memberKey, costFlowId)
                success?.invoke(data)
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
        success: ((List<StoreCustomerSku>) -> Unit)? = null
    ) {
        launch(
            showDialog = showDialog,
            block = {
                val data = mRepository.getActBarcodeCostSku(memberKey, productGroupId)
                success?.invoke(data)
            }
        )
    }

    /**
     * 获取条码费申报类型
     */
    fun getActBarcodeCostType(
        showDialog: Boolean,
        memberKey: String,
        success: ((List<BarcodeConstTypeBean>) -> Unit)? = null
    ) {
        launch(
            showDialog = showDialog,
            block = {
                val data = mRepository.getActBarcodeCostType(memberKey)
                success?.invoke(data)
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
        launch(
            showDialog = showDialog,
            block = {
                val data = mRepository.queryApplyInfoDetail(memberKey, costFlowId)
                success?.invoke(data)
            }
        )
    }

    /**
     * SKU例外查询
     */
    fun queryExDetailList(
        productGroupId: String,
        memberKey: String,
        success: ((List<String>) -> Unit)? = null
    ) {
        // Unlike the other queries, this one always shows the loading dialog because it takes no
        // showDialog flag.
        launch(
            showDialog = true,
            block = {
                val data = mRepository.queryExDetailList(memberKey, productGroupId)
                success?.invoke(data)
            }
        )
    }

}

/*
 * Wraps the work bench target calls of SmallWorkBenchSubRepository for screens. Each method starts
 * a launch coroutine and builds a parameter map that always carries the member key from
 * LocalUserInfoManager. It passes that map to the matching repository call and hands the result to
 * the caller's success callback through response. Most maps are turned into request bodies first,
 * but the settings check and query send the raw map. The showDialog value, fixed or chosen by the
 * caller, goes straight to launch.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import cn.droidlover.xdroidmvp.net.XApi
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthPartnerTargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.MonthPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.NewTaskHistoryBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBranchBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerProfitBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.SalaryPlanBean
import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.cp.bean.TargetOrganizationInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolsModelBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.AuthenticationInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.QueryWorkCustomerBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.TargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import java.io.File
import kotlinx.coroutines.launch as launchScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

// Network calls for work bench targets: parent/child info, target queries and rewards,
// target settings, and their result handling.
class SmallWorkBenchSubViewModel(
    app: Application
) : BaseRepositoryViewModel<SmallWorkBenchSubRepository>(app, SmallWorkBenchSubRepository()){

    /**
     * Starts empty and lives as long as the view model, so every caller shares the same list.
     */
    val mVehicleTargetList: MutableList<TargetOrderInfo> = arrayListOf()

    fun getParentOrChildInfo(showDialog: Boolean, id: String, type: String, success: (MutableList<WorkBenchTools>?) -> Unit){
        launch(showDialog) {
            // Version is always sent as 1, and the map mixes String and Int values. It goes
            // through OkhttpUtils.objToRequestBody rather than the toRequestBody extension used
            // elsewhere.
            val map = mapOf("id" to id, "type" to type, "version" to 1
            ,"memberKey" to LocalUserInfoManager.getMemberKey())
            val head = OkhttpUtils.objToRequestBody(map)
            response(mRepo.getParentOrChildInfo(head)) { success(it.data.toMutableList()) }
        }
    }


    fun queryTargetInfo(showDialog: Boolean, taskID: Int, success: (ObjectTaskBean?) -> Unit){
        launch(showDialog) {
            val name = LocalUserInfoManager.getChannelId()
            // The taskID argument is sent under the targetCategoryId key, next to the channel id
            // read at call time.
            val params = mapOf("channelId" to name, "memberKey" to LocalUserInfoManager.getMemberKey(), "targetCategoryId" to taskID)
            val head = params.toRequestBody()
            response(mRepo.queryTargetInfo(head)) { success(it.data) }
        }
    }

    fun getTargetRewards(taskID: String, ruleId: String, ruleIdType: Int, success: (Boolean?) -> Unit){
        launch(true) {
            // The taskID argument travels as targetId, with the rule id and its type alongside.
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey(), "targetId" to taskID, "ruleId" to ruleId,"ruleIdType" to ruleIdType)
            val head = params.toRequestBody()
            response(mRepo.getTargetRewards(head)) { success(it.data.contractFlag) }
        }
    }

    fun checkTargetSetting(success: (Boolean?) -> Unit){
        launch(showDialog = false) {
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey())
            // The map is passed as is, not converted to a request body.
            response(mRepo.checkTargetSetting(params)) { success(it.data) }
        }
    }

    /**
     * 查询目标设置项
     */
    fun queryTargetSetting(success: (TaskTargetSettingBean?) -> Unit){
        launch(true) {
            val params = mapOf("memberKey" to LocalUserInfoManager.getMemberKey())
            response(mRepo.queryTargetSetting(params)) { success(it.data) }
        }
    }

    /**
     * 保存开关设置
     */
    fun updateTargetSetting(list: MutableList<TargetSettingBean>, invoiceFlag: Int, success: (Boolean?) -> Unit){
        launch(true) {
            // The whole settings list is nested under targetSettings and serialized in one body
            // with invoiceFlag.
            val params = mapOf("invoiceFlag" to invoiceFlag, "memberKey" to LocalUserInfoManager.getMemberKey(), "targetSettings" to list)
            response(mRepo.updateTargetSetting(params.toRequestBody())) { success(it.data) }
        }
    }

    /*
     * Builds JSON request bodies for the work-bench task screens and hands them to the repository,
     * passing each parsed result to a caller's callback. Every request carries the stored memberKey,
     * and most also carry channelId, both read from LocalUserInfoManager when the coroutine runs.
     * submitTaskInvoiceInfo is the one multi-step flow. It uploads each image one by one and only
     * afterwards saves the invoice record, which it links to the uploads through a shared batch id.
     */
    /**
     * Each method starts its work through launch, so the caller gets its results only through the
     * callbacks and never as a return value.
     */

    fun queryTaskInvoiceInfo(
        targetId: String, ruleId: String, success: (TaskInvoiceBean) -> Unit
    ) {
        launch(true) {
            val map = mapOf(
                "targetId" to targetId,
                "ruleId" to ruleId,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryTaskInvoiceInfo(map).response {
                success.invoke(it.data)
            }
        }

    }

    /**
     * The true given to launch takes the place that the other methods fill with their showDialog
     * argument.
     */
    fun submitTaskInvoiceInfo(
        uploadViewModel: ReportPriceViewModel,
        targetId: String,
        ruleId: String,
        images: List<String>,
        success: (Boolean) -> Unit
    ) {

        launch(true) {
            // With no images, the shared upload view model is cleared and the loop below sends
            // nothing, but the save request after it still goes out.
            if (images.isEmpty()) {
                uploadViewModel.clearImgData()
            }
            images.forEach {
                val mapBody = HashMap<String, RequestBody>()
                // uniqueId and businessId are the plain concatenation targetId + ruleId, so
                // targetId "12" and ruleId "7" give "127". This is the same value later sent as
                // batchId.
                mapBody["uniqueId"] =
                    (targetId + ruleId).toRequestBody()
                mapBody["businessId"] =
                    (targetId + ruleId).toRequestBody()
                mapBody["businessType"] =
                    1.toString().toRequestBody()
                val file = File(it)
                // The embedded quotes close the part name early when it is written into a
                // multipart Content-Disposition header. That header then reads name myfile with
                // filename pp.png for every image, whatever the local file is called.
                mapBody["myfile\"; filename=\"pp.png"] =
                    file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                mapBody["channelId"] =
                    LocalUserInfoManager.getChannelId().toString().toRequestBody()
                mapBody["memberKey"] =
                    LocalUserInfoManager.getMemberKey().toString().toRequestBody()
                mapBody["supplierId"] =
                    LocalUserInfoManager.getChannelId().toString().toRequestBody()
                // Uploads run one after another inside the same coroutine, and no per-image result
                // is passed back to the caller.
                mRepo.batchUploadFiles(mapBody).response {}
            }
            // ruleId is sent as taskId here, and batchId repeats the upload key so that the saved
            // record matches the uploaded files.
            val map = mapOf(
                "taskId" to ruleId,
                "targetId" to targetId,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "batchId" to targetId + ruleId
            ).toRequestBody()
            mRepo.saveTaskInvoiceInfo(map).response {
                success.invoke(true)
            }
        }

    }

    fun queryAccountingPerformance(
        success: ((AccountingPerformanceBean) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            // When success is null, the parsed result is dropped.
            mRepo.queryAccountingPerformance(map).response {
                success?.invoke(it.data)
            }
        }
    }

    //获取最新的任务
    fun queryNewTargetInfo(
        showDialog: Boolean,
        finish: () -> Unit,
        success: ((TaskNoviceBean) -> Unit)? = null
    ) {
        // finish goes to launch as well, so that it can end the caller's waiting state on its own.
        launch(showDialog, finish) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryNewTargetInfo(map).response {
                success?.invoke(it.data)
            }
        }
    }

    fun queryHistoryTarget(
        showDialog: Boolean, code: String, startTime: String, endTime: String,
        error: ((ObjectBaseListBeanWithNull<TargetInfo>) -> Unit)? = null,
        success: ((List<TargetInfo>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "code" to code,
                "startTime" to startTime,
                "endTime" to endTime
            ).toRequestBody()
            // error goes straight to response, and success gets a fresh mutable copy of the
            // returned list rather than the list itself.
            mRepo.queryHistoryTarget(map).response(error) {
                success?.invoke(mutableListOf<TargetInfo>().apply {
                    addAll(it.data.orEmpty())
                })
            }
        }

    }

    fun queryUserTargetLabel(
        showDialog: Boolean, source: Int, status: Int,
        startTime: String, endTime: String, success: ((List<TaskLabelBean>) -> Unit)? = null
    ) {

        launch(showDialog) {
            // status is sent under the key targetAccountingStatus. The Int values sit in the same
            // map as the String ones, so they go out as numbers.
            val map = mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "targetAccountingStatus" to status,
                "source" to source,
                "startTime" to startTime,
                "endTime" to endTime
            ).toRequestBody()
            mRepo.queryUserTargetLabel(map).response {
                success?.invoke(mutableListOf<TaskLabelBean>().apply {
                    addAll(it.data.orEmpty())
                })
            }
        }

    }


    /*
     * Fetches work-bench task data for the signed-in member. Each method builds a parameter map keyed
     * by the channel id and member key from LocalUserInfoManager, plus its own fields. It turns the
     * map into a request body, hands it to the matching SmallWorkBenchSubRepository call inside
     * launch, and lets response route the result to the caller's optional success lambda. No state is
     * kept between calls, so they can be made in any order.
     */
    /**
     * The type argument binds the inherited mRepo to SmallWorkBenchSubRepository, so every request
     * below goes through that repository.
     */

    /**
     * 标地标签
     *
     * @param showDialog
     * @param success
     */
    fun queryUserTargetLabel(
        showDialog: Boolean,
        source: Int,
        success: ((List<TaskLabelBean>?) -> Unit)?
    ) {
        // showDialog is passed straight to launch, and this method adds nothing else to the launch
        // call.
        launch(showDialog) {
            // The decoded list goes to success; when success is null, the result is dropped.
            response(
                mRepo.queryUserTargetLabel(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "source" to source
                ).toRequestBody()),
                success = { success?.invoke(it.data) }
            )
        }
    }

    /**
     * 我的任务
     *
     * @param showDialog
     * @param code
     * @param success
     */
    fun queryTargetByLabel(showDialog: Boolean,
                           code: String,
                           success: (LabelTaskBean?.() -> Unit)? = null
    ) {
        // Same shape as queryUserTargetLabel, but the filter is the caller's label code string
        // rather than an Int source.
        launch(showDialog){
            response(
                mRepo.queryTargetByLabel(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "code" to code
                ).toRequestBody()),
                success = { success?.invoke(it.data) }
            )
        }
    }

    /**
     * 我的任务新增——客户小记
     *
     * @param showDialog
     * @param success
     */
    fun queryTargetExpand(showDialog: Boolean,
                          targetCategoryEnums: String,
                          targetSourceEnums: String,
                          success: ((CustomerTaskBean?) -> Unit)? = null
    ) {
        // Both enum strings go into the map unchanged, so the caller must supply values the server
        // accepts.
        launch(showDialog){
            response(
                mRepo.queryTargetExpand(mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "targetCategoryEnums" to targetCategoryEnums,
                    "targetSourceEnums" to targetSourceEnums
                ).toRequestBody()),
                success = { success?.invoke(it.data) }
            )
        }
    }

    /**
     * 销售预估
     * @param showDialog
     * @param success
     */
    fun queryTargetByLabel2(
        showDialog: Boolean,
        success: (LabelTaskBean?.() -> Unit)? = null
    ) {
        // Calls queryTargetExpand2 with both enum fields fixed to SALE_ESTIMATE, so callers pass
        // only the dialog flag and the callback.
        launch(showDialog) {
            response(
                mRepo.queryTargetExpand2(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "SALE_ESTIMATE",
                        "targetSourceEnums" to "SALE_ESTIMATE"

                    ).toRequestBody()
                ),
                success = { success?.invoke(it.data) }
            )
        }

    }

    /**
     * 招商车辆
     * @param showDialog
     * @param success
     */
    fun queryTargetByLabel3(
        showDialog: Boolean,
        success: (TaskVDDataBean?.() -> Unit)? = null
    ) {
        // Both enum fields are fixed to the string VECHICLE exactly as written, and the reply is
        // decoded as TaskVDDataBean.
        launch(showDialog) {
            response(
                mRepo.queryTargetExpand3(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "VECHICLE",
                        "targetSourceEnums" to "VECHICLE"

                    ).toRequestBody()
                ),
                success = { success?.invoke(it.data) }
            )
        }
    }

    /**
     * This is the only method here that takes a finish callback, which it forwards to launch along
     * with showDialog.
     */
    fun queryTargetExpand4(
        showDialog: Boolean,
        finish: () -> Unit,
        success: (List<CompanyTargetInfoBean>?.() -> Unit)? = null
    ) {
        // finish is handed to launch, so when it is invoked is decided by launch, not by this
        // method.
        launch(showDialog, finish) {
            // Both enum fields are fixed to COMPANY, and the success receiver is a nullable list
            // of CompanyTargetInfoBean.
            response(
                mRepo.queryTargetExpand4(
                    mapOf(
                        "channelId" to LocalUserInfoManager.getChannelId(),
                        "memberKey" to LocalUserInfoManager.getMemberKey(),
                        "targetCategoryEnums" to "COMPANY",
                        "targetSourceEnums" to "COMPANY"
                    ).toRequestBody()
                ),
                success = { success?.invoke(it.data) }
            )
        }
    }


    /*
     * Wraps a repository's work-bench target calls for UI screens. Each public method builds a
     * parameter map starting with the current channelId and memberKey, runs the repository call inside
     * launch with the caller's showDialog flag, and passes the payload to the caller's success
     * callback through response. The ViewModel keeps no state of its own. Results reach the UI only
     * through the lambdas passed in, and launch and response decide which of them run.
     */

    /**
     * 领取目标奖励
     */
    fun receiveTargetRewards(
        showDialog: Boolean,
        targetId: String,
        ruleId: String,
        targetSourceEnums: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        // The identity values are read inside the block given to launch, so each request uses the
        // user info that is current when that block runs.
        launch(showDialog) {
            val bean = mRepo.receiveTargetRewards(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "targetId" to targetId,
                    "ruleId" to ruleId,
                    "targetSourceEnums" to targetSourceEnums
                ).toRequestBody()
            )
            // success is only ever given true here, and no path in this method passes false.
            response(bean) {
                success?.invoke(true)
            }
        }
    }


    /**
     * 查询目标返利数据
     */
    fun queryTargetRebateData(
        showDialog: Boolean,
        finish: () -> Unit,
        success: ((WorkTargetRebateData) -> Unit)? = null
    ) {
        // finish is required here, unlike in queryTargetData where it may be null. It is handed to
        // launch rather than invoked by this method itself.
        launch(showDialog, finish = finish) {
            // This map and the one in queryTargetData go to the repository as a plain map, while
            // the other methods convert theirs with toRequestBody first.
            val bean = mRepo.queryTargetRebateData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                )
            )
            response(bean) { res ->
                success?.invoke(res.data)
            }
        }
    }


    /**
     * 查询目标数据
     */
    fun queryTargetData(
        showDialog: Boolean,
        finish: (() -> Unit)? = null,
        success: ((WorkTargetData) -> Unit)? = null
    ) {
        launch(showDialog, finish = finish) {
            val bean = mRepo.queryTargetData(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                )
            )
            response(bean) { res ->
                success?.invoke(res.data)
            }
        }
    }

    /**
     * 新手任务历史列表
     */
    fun queryNewHistoryTarget(
        showDialog: Boolean,
        status: Int,
        code: String,
        startTime: String,
        endTime: String,
        enums: String,
        success: ((NewTaskHistoryBean) -> Unit)? = null
    ) {
        launch(showDialog) {
            // status and enums are sent under the keys targetAccountingStatus and
            // targetCategoryEnums. status stays an Int, so the map mixes Int and String values.
            val bean = mRepo.queryNewHistoryTarget(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "startTime" to startTime,
                    "endTime" to endTime,
                    "code" to code,
                    "targetAccountingStatus" to status,
                    "targetCategoryEnums" to enums
                ).toRequestBody()
            )
            // Because success is nullable and defaults to null, a caller may omit it and the
            // request is still made, with its result dropped.
            response(bean) { data ->
                success?.invoke(data.data)
            }
        }
    }

    /**
     * 目标完成记录查询
     */
    fun queryTargetCompleteRecords(
        showDialog: Boolean,
        code: String,
        startTime: String,
        endTime: String,
        error: ((ObjectBaseListBeanWithNull<RebateDetailBean>) -> Unit)? = null,
        success: ((MutableList<RebateDetailBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val bean = mRepo.queryTargetCompleteRecords(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "code" to code,
                    "startTime" to startTime,
                    "endTime" to endTime
                ).toRequestBody()
            )
            // Only this method gives response an error callback, which receives the whole
            // ObjectBaseListBeanWithNull wrapper, while success receives just the list of
            // RebateDetailBean.
            response(bean, error) { data ->
                success?.invoke(data.data.orEmpty().toMutableList())
            }
        }
    }

    /*
     * Builds request bodies from the locally stored channel and member keys plus caller arguments,
     * sends them through the repository, and passes the parsed lists back through optional callbacks.
     * The subsidy and expense queries use the base launch helper with an optional dialog. The
     * vehicle-target query shows and hides the dialog itself and gathers pages into a shared list. A
     * rebate value is posted into a private live data that outside code reaches only through a
     * protected read view.
     */


    /**
     * 补贴明细
     */
    fun queryItemProfitDetail(
            showDialog: Boolean,
            code: String,
            startTime: String,
            endTime: String,
            error: ((ObjectBaseListBeanWithNull<ItemProfitBean>) -> Unit)? = null,
            success: ((List<ItemProfitBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val body = mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "rewardStatus" to code,
                    "queryTimeStart" to startTime,
                    "queryTimeEnd" to endTime
            ).toRequestBody()
            // A null result turns into an empty list, so success never receives null.
            mRepo.queryItemProfitDetail(body).response(error) {
                success?.invoke(it.data.orEmpty())
            }
        }
    }

    /**
     * 车销目标
     */
    fun queryHistoryVehicleList(
            currentPage: Int,
            success: ((List<TargetOrderInfo>, Int) -> Unit)? = null
    ) {
        viewModelScope.launchScope {
            try {
                dialogState(true)
                // On the first page the list is reset and the expand query runs before the history
                // query, so its item heads the list.
                if (currentPage == 1) {
                    mVehicleTargetList.clear()
                    val params1: MutableMap<String, Any?> = mutableMapOf()
                    params1["channelId"] = LocalUserInfoManager.getChannelId()
                    params1["memberKey"] = LocalUserInfoManager.getMemberKey()
                    params1["targetCategoryEnums"] = "VECHICLE"
                    params1["targetSourceEnums"] = "VECHICLE"
                    params1.toRequestBody().let {
                        val result =
                                mRepo.queryTargetExpand3(it)
                        result.response { list ->
                            dialogState(false)
                            // Only the first element is kept; an empty or null result adds
                            // nothing.
                            list.data?.targetOrderInfos?.firstOrNull()?.let { target -> mVehicleTargetList.add(target) }
                        }
                    }
                }

                val params: MutableMap<String, Any?> = mutableMapOf()
                params["channelId"] = LocalUserInfoManager.getChannelId()
                params["memberKey"] = LocalUserInfoManager.getMemberKey()
                params["currentPage"] = currentPage
                params["pageSize"] = 10
                params["targetCategoryEnums"] = "VECHICLE"
                params["targetSourceEnums"] = "VECHICLE"
                params.toRequestBody().let {
                    mRepo.queryHistoryVehicleTarget(it).response { result ->
                        dialogState(false)
                        // Null records are dropped before they are counted, so the reported count
                        // matches what is appended; for example, 10 returned with 2 nulls gives 8.
                        val records = result.data?.records.orEmpty().filterNotNull()
                        mVehicleTargetList.addAll(records)
                        // The callback receives only this page, not the gathered list.
                        success?.invoke(records, records.size)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                dialogState(false)
            } finally {
                // The finally block hides the dialog on every exit, including after the catch
                // branch.
                dialogState(false)
            }
        }
    }

    /**
     * 费用明细
     */
    fun queryMemberExpenseDetail(
            showDialog: Boolean,
            startTime: String,
            error: ((ObjectBaseListBeanWithNull<MemberExpenseDetailBean>) -> Unit)? = null,
            success: ((List<MemberExpenseDetailBean>) -> Unit)? = null
    ) {
        launch(showDialog) {
            val body = mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "queryTime" to startTime
            ).toRequestBody()
            // As in the subsidy query, a null result reaches success as an empty list.
            mRepo.queryMemberExpenseDetail(body).response(error) {
                success?.invoke(it.data.orEmpty())
            }
        }
    }

    /**
     * 超级返利数据
     */
    private val mSupremeRebateLiveData by lazy {
        UnPeekLiveData<Double>()
    }

    /**
     * Returns the same private instance cast to the protected type, so callers can observe it
     * without posting to it.
     */
    val supremeRebateLiveData
        get() = mSupremeRebateLiveData as ProtectedUnPeekLiveData<Double>

    internal fun updateSupremeRebateValue(supremeRebate: Double) {
        // This is the only path that writes the rebate value.
        mSupremeRebateLiveData.postValue(supremeRebate)
    }

    /*
     * Fetches performance and target data for the current member. Each public method starts a
     * coroutine through launch and builds a key-value body that always includes the member key from
     * LocalUserInfoManager. It converts that body with toRequestBody and passes it to the matching
     * call on mRepo. The result is unwrapped by response and handed to an optional success callback.
     * The methods share no state beyond mRepo and the stored user info, so they can be called in any
     * order.
     */
    /**
     * The generic argument types mRepo as SmallWorkBenchSubRepository for every request below.
     */


    /** 根据不同的targetId查看对应业绩详情 */
    fun queryTargetInfoByTargetId(
        showDialog: Boolean,
        finish: () -> Unit,
        targetId: String,
        ruleNumber: String,
        source: String,
        success: ((CompanyTargetInfo?) -> Unit)?
    ){
        this.launch(showDialog, finish) {
            // source travels as a plain string under the key targetSourceEnums, next to the target
            // and rule identifiers.
            val queryTargetInfoByTargetId = mRepo.queryTargetInfoByTargetId(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "targetId" to targetId,//目标ID
                "ruleNumber" to ruleNumber, //规则号
                "targetSourceEnums" to source,//组织来源
            ).toRequestBody())
            // success is nullable, so a caller may skip the result and rely on finish alone.
            queryTargetInfoByTargetId.response(result = { success?.invoke(if (source == "BRANCH") it.data.branchTargetInfo else it.data.companyTargetInfo) })
        }
    }

    /** 显示网点的业绩完成情况 */
    fun getMyGroupSalesInfo(queryMonth: String="", finish: (() -> Unit)?= null, success: ((MonthPerformanceBean) -> Unit)?= null){
        // The loading flag is fixed to false, and an empty default queryMonth is sent as-is rather
        // than left out.
        this.launch(false, finish) {
            val myGroupSalesInfo = mRepo.getMyGroupSalesInfo(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "queryMonth" to queryMonth,// 查询月份
            ).toRequestBody())
            myGroupSalesInfo.response(result = { success?.invoke(it.data) })
        }
    }




    /** 显示网点下具体产品及业绩完成情况 */
    fun getMyPerformanceList(branchName: String, queryMonth: String,productGroupId: String,  success: ((MonthPerformanceBean) -> Unit)?= null){
        // Unlike the other methods, this one passes no finish callback, so success is the only
        // hook the caller gets.
        this.launch(false) {
            val myPerformanceList = mRepo.getMyPerformanceList(mapOf(
                "queryMonth" to queryMonth,// 查询月份
                "productGroupId" to productGroupId,// 产品id
                "branchName" to branchName,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
            ).toRequestBody())
            myPerformanceList.response(result = { success?.invoke(it.data) })
        }
    }



    /** 查询最新目标 */
    fun queryTargetFromManager(finish: () -> Unit, success: ((MonthPartnerBean) -> Unit)?= null) {
        // The caller supplies no query parameters, since the member key and channel id both come
        // from LocalUserInfoManager.
        this.launch(false, finish) {
            val queryTargetFromManager = mRepo.queryTargetFromManager(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
            ).toRequestBody())
            queryTargetFromManager.response(result = { success?.invoke(it.data) })
        }
    }

    /** 查询历史目标 */
    fun queryHistoryTargetFromManager(showDialog: Boolean,finish: () -> Unit,
                                      currentPage: Int,
                                      startTime: String,endTime: String,  success: ((List<MonthPartnerTargetInfo>, Int) -> Unit)? = null) {
        this.launch(showDialog, finish) {
            // pageSize is fixed at 5, so each currentPage value covers a block of five history
            // records.
            val queryHistoryTargetFromManager = mRepo.queryHistoryTargetFromManager(mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "startTime" to startTime,  // 查询开始时间
                "endTime" to endTime,  // 查询结束月份
                "currentPage" to currentPage,
                "pageSize" to 5,
            ).toRequestBody())
            // The paged wrapper is split so success gets the page's list and the total count as
            // separate arguments.
            queryHistoryTargetFromManager.response(result = { success?.invoke(it.data.records, it.data.total) })
        }
    }

    /*
     * A view model that fetches workbench data for the signed-in member. Each method builds a
     * parameter map from LocalUserInfoManager's member key (and sometimes channel id), sends it
     * through the repository, and passes the decoded payload to an optional success callback. Most
     * calls run inside launch, which takes a loading-dialog flag and, for some calls, a finish
     * callback. getWorkBenchNewTools instead uses an RxJava chain subscribed against a Context. No
     * state is kept between calls.
     */
    /**
     * 查询上级给我的任务详情
     * finish 结束回调，是否成功都可以监听
     */
    fun queryTargetDetailFromManager(
        showDialog: Boolean,
        finish: () -> Unit,
        targetId: String,
        success: ((BranchTaskBean) -> Unit)?
    ) {
        launch(showDialog, finish) {
            val param = mapOf(
                Pair<String, Any>("memberKey", LocalUserInfoManager.getMemberKey()),
                Pair<String, Any>("channelId", LocalUserInfoManager.getChannelId()),
                Pair<String, Any>("targetId", targetId)
            )

            // When success is null, the request is still sent, but its result is discarded.
            mRepo.queryTargetDetailFromManager(param.toRequestBody()).response { success?.invoke(it.data) }
        }
    }

    /**
     * This call runs outside launch, so it takes no finish callback. A failure only produces a
     * toast of the exception message, and it shows nothing when that message is null.
     */
    fun getWorkBenchNewTools(context:Context,success: ((List<WorkToolsModelBean>) -> Unit)?=null) {
        // The values mix strings and integers, so the pairs are typed Pair<String, Any>.
        val param = mapOf(
            Pair<String, Any>("channelId", LocalUserInfoManager.getChannelId()),
            Pair<String, Any>("memberKey", LocalUserInfoManager.getMemberKey()),
            Pair<String, Any>("type", 1),
            Pair<String, Any>("version", 2),//新工作台
        )
        mRepo.api.queryNewWorkTools(param.toRequestBody()).compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(context, false, {
                success?.invoke(it.data)
            },{
                it?.message?.showToast()
            })
    }
    /**
     * 查询用户当前绑定赞助
     */
    fun queryMemberChangeInfo(
        finish: () -> Unit,
        success: ((String) -> Unit)? = null
    ) {
        launch(false, finish) {
            // Unlike the other calls, the plain map goes to the repository without toRequestBody.
            mRepo.queryMemberChangeInfo(mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey())))
                .response { success?.invoke(it.data.orEmpty()) }
        }
    }


    //获取薪酬方案
    fun getSalaryRemark(success: ((SalaryPlanBean) -> Unit)? = null) {
        // With no finish callback, the caller cannot tell when this request ends or fails.
        launch(true) {

            // Here type is sent as the string "1", whereas getWorkBenchNewTools sends the integer
            // 1.
            val param = mapOf(
                Pair("memberKey", LocalUserInfoManager.getMemberKey()),
                Pair("type", "1")
            )
            mRepo.getSalaryRemark(param.toRequestBody()).response { success?.invoke(it.data) }
        }
    }

    fun workSpaceTrialJobTask(
        finish: () -> Unit,
        success: ((WorkTrialTaskBean) -> Unit)? = null
    ) {
        launch(true, finish) {
            mRepo.workSpaceTrialJobTask(mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey())).toRequestBody())
                .response { success?.invoke(it.data) }
        }
    }

    fun getUserBusinessOffice(success: ((List<PartnerBranchBean>) -> Unit)? = null) {
        launch(true) {

            // Only the member key is sent. No channel id is included.
            val param = mapOf(Pair("memberKey", LocalUserInfoManager.getMemberKey()))
            mRepo.getUserBusinessOffice(param.toRequestBody()).response { success?.invoke(it.data.orEmpty()) }
        }
    }


    /*
     * Sends workbench queries for the logged-in member and hands each parsed reply to a
     * caller-supplied callback. Every method follows the same path: build a request body inside launch
     * with the loading flag on, call the matching mRepo method, then pass the result to the callback
     * through response. The member key comes from LocalUserInfoManager unless a caller supplies a
     * partner key. There is no shared state between calls, so they can run in any order.
     */
    /**
     * Each public method starts its own launch block, so several queries can be in flight at once.
     */
    //根据登录进来的对象去获取数据
    fun getPartnerBenefits(
        currentMonth: String,branch:String,
        success: ((partnerProfitBean: PartnerProfitBean) -> Unit)?,
    ) {
        launch(showDialog = true) {
            // The map becomes the request body through toRequestBody, with the current member key
            // added to the caller's month and branch.
            val rawMap = mapOf(
               "memberKey" to LocalUserInfoManager.getMemberKey(),
                "currentMonth" to currentMonth,
                "branch" to branch,
            ).toRequestBody()

            val response = mRepo.getPartnerBenefits(rawMap)
            // The success callback is nullable, so a caller may send the request and ignore the
            // result.
            response.response { success?.invoke(it.data) }
        }
    }

    /**
     * 我的绩效
     * @param sortFlag 排序标识，负数按0传
     * @param profitSortFlag 利润排序标识，负数按0传
     * @param partnerMemberKey 合伙商id，为空时取当前登录用户
     */
    fun getMyTopPerformance(
        sortFlag: Int, profitSortFlag: Int, partnerMemberKey: String, yearMonth: String,
        success: (List<TopPerformance>) -> Unit
    ) {
        launch(true) {
            // An empty partnerMemberKey falls back to the logged-in member, so a user sees their
            // own performance by default.
            val memberKey =
                if (partnerMemberKey.isNotEmpty()) partnerMemberKey
                else LocalUserInfoManager.getMemberKey()
            val map = mapOf(
                "memberKey" to memberKey,
                "yearMonth" to yearMonth,
                "sortFlag" to sortFlag.coerceAtLeast(0),
                "profitSortFlag" to profitSortFlag.coerceAtLeast(0),
            ).toRequestBody()
            val response = mRepo.getMyTopPerformance(map)
            response.response { success(it.data.orEmpty()) }
        }
    }   fun queryAuthenticationInfo(success: (AuthenticationInfoBean.() -> Unit)? = null) {
        launch(showDialog = true) {
            // Only the member key is sent, so the reply depends on who is logged in.
            val open = mutableMapOf<String, Any?>()
            open["memberKey"] = LocalUserInfoManager.getMemberKey()
            val rawMap = OkhttpUtils.objToRequestBody(open)
            val response = mRepo.queryAuthenticationInfo(rawMap!!)
            response.response { success?.invoke(it.data) }
        }
    }

    fun workSpaceIncomeOverview(finish: (() -> Unit)? = null, success: (WorkSpaceManagerBean.() -> Unit)? = null){
        // The finish callback is handed to launch, apart from success.
        launch(showDialog = true, finish = { finish?.invoke() }) {
            val open = mutableMapOf<String, Any?>()
            open["memberKey"] = LocalUserInfoManager.getMemberKey()
            val rawMap = OkhttpUtils.objToRequestBody(open)
            val response = mRepo.workSpaceIncomeOverview(rawMap!!)
            response.response { success?.invoke(it.data) }
        }
    }

    fun queryWorkSpaceIncomeDetail(
        allOrganizationFlag: Int,
        area: String = "",
        branch: String = "",
        company: String = "",
        productGroupName: String = "",
        yearMonth: String = "",
        success: ((SalaryBean?) -> Unit)? = null
    ) {
        launch(showDialog = true) {
            val rawMap = mapOf(
                "allOrganizationFlag" to allOrganizationFlag.toString(),
                "area" to area,
                "branch" to branch,
                "company" to company,
                "productGroupName" to productGroupName,
                "yearMonth" to yearMonth,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            val response = mRepo.getWorkSpaceIncomeDetail(rawMap)
            response.response { success?.invoke(it.data) }
        }
    }

    /*
     * Sends the small work bench's data requests and hands each decoded result to caller-supplied
     * callbacks instead of exposing observable state. Each method builds its request inside a launch
     * block, calls the matching method on the repository mRepo, and passes the reply to response,
     * which invokes the success lambda with the unwrapped data. Four requests post a JSON body holding
     * the stored channelId and memberKey. The organization and configuration lookups pass plain
     * parameters instead.
     */
    /**
     * Network requests that load organization, target, subsidy, summary, customer count
     * and configuration data for the small work bench.
     */

    /**
     * 查询组织数据
     */
    fun queryOrganizationFromAds(yearMonth: String = "", level: String, parentCode: String, position: Int, callback: (MutableList<AreaBean>, Int) -> Unit) {
        // The true here is the flag that getConfigure exposes as showDialog, so this lookup always
        // passes it on.
        launch(true) {
            // position is never sent to the server and is only handed back unchanged, so the
            // caller can match the returned areas to the entry that asked for them.
            OrganizationFromAdsQuery(level, yearMonth, parentCode, this, { list, pos -> callback(list.orEmpty().toMutableList(), pos) }, position)()
        }
    }

    /**
     * 查询销售目标数据
     */
    fun queryTargetDataForOrganization(finish: (() -> Unit)? = null, success: ((MutableList<TargetOrganizationInfoBean>) -> Unit)? = null) {
        // Wrapping the optional finish in a lambda gives launch a callback even when finish is
        // null, in which case it does nothing.
        launch(false, { finish?.invoke() }) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            // Unlike the subsidy and summary requests, this body also carries a fixed source
            // value, so every call asks for the same target source.
            map["targetSourceEnums"]="BRANCH"
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryTargetDataForOrganization(body)
            response(bean) { success?.invoke(it.data.targetOrganizationInfos.orEmpty().toMutableList()) }
        }
    }

    /**
     * 试吃补贴
     */
    fun queryTasteSubsidyTarget(finish: () -> Unit, success: ((TrialSubsidyBean) -> Unit)? = null) {
        launch(false, finish) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.queryTasteSubsidyTarget(body)
            response(bean) { success?.invoke(it.data) }
        }
    }

    /**
     * 统计工具月度订单数量
     */
    fun workMonthlySummary(finish: () -> Unit, success: ((WorkToolOrderBean) -> Unit)? = null) {
        launch(false, finish) {
            val map = mutableMapOf<String, Any>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            val body = OkhttpUtils.objToRequestBody(map)
            val bean = mRepo.workMonthlySummary(body)
            response(bean) { success?.invoke(it.data) }
        }
    }

    /**
     * 查询顾问名下会员和终端数量
     */
    fun queryPartnerMemberAndCustomerInfoCount(bean: QueryWorkCustomerBean, finish: (() -> Unit)? = null, success: ((WorkCustomerBean?) -> Unit)? = null) {
        launch(false, { finish?.invoke() }) {
            val body = OkhttpUtils.objToRequestBody(bean)
            val result = mRepo.queryPartnerMemberAndCustomerInfoCount(body)
            // On failure the server message is shown when present and success is still called with
            // null. The caller therefore receives one success call whether or not the request
            // succeeded.
            response(result, { bean1: ObjectBaseBeanWithNull<WorkCustomerBean> ->
                bean1.msg?.showToast()
                success?.invoke(null)
            }) { success?.invoke(it.data) }
        }
    }

    /**
     * name selects the configuration entry, and the unwrapped String result goes to success.
     */
    fun getConfigure(name: String, showDialog: Boolean = true, finish: (() -> Unit)? = null, success: ((String?) -> Unit)? = null) {
        launch(showDialog, { finish?.invoke() }) {
            GetConfigureRequest(name, this, success)()
        }
    }
}

/**
 * The shared upload view model keeps no image list between uploads (uploadImg hands each list
 * back), so there is nothing left in it to clear.
 */
internal fun ReportPriceViewModel.clearImgData() = Unit

/*
 * A network repository whose every method forwards a caller-built request body, query map or part
 * map to the same-named call on the inherited api and returns the wrapped response without
 * inspecting it. Most methods take a RequestBody that the caller has already serialized. Several
 * take string query maps, and some of those copy the map before sending it. The one method that
 * builds its own request is batchUploadFiles, which assembles a multipart form from named parts.
 * Retrofit reads annotations only on service interfaces, so the @Body, @QueryMap and @PartMap
 * marks on these parameters do not change how anything is sent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyTargetInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.LabelTaskBean
import com.vallator.hotkidclub.ceo.cp.bean.ManagerWorkTaskBean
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
import com.vallator.hotkidclub.ceo.cp.bean.TaskLabelBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskNoviceBean
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.cp.bean.TrialSubsidyBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkSpaceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetData
import com.vallator.hotkidclub.ceo.cp.bean.WorkTargetRebateData
import com.vallator.hotkidclub.ceo.cp.bean.WorkToolOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.WorkTrialTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.widget.work.WorkCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.AccountingPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthenticationInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.RebateDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.TaskTargetSettingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean

import okhttp3.Headers.Companion.headersOf
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.PartMap
import retrofit2.http.QueryMap

/**
 * Holds no state of its own; each call goes through the api supplied by NetRepository, so callers
 * may use one instance for all of these requests and must call them from a coroutine.
 */
class SmallWorkBenchSubRepository : NetRepository() {

    /**
     * Returns the api's response object as is; any network or parse exception from api propagates
     * to the caller unchanged.
     */
    suspend fun getParentOrChildInfo(@Body body: RequestBody): ObjectNewWorkBenchTools = api.getParentOrChildInfo(body)

    /**
     * This method and getTargetRewards return ObjectBaseBean rather than the WithNull wrapper used
     * by most later methods, so callers read their results through a different wrapper type.
     */
    suspend fun queryTargetInfo(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> = api.queryTargetInfo(body)

    suspend fun getTargetRewards(@Body body: RequestBody): ObjectBaseBean<ObjectTaskBean> = api.getTargetRewards(body)

    /**
     * The map is passed straight through, while queryTargetSetting below sends a copy.
     */
    suspend fun checkTargetSetting(@QueryMap map: Map<String, String>): ObjectBooleanBean = api.checkTargetSetting(map)

    /**
     * toMutableMap builds a new mutable map, so the api call receives its own copy, and any change
     * made to that copy never reaches the caller's map, which may be read-only.
     */
    suspend fun queryTargetSetting(@QueryMap map: Map<String, String>): ObjectBaseBean<TaskTargetSettingBean> = api.queryTargetSetting(map.toMutableMap())

    /**
     * The !! means a null result from api is not returned but thrown as a NullPointerException
     * inside the calling coroutine.
     */
    suspend fun updateTargetSetting(@Body body: RequestBody): ObjectBooleanBean = api.updateTargetSetting(body)!!

    suspend fun queryTaskInvoiceInfo(@Body body: RequestBody): ObjectBaseBean<TaskInvoiceBean> = api.queryTaskInvoiceInfo(body)

    /**
     * saveTaskInvoiceInfo at the end of the class sends its body to this same api call, so both
     * methods produce the same request for the same body.
     */
    suspend fun submitTaskInvoiceInfo(@Body body: RequestBody): ObjectBooleanBean = api.submitTaskInvoiceInfo(body)

    /**
     * From here on, most single-object results use ObjectBaseBeanWithNull and list results use
     * ObjectBaseListBeanWithNull, as declared by each return type.
     */
    suspend fun queryAccountingPerformance(@Body body: RequestBody): ObjectBaseBeanWithNull<AccountingPerformanceBean> = api.queryAccountingPerformance(body)

    suspend fun queryNewTargetInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<TaskNoviceBean> = api.queryNewTargetInfo(body)

    suspend fun queryHistoryTarget(@Body body: RequestBody): ObjectBaseListBeanWithNull<TargetInfo> = api.queryHistoryTarget(body)

    suspend fun queryUserTargetLabel(@Body body: RequestBody): ObjectBaseListBeanWithNull<TaskLabelBean> = api.queryUserTargetLabel(body)

    suspend fun queryTargetByLabel(@Body body: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> = api.queryTargetByLabel(body)

    /**
     * queryTargetExpand2 returns the same LabelTaskBean wrapper as queryTargetByLabel, while
     * Expand3, Expand4 and plain queryTargetExpand each return a different bean type.
     */
    suspend fun queryTargetExpand2(@Body body: RequestBody): ObjectBaseBeanWithNull<LabelTaskBean> = api.queryTargetExpand2(body)

    suspend fun queryTargetExpand3(@Body body: RequestBody): ObjectBaseBeanWithNull<TaskVDDataBean> = api.queryTargetExpand3(body)

    suspend fun queryTargetExpand4(@Body body: RequestBody): ObjectBaseListBeanWithNull<CompanyTargetInfoBean> = api.queryTargetExpand4(body)

    suspend fun queryTargetExpand(@Body body: RequestBody): ObjectBaseBeanWithNull<CustomerTaskBean> = api.queryTargetExpand(body)

    suspend fun receiveTargetRewards(@Body body: RequestBody): ObjectBooleanBean = api.receiveTargetRewards(body)

    /**
     * This method and queryTargetData pass the caller's map directly, with no copy.
     */
    suspend fun queryTargetRebateData(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetRebateData> = api.queryTargetRebateData(map)

    suspend fun queryTargetData(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<WorkTargetData> = api.queryTargetData(map)

    suspend fun queryNewHistoryTarget(@Body body: RequestBody): ObjectBaseBeanWithNull<NewTaskHistoryBean> = api.queryNewHistoryTarget(body)

    suspend fun queryTargetCompleteRecords(@Body body: RequestBody): ObjectBaseListBeanWithNull<RebateDetailBean> = api.queryTargetCompleteRecords(body)

    suspend fun queryItemProfitDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<ItemProfitBean> = api.queryItemProfitDetail(body)

    /**
     * This result nests a CommonBeanList of TargetOrderInfo inside the nullable wrapper, so
     * callers unwrap two levels to reach the items.
     */
    suspend fun queryHistoryVehicleTarget(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<TargetOrderInfo>> = api.queryHistoryVehicleTarget(body)

    suspend fun queryMemberExpenseDetail(@Body body: RequestBody): ObjectBaseListBeanWithNull<MemberExpenseDetailBean> = api.queryMemberExpenseDetail(body)

    suspend fun queryTargetInfoByTargetId(@Body body: RequestBody): ObjectBaseBeanWithNull<CompanyTargetBean> = api.queryTargetInfoByTargetId(body)

    suspend fun getMyGroupSalesInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> = api.getMyGroupSalesInfo(body)

    /**
     * The method name differs from the api call it uses, which is workSpaceIncomeDetail, so a
     * search by the api name will not find this method.
     */
    suspend fun getWorkSpaceIncomeDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<SalaryBean> = api.workSpaceIncomeDetail(body)

    suspend fun queryTargetFromManager(@Body body: RequestBody): ObjectBaseBeanWithNull<MonthPartnerBean> = api.queryTargetFromManager(body)

    /**
     * Like queryHistoryVehicleTarget, this returns a CommonBeanList inside the nullable wrapper.
     */
    suspend fun queryHistoryTargetFromManager(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<MonthPartnerTargetInfo>> = api.queryHistoryTargetFromManager(body)

    suspend fun queryTargetDetailFromManager(@Body body: RequestBody): ObjectBaseBeanWithNull<BranchTaskBean> = api.queryTargetDetailFromManager(body)

    /**
     * The map is copied with toMutableMap before the call, and the response is a plain
     * ObjectStringBean rather than a generic wrapper.
     */
    suspend fun queryMemberChangeInfo(@QueryMap map: Map<String, String>): ObjectStringBean = api.queryMemberChangeInfo(map.toMutableMap())

    suspend fun getSalaryRemark(@Body body: RequestBody): ObjectBaseBeanWithNull<SalaryPlanBean> = api.getSalaryRemark(body)

    suspend fun workSpaceTrialJobTask(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkTrialTaskBean> = api.workSpaceTrialJobTask(body)

    suspend fun getMyPerformanceList(@Body body: RequestBody): ObjectBaseBeanWithNull<MonthPerformanceBean> = api.getMyPerformanceList(body)

    suspend fun getUserBusinessOffice(@Body body: RequestBody): ObjectBaseListBeanWithNull<PartnerBranchBean> = api.getUserBusinessOffice(body)

    suspend fun getPartnerBenefits(@Body body: RequestBody): ObjectBaseBeanWithNull<PartnerProfitBean> = api.getPartnerBenefits(body)

    suspend fun getMyTopPerformance(@Body body: RequestBody): ObjectBaseListBeanWithNull<TopPerformance> = api.getMyTopPerformance(body)

    suspend fun queryAuthenticationInfo(@Body body: RequestBody): ObjectAuthenticationInfoResponse = api.queryAuthenticationInfo(body)

    suspend fun workSpaceIncomeOverview(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkSpaceManagerBean> = api.workSpaceIncomeOverview(body)

    suspend fun queryOrganizationFromAds(@Body body: RequestBody): ObjectQueryArea = api.queryOrganizationFromAds(body)

    suspend fun queryTargetDataForOrganization(@Body body: RequestBody): ObjectBaseBeanWithNull<ManagerWorkTaskBean> = api.queryTargetDataForOrganization(body)

    suspend fun queryTasteSubsidyTarget(@Body body: RequestBody): ObjectBaseBeanWithNull<TrialSubsidyBean> = api.queryTasteSubsidyTarget(body)

    suspend fun workMonthlySummary(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkToolOrderBean> = api.workMonthlySummary(body)

    suspend fun queryPartnerMemberAndCustomerInfoCount(@Body body: RequestBody): ObjectBaseBeanWithNull<WorkCustomerBean> = api.queryPartnerMemberAndCustomerInfoCount(body)

    /**
     * As with queryTargetSetting, the api receives a fresh mutable copy of the query map.
     */
    suspend fun getConfigure(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean> = api.getConfigure(map.toMutableMap())

    /**
     * Sends the parts as one multipart form to the common upload route; each key is the part's
     * form name (a key may carry its own filename, as "myfile\"; filename=\"pp.png").
     */
    suspend fun batchUploadFiles(@PartMap map: Map<String, RequestBody>): ObjectUploadFileBean =
        api.uploadFiles(MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            // Each part gets a single Content-Disposition header whose name is the raw key placed
            // inside quotes, so the key myfile"; filename="pp.png becomes form-data;
            // name="myfile"; filename="pp.png". Keys are not escaped, and a quote inside a key
            // ends the name. OkHttp takes each part's Content-Type from its RequestBody and
            // rejects a Content-Type in these headers. Parts follow the map's iteration order. An
            // empty map gives a builder with no parts, and OkHttp's build() throws
            // IllegalStateException for that before any request is sent.
            map.forEach { (name, part) -> addPart(headersOf("Content-Disposition", "form-data; name=\"$name\""), part) }
        }.build())

    /** Saves the task's invoice record (the milestone invoice submit). */
    suspend fun saveTaskInvoiceInfo(@Body body: RequestBody): ObjectBooleanBean = api.submitTaskInvoiceInfo(body)
}

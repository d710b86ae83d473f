/*
 * Gathers many unrelated backend queries for the app's screens into one view model. Each method
 * builds a small parameter map, sends it through the repository and hands the reply's data to a
 * callback supplied by the caller. Most methods run inside the base class's launch with a
 * loading-dialog flag and sometimes a finish hook, and pass the request to response together with
 * a success block and an optional error callback. Identity values such as member key, mobile
 * number and channel id are read from LocalUserInfoManager each time a method runs, and are never
 * cached here. The only shared state is distanceValue, which getConfigureDistance must fill before
 * calculateLineDistance checks a position. One balance query uses an RxJava chain with
 * safeSubscribe instead, and two helpers merge dictionary items with placement images without any
 * network call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent

import cn.droidlover.xdroidmvp.net.XApi

import com.amap.api.maps.model.LatLng
import com.vallator.hotkidclub.ceo.common.bean.CustomerPlacementImageInfo
import com.vallator.hotkidclub.ceo.cp.adapter.DictBeans
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ResignationNoticeBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewStateBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallCommonRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StoreStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.CartOrderRebateBean2
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActReserveMonthFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.MemberBankCardBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkPerformanceBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil

/**
 * The repository is created here and handed to the base class, which exposes it as mRepo; every
 * request method below goes through that one instance.
 */
class SmallCommonViewModel(app: Application) : BaseRepositoryViewModel<SmallCommonRepository>(
    app,
    SmallCommonRepository()
) {

    /**
     * 允许提交的最大距离（米）
     */
    var distanceValue = 0


    /**
     * 【工资】兼职工资页面发送短信验证码
     */
    fun getSmsCodeForSalary(error: (ObjectBooleanBean) -> Unit, successCallBack: (Boolean) -> Unit) = launch(showDialog = true) {
        // Both fields are read when the coroutine body runs, so a change of user between calls
        // shows up in the next request; the map is converted to a request body rather than sent as
        // a plain map.
        val request = mRepo.getSmsCodeForSalary(
            mapOf(
                "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
        )
        // The caller's error callback is handed to response along with the request, so failures
        // can reach the caller; the success block forwards only the Boolean in it.data.
        response(request, error) {
            successCallBack(it.data)
        }
    }

    /**
     * 【工资】兼职校验工工资页面短信验证码是否正确
     */
    fun checkSmsCodeForSalary(code: String, successCallBack: (Boolean) -> Unit) = launch(showDialog = true) {
        // Only the mobile number and the entered code are sent, with no member key, unlike
        // getSmsCodeForSalary, which sends the code to the same mobile number.
        val request = mRepo.checkSmsCodeForSalary(
            mapOf(
                "mobileNumber" to LocalUserInfoManager.getMobileNumber(),
                "validationCode" to code
            ).toRequestBody()
        )
        response(request) { successCallBack(it.data) }
    }

    /**
     * 商品图片配置
     */
    fun getImageConfig(showDialog: Boolean, type: Int, successCallBack: ImageConfigBean.() -> Unit) =
        launch(showDialog = showDialog) {
            // configType is placed in the map as a number, not a string, before the map is
            // converted; the dialog is shown only when showDialog is true.
            val request = mRepo.getImageConfig(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "configType" to type
                ).toRequestBody()
            )
            response(request) { successCallBack(it.data) }
        }

    /**
     * 绩效考核消息提示
     */
    fun queryPerformanceAlert(
        showDialog: Boolean,
        errorCallBack: (ObjectBaseBean<WorkPerformanceBean>.() -> Unit)? = null,
        successCallBack: WorkPerformanceBean?.() -> Unit
    ) = launch(showDialog = showDialog) {
        // The nullable error callback is passed on as is, so null means there is no failure hook.
        val request = mRepo.queryPerformanceAlert(
            mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
            ).toRequestBody()
        )
        response(request, errorCallBack) { successCallBack(it.data) }
    }

    /**
     * 提交绩效考核消息按钮点击事件
     */
    fun commitPerformanceAlert(showDialog: Boolean, result: Int, successCallBack: (() -> Unit)? = null) =
        launch(showDialog = showDialog) {
            // result is sent unchanged as an Int; the success callback takes no argument and
            // ignores the reply's data.
            val request = mRepo.commitPerformanceAlert(
                mapOf(
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "result" to result,
                ).toRequestBody()
            )
            response(request) { successCallBack?.invoke() }
        }

    /**
     * 【电子合同】查询经理是否签署合同
     */
    fun querySigningContract(showDialog: Boolean, successCallBack: ((Boolean) -> Unit)? = null) =
        launch(showDialog = showDialog) {
            // Only the member key is sent; the Boolean in it.data is passed on when a callback is
            // given and dropped otherwise.
            val request = mRepo.querySigningContract(
                mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
            )
            response(request) { successCallBack?.invoke(it.data) }
        }

    /**
     * Sends no parameters at all, because the repository call takes none, so nothing about the
     * local user is added here.
     */
    fun feedbackPopupConfig(
        errorCallBack: ((ObjectBooleanBean) -> Unit)? = null,
        successCallBack: ((Boolean) -> Unit)? = null
    ) = launch(showDialog = true) {
        val request = mRepo.feedbackPopupConfig()
        response(request, errorCallBack) {
            successCallBack?.invoke(it.data)
        }
    }

    /**
     * 【消费反利】设置默认注册
     */
    fun queryCartOrderRebate(source: Int, success: ((CartOrderRebateBean2) -> Unit)? = null) = launch(showDialog = true) {
        // Unlike most methods here, the map is passed as is rather than converted with
        // toRequestBody. source is turned into a string by the template, so 3 becomes "3".
        val request = mRepo.queryCartOrderRebate(
            mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "source" to "$source"
            )
        )
        response(request) { success?.invoke(it.data) }
    }

    /**
     * 【首页】调用员工打卡开关接口
     */
    fun signInFlag(success: ((Boolean) -> Unit)? = null) = launch(showDialog = false) {
        // Runs with isShowDialog false, so this check does not put up a loading dialog.
        val request = mRepo.signInFlag(
            mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()
        )
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 【首页】品牌选择
     * @param isAll 是否返回全部的品牌
     * @param partnersMemberKey 大区、经理Id
     */
    fun queryProductGroupList(
        isAll: Boolean = false,
        partnersMemberKey: String? = "",
        failCallBack: (() -> Unit)? = null,
        success: ((List<ProductGroupVo>?) -> Unit)? = null,
    ) = launch(showDialog = true) {
        // Picks the memberKey to send. isAll wins and sends an empty key; otherwise a non-empty
        // partnersMemberKey is used, and null or empty falls back to the logged-in member. For
        // example, isAll = false with partnersMemberKey = null sends
        // LocalUserInfoManager.getMemberKey().
        val param = if (isAll) ""
        else if (!partnersMemberKey.isNullOrEmpty()) partnersMemberKey
        else LocalUserInfoManager.getMemberKey()
        val request = mRepo.queryProductGroupList(
            mapOf("memberKey" to param).toRequestBody()
        )
        // The error lambda ignores its argument and only calls failCallBack, so callers learn that
        // the call failed but not why.
        response(
            request,
            {
                failCallBack?.invoke()
            }
        ) {
            success?.invoke(it.data)
        }
    }

    /**
     * 【首页】DB端品牌选择
     * @param partnersMemberKey 经理 Id
     */
    fun queryDBProductGroupList(partnersMemberKey: String? = "", success: ((List<ProductGroupVo>?) -> Unit)? = null) {
        // The role check runs before launch, so a user who fails it gets a toast and neither a
        // dialog nor a request. This is also why the method returns Unit instead of the launch
        // result.
        if (!LocalUserInfoManager.isDBJob()) {
            "非业务DB身份".showToast()
            return
        }
        launch(showDialog = true) {
            // Two keys are sent: bdMemberKey is the caller's value, which may be null or empty,
            // and memberKey is always the logged-in member.
            val request = mRepo.queryCommonProductGroupList(
                mapOf(
                    "bdMemberKey" to partnersMemberKey,
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )
            response(request) {
                success?.invoke(it.data)
            }
        }
    }

    /**
     * 查询 经理系统月报 月度PR活动 定向PR活动 开关
     */
    fun getShowFlag(finish: (suspend () -> Unit)? = null, success: ((PRActivityInfoBean) -> Unit)? = null) = launch(
        showDialog = true,
        finish = finish,
    ) {
        // finish is a suspend lambda passed straight to launch as finishLoader, unlike
        // getConfigure, which wraps a plain lambda.
        val request = mRepo.getShowFlag(mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody())
        response(request) { success?.invoke(it.data) }
    }

    /**
     * 【管理页】我的栏目
     */
    fun queryMemberMenu(success: ((List<MeManagerBean>?) -> Unit)? = null) = launch(showDialog = true) {
        val request = mRepo.queryMemberMenu(mapOf("memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody())
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 【我】【接口】我的名片 - 用户信息
     */
    fun getUserCardInfo(success: ((MemberVCard) -> Unit)? = null) = launch(showDialog = true) {
        // The map goes to the repository as a plain map, not as a request body.
        val request = mRepo.getMemberVCardInfo(mapOf("memberKey" to LocalUserInfoManager.getMemberKey()))
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 经理价格调整记录查询
     */
    fun queryActReserveMonthFlag(success: ((ObjectActReserveMonthFlagBean?) -> Unit)? = null) = launch(showDialog = true) {
        val request = mRepo.queryActReserveMonthFlag(
            mapOf(
                "channelId" to LocalUserInfoManager.getChannelId(),
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
        )
        response(request) {
            // it?.data hands null to the callback when the reply itself is null, instead of
            // throwing.
            success?.invoke(it?.data)
        }
    }

    /**
     * 根据名称查询配置
     */
    fun getConfigure(name: String, showDialog: Boolean = true, finish: (() -> Unit)? = null, success: ((String?) -> Unit)? = null) = launch(
        showDialog = showDialog,
        finish = { finish?.invoke() }
    ) {
        // The optional plain finish is wrapped in a lambda, so launch always gets a non-null hook
        // that does nothing when finish is null; the config value arrives as a String in it.data.
        val request = mRepo.getConfigByName2(mapOf("name" to name).toRequestBody())
        response(request) { success?.invoke(it.data) }
    }

    /**
     * 【我】获取品牌列表接口
     */
    fun queryMemberOrCustomerBrandChoice(
        userId: String,
        userType: String,
        success: ((BrandChoiceBean) -> Unit)? = null,
    ) = launch(showDialog = true) {
        val request = mRepo.queryMemberOrCustomerBrandChoice(mapOf("password" to "", "userId" to userId, "userType" to userType).toRequestBody())
        // The callback receives the reply's BrandChoiceBean data.
        response(request) { response -> success?.invoke(response.data) }
    }

    /**
     * 获取当前登录人的管辖大区名
     */
    fun queryManagerBranchName(productGroupId: String? = "", partnersMemberKey: String? = "", success: ((List<String>?) -> Unit)? = null) =
        launch(showDialog = true) {
            // memberKey falls back to the logged-in member when partnersMemberKey is null or
            // empty; productGroupId is sent as given, even when empty or null.
            val request = mRepo.queryManagerBranchName(
                mapOf(
                    "memberKey" to if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey,
                    "productGroupId" to productGroupId
                ).toRequestBody()
            )
            response(request) { success?.invoke(it.data) }
        }

    /**
     * 【首页】首页战报
     */
    fun getConfigByName(configByName: String, finish: (() -> Unit)? = null, failCallBack: ((ObjectStringBean) -> Unit)? = null, successCallBack: (String?) -> Unit) = launch(
        showDialog = true,
        finish = { finish?.invoke() }
    ) {
        // Shares getConfigByName2 with getConfigure and getConfigureDistance; this variant also
        // forwards failures to failCallBack and requires a success callback.
        val request = mRepo.getConfigByName2(mapOf("name" to configByName).toRequestBody())
        response(request, failCallBack) { successCallBack(it.data) }
    }

    /**
     * 通过 contentId 查询文章相关信息
     */
    fun getInfoByContentId(contentId: String, success: ((ChildContentBean) -> Unit)? = null) = launch(showDialog = true) {
        // contentId goes in a plain map, not a request body.
        val request = mRepo.getInfoByContentId(mapOf("contentId" to contentId))
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 查询好评返利 弹窗内容
     */
    fun queryEvaluatePopWindowConfig(finish: (() -> Unit)? = null, success: ((EvaluatePopBean) -> Unit)? = null) = launch(
        showDialog = false,
        finish = { finish?.invoke() }
    ) {
        // Runs without a loading dialog; finish, if given, is called through the wrapped
        // finishLoader.
        val request = mRepo.queryEvaluatePopWindowConfig(mutableMapOf<String, String>().also { it["memberKey"] = LocalUserInfoManager.getMemberKey() })
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * Fills distanceValue from a named config entry, so it must finish before
     * calculateLineDistance is used; launch's defaults are used for the dialog and the finish
     * hook.
     */
    fun getConfigureDistance(key: String) = launch {
        val request = mRepo.getConfigByName2(mapOf("name" to key).toRequestBody())
        response(request) {
            // Any value that is not a whole number falls back to 0. For example, "300" gives 300,
            // while null or "300.5" give 0. With 0, every position more than 0 m away is rejected.
            distanceValue = it.data?.toIntOrNull() ?: 0
        }
    }

    /**
     * 检测距离 是否可以提交
     */
    fun calculateLineDistance(
        latLng: LatLng?,
        currentLatLng: LatLng,
        callback: () -> Unit,
        rangCallback: ((Int) -> Unit)? = null
    ) {
        // The straight-line distance in metres is truncated by toInt, so 500.9 becomes 500. With
        // distanceValue = 500, a range of 500 passes and callback runs, while 620 shows the toast
        // and returns without calling callback.
        val range = AMapLocationUtil.getInstance().calculateLineDistance(latLng, currentLatLng).toInt()
        if (range > distanceValue) {
            "您当前的定位地址与客户联系地址距离${range}米，不允许提交".showToast()
            return
        }
        callback.invoke()
    }

    /**
     * position is not sent; it is handed back with the list so the caller can tell which slot a
     * reply belongs to when several queries are in flight.
     */
    fun queryAddressInfo(code: String, parentCode: String, level: String,
                         memberKey: String, source: String, organization: String,
                         position: Int, success: (List<StructureBean>?, Int) -> Unit
    ) = launch(showDialog = true) {
        // queryAddressInfoBody sends the six values as a request body and tags the entries with
        // their levels before success gets them.
        queryAddressInfoBody(memberKey, code, level, source, parentCode, organization, this@SmallCommonViewModel, success, position)
    }

    /**
     * 【我】接口信息
     */
    fun queryMemberMenuControlByMemberKey(success: (MenuClickBean) -> Unit) = launch(
        showDialog = true
    ) {
        // Uses OkhttpUtils.objToRequestBody on a LinkedHashMap instead of the toRequestBody
        // extension. The callback receives the whole reply typed as MenuClickBean, not a data
        // field.
        val request = mRepo.queryMemberMenuControlByMemberKey(OkhttpUtils.objToRequestBody(LinkedHashMap<String, String?>().also {
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
        }))
        response(request) {
            success.invoke(it.data)
        }
    }

    /**
     * 【我】检查登录的设备，发送短信
     */
    fun checkLoginDevice(content: Context, activityName: String) {
        // No request is made at all when BaseInfoManager.getLoginType() returns 2; any other login
        // type checks the device.
        if (2 != BaseInfoManager.getLoginType()) {
            launch(showDialog = true) {
                // The number is read once, so the request and the Intent extra carry the same
                // value.
                val mobileNumber = LocalUserInfoManager.getMobileNumber()
                val request = mRepo.checkLoginDevice(OkhttpUtils.objToRequestBody(LinkedHashMap<String, String>().also {
                    it["mobileNumber"] = mobileNumber
                }))
                response(request) {
                    // A device reply whose loginOutFlag is 1 logs the user out to the login page.
                    checkLoginDeviceResult(it, mobileNumber, content)
                }
            }
        }
    }

    /**
     * 【我】【接口】开通交易密码（先判断是否开通金运通）
     */
    fun openTransactionPwd(success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // userId is filled with the member key, not with a separate id.
        val request = mRepo.openTransactionPwd(OkhttpUtils.objToRequestBody(LinkedHashMap<String, String>().also {
            it["mobileNumber"] = LocalUserInfoManager.getMobileNumber()
            it["userId"] = LocalUserInfoManager.getMemberKey()
        }))
        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 【充值】查询金运通余额
     * 会员的唯一id。member_key
     */
    fun queryRechargeQueryBalance(
        content: Context,
        failCallBack: ((String) -> Unit)?,
        successCallBack: ((AccountBalanceInfo) -> Unit)?
    ) {
        // Unlike the rest of this class, this call goes through the repository's api directly as
        // an RxJava stream composed with XApi's transformer and scheduler. So there is no launch,
        // no return value and no finish hook. accountNum is the member key.
        val request = mRepo.api.rechargeQueryBalance(mapOf("accountNum" to LocalUserInfoManager.getMemberKey()).toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
        // safeSubscribe receives the context, true, and the success and error lambdas; the success
        // lambda forwards only it.data.
        request.safeSubscribe(content, true,
            {
                successCallBack?.invoke(it.data)
            }, {
                // A failure whose error or message is null reaches failCallBack as an empty
                // string.
                failCallBack?.invoke(it?.message ?: "")
            })
    }

    /**
     * 【电子合同】查询盖章所需的材料列表
     */
    fun queryMemberMaterialList(success: ((List<CheckOrderPlaceInfoResponse>?) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        val request = mRepo.queryMemberMaterialList(OkhttpUtils.objToRequestBody(LinkedHashMap<String, String?>().also {
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
        }))

        response(request) { response ->
            success?.invoke(response.data)
        }
    }

    /**
     * 经理信息变更
     */
    fun getReviewUpdateApplyDetail(memberKey: String, productGroupId: String, failCallback: (() -> Unit)? = null, success: ((MemberAccountAmountBean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // Both ids come from the caller, not from LocalUserInfoManager, so any member's
        // application can be queried.
        val request = mRepo.queryMemberAccountAmount(mutableMapOf<String, String?>().also {
            it["memberKey"] = memberKey
            it["productGroupId"] = productGroupId
        }.toRequestBody())

        // The error lambda drops the failed reply and only signals failCallback.
        response(request, {
            failCallback?.invoke()
        }) {
            success?.invoke(it.data)
        }
    }

    /**
     * 【小店】 查询是否显示 【店务助手】的入口 查询是否显示 【店务助手】的入口
     */
    fun queryAssistantEntranceShowFlag(success: ((Boolean) -> Unit)? = null) = launch(true, null, {}) {
        val request = mRepo.queryAssistantEntranceShowFlag(mutableMapOf<String, String>().also {
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
        }.toRequestBody())

        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 根据活动ID查询商品信息
     */
    fun queryActProductReductionInfoByActId(actReductionId: String, finishLoader: (suspend () -> Unit)? = null, success: ((NormalActReductionBean) -> Unit)? = null) = launch(
        showDialog = true,
        finish = finishLoader
    ) {
        // actReductionId goes in a plain map, and finishLoader is passed unchanged to launch.
        val request = mRepo.queryActProductReductionInfoByActId(mapOf("actReductionId" to actReductionId).toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 账号登录 - 发送手机验证码
     */
    fun sendVerificationCode(mobileNumber: String, validationType: Int, verificationCodeLength: Int, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // Both Int parameters are sent as decimal strings, so validationType 1 becomes "1".
        val request = mRepo.sendVerificationCode(mutableMapOf<String, String?>().also {
            it["mobileNumber"] = mobileNumber
            it["validationType"] = validationType.toString()
            it["verificationCodeLength"] = verificationCodeLength.toString()
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 账号登录 - 校验手机验证码
     */
    fun checkVerificationCode(mobileNumber: String, verificationCode: String, validationType: Int, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // The typed code is sent as given, with no trimming or length check in this method.
        val request = mRepo.checkVerificationCode(mutableMapOf<String, String?>().also {
            it["mobileNumber"] = mobileNumber
            it["verificationCode"] = verificationCode
            it["validationType"] = validationType.toString()
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 经理信息变更 - 经理身份
     */
    fun idCardCheck(mobileNumber: String, idCard: String, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // The ID card number is sent with the mobile number, and no format check happens in this
        // method.
        val request = mRepo.idCardCheck(mutableMapOf<String, String?>().also {
            it["mobileNumber"] = mobileNumber
            it["idCard"] = idCard
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 经理信息变更 - 查询经理信息变更审批流程信息
     */
    fun queryMemberUpdateApplyReviewInfo(memberUpdateFlowId: String, success: ((ReviewStateBean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // memberUpdateFlowId is the only parameter and goes in a plain map.
        val request = mRepo.queryMemberUpdateApplyReviewInfo(mutableMapOf<String, String?>().also {
            it["memberUpdateFlowId"] = memberUpdateFlowId
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 验证经理交易密码
     */
    fun verifyTransactionPwdByUserId(password: String, userId: String, finishLoader: (suspend () -> Unit)? = null, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true,
        finish = finishLoader
    ) {
        // The password and userId are put in the map as given; this method neither checks nor
        // keeps them.
        val request = mRepo.verifyTransactionPwdByUserId(mutableMapOf<String, String?>().also {
            it["password"] = password
            it["userId"] = userId
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 金额回传
     */
    fun balancePaymentVoucherCallBack(orderCode: String, rechargeBalancePaymentConfirmMethod: Int, rechargeBalancePaymentVoucherImage: String = "", finishLoader: (suspend () -> Unit)? = null, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true,
        finish = finishLoader
    ) {
        // The confirm method Int is sent as its decimal string, and the voucher image defaults to
        // an empty value when the caller passes none.
        val request = mRepo.balancePaymentVoucherCallBack(mutableMapOf<String, String?>().also {
            it["orderCode"] = orderCode
            it["rechargeBalancePaymentConfirmMethod"] = rechargeBalancePaymentConfirmMethod.toString()
            it["rechargeBalancePaymentVoucherImage"] = rechargeBalancePaymentVoucherImage
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 分类查询
     */
    fun queryLevelCategoryByCategoryType(level: String, parentTypeValue: String, position: Int, finishLoader: (suspend () -> Unit)? = null, callback: (List<StoreStructureBean>?, Int) -> Unit) = launch(
        showDialog = true,
        finish = finishLoader
    ) {
        // level is sent under the key categoryLevel; position is returned to callback with the
        // list, as in queryAddressInfo.
        val request = mRepo.queryLevelCategoryByCategoryType(mutableMapOf<String, String?>().also {
            it["categoryLevel"] = level
            it["parentTypeValue"] = parentTypeValue
        }.toRequestBody())

        response(request) { callback.invoke(it.data, position) }
    }

    /**
     * 查询经理交易密码状态
     */
    fun checkTransactionPwdStatus(memberKey: String, success: ((Int) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // CheckTransactionPwdStatusRequest hands the reply's enableFlag on as the Int.
        CheckTransactionPwdStatusRequest(memberKey, this@SmallCommonViewModel, success).invoke()
    }

    /**
     * 查询分组信息
     */
    fun queryMemberGroupInfo(memberKey: String, success: ((MemberGroupVo) -> Unit)? = null) = launch(showDialog = true) {
        // Goes through queryMemberGroupList. The callback runs only when it.data is non-null, so a
        // null group is dropped without notice.
        val request = mRepo.queryMemberGroupList(mapOf("memberKey" to memberKey).toRequestBody())
        response(request) { it ->
            it.data?.let {
                success?.invoke(it)
            }
        }
    }

    /**
     * 查询 经理 信息
     */
    fun queryMemberInfoDetail(memberKey: String, success: ((PartnerInfoBean) -> Unit)? = null) = launch(showDialog = true) {
        // The member key is sent in a request body.
        val request = mRepo.queryMemberInfoDetail(mapOf("memberKey" to memberKey).toRequestBody())
        response(request) { success?.invoke(it.data) }
    }

    /**
     * 展会营销活动 查询
     */
    fun actExhibitionMarketingList(success: ((ActExhibitionMarketingBean) -> Unit)? = null) = launch(true, null, {}) {
        // Both the member key and the mobile number of the logged-in user are sent.
        val request = mRepo.actExhibitionMarketingList(mutableMapOf<String, String>().also {
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
            it["mobileNumber"] = LocalUserInfoManager.getMobileNumber()
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 展会营销活动 签到
     */
    fun actExhibitionMarketingSign(eventId: Int, signInLongitude: String, signInLatitude: String, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true,
        finish = null
    ) {
        // The coordinates arrive as strings and are sent unchanged, eventId becomes its decimal
        // string, and finishLoader is explicitly null.
        val request = mRepo.actExhibitionMarketingSign(mutableMapOf<String, String?>().also {
            it["eventId"] = eventId.toString()
            it["signInLongitude"] = signInLongitude
            it["signInLatitude"] = signInLatitude
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 离职相关信息查询
     */
    fun queryNoticeInfoByMemberKey(success: ((ResignationNoticeBean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        val request = mRepo.queryNoticeInfoByMemberKey(mutableMapOf<String, String>().also {
            it["memberKey"] = LocalUserInfoManager.getMemberKey()
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 经理已查看离职通知单
     */
    fun confirmRead(noticeIds: List<String>?, success: ((Boolean) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // The map is typed Any?, so the id list is placed in it as a list, and a null list is sent
        // as null.
        val request = mRepo.confirmRead(mutableMapOf<String, Any?>().also {
            it["noticeIds"] = noticeIds
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 采购人员 下拉框查询
     */
    fun queryCeoConfigDictList(dictType: String, success: ((List<DictBean>?) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // dictType is the only parameter; the list in it.data is passed on unchanged.
        val request = mRepo.queryCeoConfigDictList(mutableMapOf<String, String>().also {
            it["dictType"] = dictType
        }.toRequestBody())

        response(request) { success?.invoke(it.data) }
    }

    /**
     * 按已有图片的类型筛选字典项，并带上对应图片地址
     */
    fun handlerDictBean(placementImages: List<CustomerPlacementImageInfo>?, configData: List<DictBean>?): List<DictBeans>? {
        // Builds the set of image subtypes present, with a null subtype counted as an empty
        // string; groupBy followed by keys is used only to get the distinct values. A null image
        // list gives an empty set, so nothing passes the filter below.
        val imageSubTypes: Set<String> = placementImages?.groupBy { it.imageSubType ?: "" }?.keys ?: setOf()
        // Keeps dictionary items whose typeValue has an image, in configData order, and attaches
        // the first image of that subtype. For example, images of subtypes A and B with configData
        // A, C give one item for A carrying A's imageUrl. An item with a null typeValue passes the
        // filter when an image has an empty or null subtype, but find compares raw values, so it
        // gets an empty URL unless an image's subtype is also null. A null configData returns
        // null.
        return configData?.filter { imageSubTypes.contains(it.typeValue ?: "") }?.map { originItem ->
            placementImages?.find { sourceImage -> sourceImage.imageSubType == originItem.typeValue }.let { sourceImage ->
                DictBeans(originItem.typeValue ?: "", originItem.typeDesc ?: "", sourceImage?.imageUrl ?: "", 2)
            }
        }?.toMutableList()
    }

    /**
     * 将全部字典项转换为编辑列表，并带上对应图片地址
     */
    fun handlerDictEditBean(placementImages: List<CustomerPlacementImageInfo>?, configData: List<DictBean>?): List<DictBeans>? {
        // Keeps every dictionary item, unlike handlerDictBean. An item with no matching image, or
        // any item when the image list is null, gets an empty URL. When several images share a
        // subtype, find takes the first.
        return configData?.map { originItem ->
            placementImages?.find { sourceImage -> sourceImage.imageSubType == originItem.typeValue }.let { sourceImage ->
                DictBeans(originItem.typeValue ?: "", originItem.typeDesc ?: "", sourceImage?.imageUrl ?: "", 2)
            }
        }?.toMutableList()
    }

    /**
     * 根据商品单位id查询所在大区分支
     */
    fun queryMemberAddGroupOrg(memberKey: String, productGroupId: String, success: ((List<AreaBranchCompanyInfo>?) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        // mutableMapOf with pairs infers a String map here, which is then converted to a request
        // body.
        val request = mRepo.queryMemberAddGroupOrg(mutableMapOf(
            "memberKey" to memberKey, "productGroupId" to productGroupId
        ).toRequestBody())

        response(request) {
            success?.invoke(it.data)
        }
    }

    /**
     * 查询会员银行卡信息
     */
    fun queryMemberBankCard(memberKey: String, success: ((MemberBankCardBean?) -> Unit)? = null) = launch(
        showDialog = true
    ) {
        val request = mRepo.queryMemberBankCard(mapOf("memberKey" to memberKey).toRequestBody())
        response(request) {
            success?.invoke(it.data)
        }
    }
}

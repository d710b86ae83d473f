/*
 * Sends the user-account requests (logout, account cancellation, identity change, store switching,
 * member queries) through the repository held in mRepo and hands each reply's data to a
 * caller-supplied callback. Each method builds a key-value map from its arguments and from
 * identifiers read at call time from the local info managers, runs the call inside launch and
 * reports back only through the response's onSuccess handler. The view model keeps no state of its
 * own, so the methods are independent and may be called in any order. Some repository calls take
 * the map as is, while others take it converted to a request body first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.BusinessPeopleInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberChannelBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberGroupCompanyChannelBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBUserInfoViewModel(val app: Application) : BaseRepositoryViewModel<SmallBUserInfoRepository>(app, SmallBUserInfoRepository()) {

    /**
     * 个人退出登录
     */
    fun exit(isBusiness: Boolean = false, successCallback: () -> Unit) {
        launch(true) {
            val map = mapOf(
                "loginUserType" to if (BaseInfoManager.getLoginType() == 1) "0" else "1",
                "memberKey" to if (isBusiness) {
                    // For a business logout, the superior member key is sent instead of the user's
                    // own key; it falls back to an empty string if there is no business info or
                    // the key is null.
                    LocalBusinessInfoManager.getBusinessInfo()?.superiorMemberKey ?: ""
                } else {
                    LocalUserInfoManager.getMemberKey()
                }
            )
            mRepo.userLoginOut(OkhttpUtils.objToRequestBody(map)!!).response(result = {
                successCallback.invoke()
            })
        }
    }

    /**
     * 账户注销
     */
    fun cancelAccount(success: ((Boolean) -> Unit)? = null) {
        launch(true) {
            // This map goes to the repository unconverted, unlike changeIdentity, which turns its
            // map into a request body.
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            )
            // The callback receives the Boolean from the response data, and it is skipped entirely
            // when success is null.
            mRepo.cancelAccount(map).response(result = { success?.invoke(it.data) })
        }
    }

    /**
     * 查询业务关系
     */
    fun queryInfoByBusinessId(
        businessId: String,
        success: ((BusinessPeopleInfo?) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "businessId" to businessId
            )
            // The caller receives the data as it arrives, which may be null.
            mRepo.queryInfoByBusinessId(map).response(result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 变更身份
     */
    fun changeIdentity(ex1: Int, ex2: Int, success: ((Boolean) -> Unit)? = null) {
        launch(true) {
            // The ex1 and ex2 values go into the body as numbers, alongside the locally stored
            // member key and channel id.
            val map = mapOf(
                "ex1" to ex1,
                "ex2" to ex2,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
            mRepo.changeIdentity(map).response(result = { success?.invoke(it.data) })
        }
    }

    fun queryUserInfo(success: ((UserInfo) -> Unit)?) {
        launch(true) {
            // The map is empty, so the request body carries no fields.
            val map = mutableMapOf<String, Any>()
            val body = OkhttpUtils.objToRequestBody(map)
            mRepo.queryUserInfo(body!!).response(result = {
                success?.invoke(it.data)
            })
        }
    }

    fun queryChangeIdentity(
        finish: () -> Unit,
        success: ((Boolean) -> Unit)? = null
    ) {
        // Here finish is handed to launch alongside the block, so the caller can pass its own
        // completion hook.
        launch(true, finish) {
            val map = mapOf(
                "mobileNumber" to LocalUserInfoManager.getMobileNumber()
            )
            mRepo.queryChangeIdentity(map).response(result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 查询联营门店
     */
    fun queryMemberChannelList(
        success: ((List<MemberChannelBean>) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryMemberChannelList(map).response(result = {
                success?.invoke(it.data?.memberChannelDetailList ?: listOf())
            })
        }
    }

    /**
     * 查询商品组和门店
     */
    fun queryMemberGroupCompanyChannelList(
        showDialog: Boolean,
        finishCallback: () -> Unit,
        success: ((MemberGroupCompanyChannelBean?) -> Unit)? = null
    ) {
        // Unlike the other methods, the caller chooses launch's first flag here rather than it
        // being fixed to true.
        launch(showDialog, finishCallback) {
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            mRepo.queryMemberGroupCompanyChannelList(map).response(result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 更新会员信息
     */
    fun updateMemberImageName(
        imageName: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "imageName" to imageName,
            ).toRequestBody()
            mRepo.updateMemberImageName(map).response(result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 切换门店
     */
    fun updateMemberChannelId(
        channelId: String?,
        switchProductGroupId: String?,
        switchCompanyName: String?,
        updateType: Int,
        finishCallback: () -> Unit,
        success: (() -> Unit)? = null
    ) {
        launch(true, finishCallback) {
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "updateType" to updateType,
                "switchProductGroupId" to switchProductGroupId.orEmpty(),
                *(if (updateType == 2) arrayOf(
                    "channelId" to channelId.orEmpty(),
                    "switchCompanyName" to switchCompanyName.orEmpty()
                ) else emptyArray())
            ).toRequestBody()
            mRepo.updateMemberChannelId(map).response(result = {
                success?.invoke()
            })
        }
    }

    /**
     * 获取合作伙伴详情
     */
    fun queryMemberInfoDetail(
        success: ((PartnerInfoBean?) -> Unit)? = null
    ) {
        launch(true) {
            val map = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            // The partner detail is forwarded as is and may be null.
            mRepo.queryMemberInfoDetail(map).response(result = {
                success?.invoke(it.data)
            })
        }
    }
}

/*
 * Builds request maps for partner, member, address and review calls, passes them to the shared
 * repository mRepo inherited from BaseRepositoryViewModel, and hands results back only through
 * callbacks, never as return values. Each method does all its work inside a launch block and then
 * gives the returned bean to response with a success lambda, and in some methods an error lambda.
 * Methods that identify the current member read LocalUserInfoManager.getMemberKey() when the block
 * runs, not when the method is called.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.viewmodel.reviewUpdateApply as reviewUpdateApplyRequest
import android.app.Application
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewDetailData
import com.vallator.hotkidclub.ceo.cp.repository.PartnersRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * @description 创客相关接口
 */
class PartnersViewModel(app: Application) : BaseRepositoryViewModel<PartnersRepository>(app, PartnersRepository()) {

    /**
     * 查询下级合伙人和店长
     */
    fun getPartnersInfo(
        successCallback: (List<PartnerBean>) -> Unit
    ) {
        // Every method except queryMemberStructure passes a fixed true as launch's first argument.
        // queryMemberStructure passes its showDialog parameter there instead.
        launch(true) {
            val request: MutableMap<String, String> = mutableMapOf()
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            val bean = mRepo.querySubordinatePartners(request)
            // A null data field becomes an empty list, so the callback always gets a non-null
            // list. This differs from most methods below, which pass data through even when it is
            // null.
            bean.response(result = {
                successCallback(it.data ?: emptyList())
            })
        }
    }

    /**
     * 查询下级合伙人和店长
     */
    fun querySubordinateMemberInfo(
        skipEx5Flag: Int = 1,
        queryContent:String = "",
        successCallback: (List<PartnerBean>?) -> Unit
    ) {
        launch(true) {
            val request: MutableMap<String, Any?> = mutableMapOf()
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            // Both defaulted parameters are always written as keys. A caller that omits them still
            // sends skipEx5Flag = 1 and queryContent = "".
            request["skipEx5Flag"] = skipEx5Flag
            request["queryContent"] = queryContent
            val bean = mRepo.querySubordinateMemberInfo(request.toRequestBody())
            bean.response(result = {
                successCallback(it.data)
            })
        }
    }

    /**
     * 查询片区创客
     */
    fun queryPartnersByArea(marketCode: String, successCallback: (List<PartnerBean>?) -> Unit) {
        launch(true) {
            val request: MutableMap<String, String> = mutableMapOf()
            request["marketCode"] = marketCode
            val bean = mRepo.queryPartnersByArea(request)
            // Only successCallback is given to response, so the caller gets no signal of its own
            // when the call does not succeed.
            bean.response(result = {
                successCallback(it.data)
            })
        }
    }

    /**
     * 查询机构创客
     */
    fun queryPartnersByBranch(branch: String, successCallback: (List<PartnerBean>?) -> Unit) {
        launch(true) {
            val request: MutableMap<String, String> = mutableMapOf()
            // The request uses the key branch, while queryPartnersByArea uses marketCode;
            // otherwise the two methods are built the same way.
            request["branch"] = branch
            val bean = mRepo.queryPartnersByBranch(request)
            bean.response(result = {
                successCallback(it.data)
            })
        }
    }

    /**
     * 查询上级BD和服务方人员
     */
    fun queryBusinessBDServicePersonnel(marketCode: String,identityType: String, postType:String, queryContent:String = "", successCallback: (List<PartnerBean>?) -> Unit) {
        launch(true) {
            val request: MutableMap<String, Any?> = mutableMapOf()
            request["marketCode"] = marketCode
            request["identityType"] = identityType
            request["postType"] = postType
            // queryContent is sent here, but the ByBranch variant below has no such key.
            request["queryContent"] = queryContent
            val bean = mRepo.queryBusinessBDServicePersonnel(request.toRequestBody())
            bean.response(result = {
                successCallback(it.data)
            })
        }
    }

    /**
     * 查询上级BD和服务方人员
     */
    fun queryBusinessBDServicePersonnelByBranch(branch: String,identityType: String, postType:String, successCallback: (List<PartnerBean>?) -> Unit) {
        launch(true) {
            val request: MutableMap<String, Any?> = mutableMapOf()
            request["branch"] = branch
            request["identityType"] = identityType
            request["postType"] = postType
            // The map holds branch, identityType and postType only.
            val bean = mRepo.queryBusinessBDServicePersonnelByBranch(request.toRequestBody())
            bean.response(result = {
                successCallback(it.data)
            })
        }
    }

    /**
     * 查询收货地址
     */
    fun reqAddressList(
        memberKey: String, finish: () -> Unit, success: ((AddressBeanList) -> Unit)? = null
    ) {
        // finish is the second argument to launch, not part of the response callbacks. This is the
        // only method that passes such a callback to launch.
        launch(true, finish) {
            // The split-out reqAddressList asks for the member's addresses (addressSource 2).
            reqAddressList(memberKey, success)
        }
    }

    /**
     * 查询邀请好友管理员-合伙人- 根据 资源依据会员关系获取
     */
    fun queryMemberInfoListByMemberKey(
        branchName: String?,
        productGroupId: String?,
        queryContent: String?,
        success: ((List<PartnerBean>?) -> Unit)? = null
    ) {
        launch(true) {
            val request: MutableMap<String, Any?> = mutableMapOf()
            // Nullable arguments are stored as null entries rather than left out, so all four keys
            // are always in the map.
            request["branchName"] = branchName
            request["productGroupId"] = productGroupId
            request["queryContent"] = queryContent
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            val bean = mRepo.queryMemberInfoListByMemberKey(request.toRequestBody())
            bean.response(result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 查询 组织-片区-合伙人-资源依据会员关系获取
     */
    fun queryMemberByProductGroupAndOrganization(
        branchName: String?,
        productGroupId: List<String>?,
        queryContent: String?,
        error: ((String) -> Unit)? = null,
        success: ((List<PartnerBean>?) -> Unit)? = null
    ) {
        launch(true) {
            val request: MutableMap<String, Any?> = mutableMapOf()
            request["branchName"] = branchName
            request["queryContent"] = queryContent
            // productGroupId is stored as the list itself, not as a joined string.
            request["productGroupId"] = productGroupId
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            val bean = mRepo.queryMemberByProductGroupAndOrganization(request.toRequestBody())
            // This method and queryMemberStructure are the only two that pass an errorCallback.
            // Here the reply's msg (empty when null) is forwarded to error.
            bean.response(error = {
                error?.invoke(it.msg ?: "")
            }, result = {
                success?.invoke(it.data)
            })
        }
    }

    /**
     * 平台币：传会员key获取其下合伙人列表
     */
    fun getCoinMemberInfoListByMemberKey(
        queryType: String, queryRole: String,transferMemberKey:String, queryContent: String, success: ((List<PartnerBean>?) -> Unit)? = null
    ) {
        launch(true) {
            // A LinkedHashMap keeps insertion order, so the body is built from keys in the order
            // queryType, queryRole, queryContent, transferMemberKey, memberKey. Unlike the other
            // methods, the map is turned into a request body before it reaches the repository.
            val request: HashMap<String, Any?> = LinkedHashMap()
            request["queryType"] = queryType
            request["queryRole"] = queryRole
            request["queryContent"] = queryContent
            request["transferMemberKey"] = transferMemberKey
            request["memberKey"] = LocalUserInfoManager.getMemberKey()
            val requestBody = OkhttpUtils.objToRequestBody(request)
            // The !! makes a null result from objToRequestBody throw a NullPointerException inside
            // the launch block, and no request is made.
            val bean = mRepo.queryCoinMemberInfoListByMemberKey(requestBody!!)
            bean.response(result = {
                success?.invoke(it.data)
            })
        }
    }


    /**
     * 根据层级关系查询线下创客
     */
    fun queryMemberStructure(
        level: String, parentName: String,position:Int,showDialog:Boolean = false,
        error: (() -> Unit)? = null,callback: (List<MemberStructureBean>, Int) -> Unit
    ) {
        // showDialog defaults to false, unlike the fixed true used elsewhere.
        launch(showDialog) {
            // position is never sent. It is returned unchanged beside the list, so a call with
            // position 3 ends in callback(list, 3); error is invoked without the message.
            queryMemberStructureRequest(level, parentName, error, callback, position)
        }
    }

    /**
     * 审核详情
     */
    fun queryReviewUpdateApplyDetail(statementNo: String, success: ((ReviewDetailData?) -> Unit)? = null) {
        launch(true) {
            QueryReviewUpdateApplyDetail(statementNo, this@PartnersViewModel, success)()
        }
    }

    /**
     * 提交审核
     */
    fun reviewUpdateApply(
        statementNo: String,
        reviewStatus: Int, rejectReason: String = "", success: (() -> Unit)? = null
    ) {
        launch(true) {
            // rejectReason is sent only with reviewStatus 3; success takes no arguments.
            reviewUpdateApplyRequest(statementNo, reviewStatus, rejectReason, success)
        }
    }


}

/*
 * Runs the borrow-goods application screen's server calls through BorrowGoodsApplyRepository and
 * passes the results to optional callbacks. Each method builds a JSON request body with
 * OkhttpUtils.objToRequestBody, from either a small map or a bean it is given. It runs the request
 * inside launch with a loading dialog and gives the reply to response, whose block reads it.data.
 * Some results are also kept in fields so the screen can read them later. The organization list
 * doubles as a cache that skips the network once it is set.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.BorrowGoodsCommonApply
import com.vallator.hotkidclub.ceo.cp.bean.CheckSkuInventoryControlBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.InventoryControlBorrowInfos
import com.vallator.hotkidclub.ceo.cp.bean.MemberChoiceCompanyInfo
import com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuInventoryControlBorrowResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdateSkuInventoryBean
import com.vallator.hotkidclub.ceo.cp.repository.BorrowGoodsApplyRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.BorrowStructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 *申请借销商品
 */
class BorrowGoodsApplyViewModel(val app: Application) : BaseRepositoryViewModel<BorrowGoodsApplyRepository>(app, BorrowGoodsApplyRepository()) {
    /**
     * Cached organization list, filled by queryFullOrganizationalInformation; once it is set,
     * later queries return it without a request.
     */
    var mFullOrganizationalInfo: List<FullOrganizationalInfo>? = null
    var mSelectCompanyInfo: BorrowStructureBean? = null
    /**
     * Holds the company choices from the most recent queryMemberChoiceCompanyInfo reply.
     */
    var mMemberChoiceCompanyInfo: MemberChoiceCompanyInfo? = null
    /**
     * Holds the borrow detail from the most recent getSkuInventoryControlBorrowDetail reply.
     */
    var mSkuInventoryControlBorrowResponse: SkuInventoryControlBorrowResponse? = null

    var mP2PPoolBorrowBean: SalesControlDetailBean? = null
    var mCommonPoolBorrowBean: CommonPoolBorrowBean? = null


    //查询当前用户可选择的公司信息
    fun queryMemberChoiceCompanyInfo(successCallback: ((MemberChoiceCompanyInfo) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            // The member key comes from LocalUserInfoManager, which ties the query to the current
            // user; the !! below throws if objToRequestBody returns null.
            val requestBody = OkhttpUtils.objToRequestBody(linkedMapOf<String, Any?>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
            })
            response(mRepo.queryMemberChoiceCompanyInfo(requestBody!!)) {
                mMemberChoiceCompanyInfo = it.data
                successCallback?.invoke(it.data)
            }
        }
    }


    //查询全部组织信息，已有缓存时直接回调
    fun queryFullOrganizationalInformation(successCallback: ((List<FullOrganizationalInfo>?) -> Unit)? = null) {
        // If the cache is already set, the callback receives the cached list at once, with no
        // dialog and no request.
        if (mFullOrganizationalInfo.isNotNull()) {
            successCallback?.invoke(mFullOrganizationalInfo)
            return
        }
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            // An empty map is sent because the full organization query takes no parameters.
            val requestBody = OkhttpUtils.objToRequestBody(linkedMapOf<String, Any?>())
            response(mRepo.queryFullOrganizationalInformation(requestBody!!)) {
                mFullOrganizationalInfo = it.data
                successCallback?.invoke(it.data)
            }
        }
    }

    //检查sku库存
    fun checkSkuInventoryControlBorrowInfos(data: InventoryControlBorrowInfos, successCallback: ((CheckSkuInventoryControlBorrowBean) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            // Sends the given bean unchanged; the check result goes only to the callback and is
            // not stored.
            response(mRepo.checkSkuInventoryControlBorrowInfos(OkhttpUtils.objToRequestBody(data)!!)) {
                successCallback?.invoke(it.data)
            }
        }
    }

    //申请库存管控借销
    fun saveSkuInventoryControlBorrowInfos(data: InventoryControlBorrowInfos, successCallback: ((Int) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            response(mRepo.saveSkuInventoryControlBorrowInfos(OkhttpUtils.objToRequestBody(data)!!)) {
                // The Int from the reply data goes straight to the callback; nothing is cached.
                successCallback?.invoke(it.data)
            }
        }
    }

    //申请库存管控借销详情
    fun getSkuInventoryControlBorrowDetail(borrowId: String, successCallback: ((SkuInventoryControlBorrowResponse) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            val requestBody = OkhttpUtils.objToRequestBody(linkedMapOf<String, Any?>().apply {
                put("borrowId", borrowId)
                // clientType is fixed at 1 for every detail request, sent with the borrow id and
                // member key.
                put("clientType", 1)
                put("memberKey", LocalUserInfoManager.getMemberKey())
            })
            response(mRepo.getSkuInventoryControlBorrowDetail(requestBody!!)) {
                mSkuInventoryControlBorrowResponse = it.data
                successCallback?.invoke(it.data)
            }
        }
    }

    //更新库存管控借出信息
    fun updateSkuInventoryControlLendInfos(data: UpdateSkuInventoryBean?, successCallback: ((Boolean) -> Unit)? = null) {
        // A null bean shows a toast saying parameters cannot be empty and returns early, so no
        // dialog or request starts; returning showToast's result compiles only because that result
        // is Unit.
        if (data.isNull()) return "参数不能为空".showToast()
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            response(mRepo.updateSkuInventoryControlLendInfos(OkhttpUtils.objToRequestBody(data)!!)) {
                successCallback?.invoke(it.data)
            }
        }
    }

    //校验借销申请信息
    fun checkAppBorrowCheckInfo(data: BorrowGoodsCommonApply, successCallback: ((CheckSkuInventoryControlBorrowBean) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            // Takes BorrowGoodsCommonApply, the same bean type as saveAppBorrowCompanyInventory,
            // so one filled bean can be sent to both.
            response(mRepo.checkAppBorrowCheckInfo(OkhttpUtils.objToRequestBody(data)!!)) {
                successCallback?.invoke(it.data)
            }
        }
    }


    //保存公司库存借销申请
    fun saveAppBorrowCompanyInventory(data: BorrowGoodsCommonApply, successCallback: ((Int) -> Unit)? = null) {
        this@BorrowGoodsApplyViewModel.launch(showDialog = true) {
            // Company-inventory save; as with the other save, the returned Int is passed on but
            // not stored.
            response(mRepo.saveAppBorrowCompanyInventory(OkhttpUtils.objToRequestBody(data)!!)) {
                successCallback?.invoke(it.data)
            }
        }
    }
}

/*
 * Wraps SmallTerminalRepository calls for the 小B terminal screens: terminal orders, proxy orders,
 * return orders, price approval settings, CP/DCP review forms and store closure requests. Each
 * public method starts one request inside launch with hasDialog set to true, then passes the
 * result to the caller's optional callbacks. When the payload is null, the callbacks get a fresh
 * empty list, a default-constructed bean or false instead, so they never receive null. The only
 * shared state is mRepo and app, so calls don't depend on each other's order.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.BatchRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerTerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.SpuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalCustomerClosureDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalReturnOrderBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallTerminalRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.PriceExamineConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * 小B 需求
 */
class SmallTerminalViewModel(val app: Application) : BaseRepositoryViewModel<SmallTerminalRepository>(app, SmallTerminalRepository()) {


    /**
     * 查询商务BD岗下属岗位的人员信息
     * postType：岗位类型 1：本岗位 2：下属岗位
     * identityType：岗位身份 1：CP 2：代运营商 3：公司总部
     */
    fun queryBusinessBDServicePersonnel(
        successCallback: ((List<PartnerBean>) -> Unit)? = null,
    ) {
        // The request body is built inside the launched block, so the memberKey from
        // LocalUserInfoManager is read when the request runs. identityType and postType are fixed,
        // so this always queries the same role and post combination.
        launch(showDialog = true, block = {
            val map = mutableMapOf<String, String>()
            map["marketCode"] = ""
            map["identityType"] = "2"
            map["postType"] = "1"
            map["memberKey"] = LocalUserInfoManager.getMemberKey()
            mRepo.queryBusinessBDServicePersonnel(map.toRequestBody()).response {
                // This call to response passes only a success lambda, so no toast is shown for a
                // failed response here. A null list becomes an empty mutable list.
                successCallback?.invoke(it.data ?: mutableListOf())
            }

        })
    }

    /**
     * 查询业务人员旗下客户终端订单列表数据（已审核/待审核）
     */
    fun queryTerminalOrderList(
        finish: () -> Unit,
        keyword: String,
        month: String,
        partnerMemberKey: String,
        success: ((TerminalManagerBean) -> Unit)? = null,
    ) {
        // The caller's finish lambda goes to launch. Its list screen can use it to end refresh or
        // loading state without knowing whether the call succeeded.
        launch(
            showDialog = true,
            finish = finish,
            block = {
                mRepo.queryTerminalOrderList(mapOf("keyword" to keyword, "month" to month, "partnerMemberKey" to partnerMemberKey, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody())
                    .response({it.msg?.showToast()}, {
                        // A null payload becomes an empty TerminalManagerBean, so success fires
                        // with a usable object even when the server sends no data.
                        success?.invoke(it.data ?: TerminalManagerBean(null, null, null, null, null))
                    })
            }
        )
    }

    /**
     * 查询终端订单对应的货品汇总列表(已审核/待审核)
     */
    fun queryTerminalOrderSkuInfo(
        partnerMemberKey:String,
        finish: () -> Unit,
        success: ((list: MutableList<SpuInfoBean>) -> Unit)? = null
    ) {
        // This follows the same pattern as queryTerminalOrderList: partnerMemberKey picks the
        // partner, and finish goes to launch.
        launch(
            showDialog = true,
            finish = finish,
            block = {
                mRepo.queryTerminalOrderSkuInfo(mapOf("partnerMemberKey" to partnerMemberKey, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody())
                    .response({
                        // The first lambda only shows the returned msg, if there is one. The
                        // caller gets no separate error callback and must rely on finish.
                        it.msg?.showToast()
                    },{
                       // A null goods summary becomes an empty mutable list, so the caller can
                       // bind it to an adapter without a null check.
                       success?.invoke(it.data?.toMutableList() ?: mutableListOf())
                    })
            }
        )
    }

    /**
     * 创建小B终端订单
     * 参数：终端类型（1：便利店 2：嗨购直营店）
     */
    fun addTerminalOrder(
       terminalType: Int,
       list: MutableList<BatchRequestBean>,
       orderHeaderKey: String? = "",
       success: (() -> Unit)? = null
    ) {
        // orderHeaderKey is nullable and defaults to an empty string. It is passed through
        // unchanged, so the repository decides how a missing key is handled.
        launch(
            showDialog = true,
            block = {
                // On the msg branch the user sees the message, but the caller gets no callback.
                addTerminalOrderBlock(terminalType, orderHeaderKey, list) {
                    // success takes no arguments. The caller learns only that the order was
                    // created and must query again to see the result.
                    success?.invoke()
                }
            }
        )
    }

    /**
     * 代下单操作 建单
     */
    fun addManagerTerminalOrder(
        terminalType: Int,
        time: String,
        partnerBean: PartnerBean?,
        customerBean: CustomerBean?,
        list: MutableList<BatchRequestBean>,
        imageList: String,
        success: (() -> Unit)? = null
    ) {

        // The request block receives the arguments in its own order: customerBean and partnerBean
        // come first, then time and imageList before list. Keep this order in step with its
        // signature.
        launch(
            showDialog = true,
            block = {
                // partnerBean and customerBean may be null. Any error they cause is reported only as
                // a toast, with no callback to the caller.
                addManagerTerminalOrderBlock(terminalType, customerBean, partnerBean, time, imageList, list) {
                    // Fires once the creation response takes the success path. The screen
                    // usually closes or refreshes after this.
                    success?.invoke()
                }
            }
        )
    }

    /**
     * 查询小B终端创建订单详情
     */
    fun getTerminalOrderDetail(
        orderHeaderKey: String,
        errorCallBack: (() -> Unit)? = null,
        success: ((TerminalOrderDetailBean) -> Unit)? = null
    ) {
        // This detail lookup is the first of several methods that also take an errorCallBack, so
        // the caller can leave the screen or reset it when loading fails.
        launch(
            showDialog = true,
            block = {
                mRepo.queryTerminalOrderDetail(mapOf("orderHeaderKey" to orderHeaderKey, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // Here errorCallBack runs before the toast. Some methods below run it
                        // after the toast.
                        errorCallBack?.invoke()
                        it.msg?.showToast()
                    },
                    {
                        // A null detail becomes a default TerminalOrderDetailBean, so a success
                        // with an empty payload still renders.
                        success?.invoke(it.data ?: TerminalOrderDetailBean(null, null, null, null, null, null, null, null, null, null))
                    }
                )
            }
        )
    }

    /**
     * 小B终端订单修改（仅待提交订单可修改）
     */
    fun updateTerminalOrder(
        orderHeaderKey: String,
        errorCallBack: (() -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        // Only the key is sent. Which orders may be changed is decided on the server, and a
        // refusal arrives on the msg branch.
        launch(
            showDialog = true,
            block = {
                mRepo.updateTerminalOrder(mapOf("orderHeaderKey" to orderHeaderKey, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // The caller is told first, then the user sees the server's reason.
                        errorCallBack?.invoke()
                        it.msg?.showToast()
                    },
                    {
                        // success gets no data, so the caller must reload the order to see its new
                        // state.
                        success?.invoke()
                    }
                )
            }
        )
    }

    /**
     * 查询小B订单的所有退货订单
     */
    fun getTerminalReturnOrder(
        orderHeaderKey: String,
        errorCallBack: (() -> Unit)? = null,
        success: ((list: MutableList<TerminalReturnOrderBean>) -> Unit)? = null
    ) {

        // This lists every return order for one order header, keyed the same way as
        // getTerminalOrderDetail.
        launch(
            showDialog = true,
            block = {
                mRepo.queryTerminalReturnOrder(mapOf("orderHeaderKey" to orderHeaderKey, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // errorCallBack runs first, then the message is shown.
                        errorCallBack?.invoke()
                        it.msg?.showToast()
                    },
                    {
                        // A null result becomes an empty mutable list, so "no returns" and "null
                        // payload" look the same to the caller.
                        success?.invoke(it.data?.toMutableList() ?: mutableListOf())
                    }
                )
            }
        )

    }

    /**
     * 查询是否需要审批价格
     */
    fun getMemberPriceExamineConfigShowFlag(
        errorCallBack: (() -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        // This call only tells the caller whether approval applies: success carries no value, so
        // the result is the choice of branch alone.
        launch(
            showDialog = true,
            block = {
                val map = mutableMapOf<String, String>()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                mRepo.queryPriceExamineConfigShowFlag(map.toRequestBody()).response(
                    {
                        // Here the toast is shown before errorCallBack runs, the reverse of the
                        // order detail methods.
                        it.msg?.showToast()
                        errorCallBack?.invoke()

                    },
                    {
                        // Any payload the response carries is ignored. Only reaching this branch
                        // matters.
                        success?.invoke()
                    }
                )
            }
        )
    }

    /**
     * 查询之前的审批配置
     */
    fun getMemberPriceExamineConfig(
        errorCallBack: (() -> Unit)? = null,
        success: ((PriceExamineConfigBean) -> Unit)? = null
    ) {
        // This uses the same memberKey body as getMemberPriceExamineConfigShowFlag, but here the
        // configuration itself is returned.
        launch(
            showDialog = true,
            block = {
                val map = mutableMapOf<String, String>()
                map["memberKey"] = LocalUserInfoManager.getMemberKey()
                mRepo.queryMemberPriceExamineConfig(map.toRequestBody()).response(
                    {
                        // The message is shown, then the caller is told the load failed.
                        it.msg?.showToast()
                        // The caller can fall back to default form values here.
                        errorCallBack?.invoke()
                    },
                    {
                        // A null config becomes a default PriceExamineConfigBean, so the form can
                        // still open with its defaults.
                        success?.invoke(it.data ?: PriceExamineConfigBean(null, null, null, null))
                    }
                )
            }
        )
    }

    /**
     * 保存审批配置
     */
    fun saveMemberPriceExamineConfig(
        id: Long?,
        isAudit: Int,
        priceAmount: Int?,
        errorCallBack: (() -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        // id and priceAmount may be null. Both are passed through as they are, so the repository
        // and server decide between create and update and handle a missing amount.
        launch(
            showDialog = true,
            block = {
                mRepo.saveMemberPriceExamineConfig(mapOf("id" to id, "isAudit" to isAudit, "priceAmount" to priceAmount, "memberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // The save was not confirmed, so the server's message is shown.
                        it.msg?.showToast()
                        // errorCallBack runs after the toast so the caller can keep the form open.
                        errorCallBack?.invoke()
                    },
                    {
                        // success takes no arguments. The saved values are not echoed back.
                        success?.invoke()
                    }
                )
            }
        )
    }

    /**
     * 查询CP/DCP审批单列表
     */
    fun queryPartnerTerminalOrderList(
        currentPage: Int,
        orderStatus: String,
        partnerMemberKey: String,
        finish: () -> Unit,
        success: ((list: CommonBeanList<PartnerTerminalOrderBean>) -> Unit)? = null
    ) {
        // The page number goes to the repository unchanged. The caller tracks which page to ask
        // for next.
        launch(
            showDialog = true,
            finish = finish,
            block = {
                mRepo.queryPartnerTerminalOrderList(mapOf("page" to currentPage, "pageSize" to 10, "orderStatus" to orderStatus, "partnerMemberKey" to partnerMemberKey).toRequestBody()).response(
                    {
                        // Only a toast is shown. finish, passed to launch, lets the list stop its
                        // loading state.
                        it.msg?.showToast()
                    },
                    {
                        // A null page becomes an empty CommonBeanList, so paging code can read it
                        // without a null check.
                        success?.invoke(it.data ?: CommonBeanList(0, 0, 0, 0, emptyList()))
                    }
                )
            }
        )
    }

    /**
     * CP/DCP审批单详情
     */
    fun queryPartnerTerminalOrderDetail(
        serialNumber: String,
        errorCallBack: (() -> Unit)? = null,
        success: ((PartnerTerminalOrderDetailBean) -> Unit)? = null
    ) {
        // serialNumber identifies the review form, as it does in updatePartnerReview.
        launch(
            showDialog = true,
            block = {
                mRepo.queryPartnerTerminalOrderDetail(mapOf("serialNumber" to serialNumber).toRequestBody()).response(
                    {
                        // errorCallBack runs before the toast.
                        errorCallBack?.invoke()
                        it.msg?.showToast()
                    },
                    {
                        // A null payload becomes a default PartnerTerminalOrderDetailBean.
                        success?.invoke(it.data ?: PartnerTerminalOrderDetailBean(null, null, null, null, null, null, null, null, null, null, null, null, null))
                    }
                )
            }
        )
    }

    /**
     * CP/DCP审批确认
     */
    fun updatePartnerReview(
        operator: String,
        operatorType: String,
        reviewComment: String,
        serialNumber: String,
        errorCallBack: ((String) -> Unit)? = null,
        success: ((Boolean) -> Unit)? = null
    ) {
        // The arguments reach the repository in a different order: serialNumber comes first there.
        launch(
            showDialog = true,
            block = {
                mRepo.updatePartnerReview(mapOf("serialNumber" to serialNumber, "operator" to operator, "operatorType" to operatorType, "reviewComment" to reviewComment).toRequestBody()).response(
                    {
                        // Unlike the other error callbacks, this one receives the message text. If
                        // msg is null, the elvis fallback still supplies a non-null String.
                        errorCallBack?.invoke(it.msg ?: "")
                        // The same message is also shown as a toast, so a caller that displays it
                        // too will show it twice.
                        it.msg?.showToast()
                    },
                    {
                        // A null result becomes false, so false can mean either a rejected review
                        // or a missing payload.
                        success?.invoke(it.data ?: false)
                    }
                )
            }
        )
    }




    /**
     * 查询终端关店申请列表
     * 【小B CP】
     */
    fun queryTerminalCustomerClosureList(
        currentPage: Int,
        pageType: Int,
        finish: () -> Unit,
        success: ((list: List<TerminalCustomerBean>, total: Int) -> Unit)? = null
    ) {
        // pageType goes to the repository as it is, with no check of its range.
        launch(
            showDialog = true,
            finish = finish,
            block = {
                mRepo.queryTerminalCustomerClosureList(mapOf("page" to currentPage, "pageSize" to 10, "pageType" to pageType, "operatorMemberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // Only a toast is shown. The caller's finish, passed to launch, ends its
                        // loading state.
                        it.msg?.showToast()
                    },
                    {
                        // The payload is split into a list and a total. For example, a page
                        // holding 3 items with totalSize 25 gives (those 3 items, 25), and a null
                        // payload gives (an empty list, 0).
                        success?.invoke(it.data?.records ?: mutableListOf(), it.data?.total ?: 0)
                    }
                )
            }
        )
    }

    /**
     * 终端关店申请详情
     * 【小B CP】
     */
    fun queryTerminalCustomerClosureDetail(
        applyId: String,
        success: ((TerminalCustomerClosureDetailBean) -> Unit)? = null
    ) {
        // This call has no error callback, so a failed load shows only a toast and leaves the
        // screen as it was.
        launch(
            showDialog = true,
            block = {
                mRepo.getTerminalCustomerClosureDetail(mapOf("applyId" to applyId, "operatorMemberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // Only the server's message reaches the user. The caller gets no callback
                        // on this branch.
                        it.msg?.showToast()
                    },
                    {
                        // A null detail becomes a default TerminalCustomerClosureDetailBean.
                        success?.invoke(it.data ?: TerminalCustomerClosureDetailBean(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
                    }
                )
            }
        )
    }

    /**
     * 终端关店申请审核
     * 【小B CP】
     */
    fun auditTerminalCustomerClosure(
        auditStatus: Int,
        auditOpinion: String,
        applyId: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        // auditStatus and auditOpinion are sent as given. Which status means approve or reject is
        // decided by the repository and server.
        launch(
            showDialog = true,
            block = {
                mRepo.auditTerminalCustomerClosure(mapOf("auditStatus" to auditStatus, "auditOpinion" to auditOpinion, "applyId" to applyId, "operatorMemberKey" to LocalUserInfoManager.getMemberKey()).toRequestBody()).response(
                    {
                        // A refused audit appears only as a toast. success is not called.
                        it.msg?.showToast()
                    },
                    {
                        // A null result becomes false, so the caller treats a missing payload the
                        // same as a failed audit.
                        success?.invoke(it.data ?: false)
                    }
                )
            }
        )
    }



}

/*
 * Holds request objects shared between screens. Each is created lazily on first access and kept
 * for the lifetime of this ViewModel. mTaskState, mMsgState and mPartnerState each get their own
 * separate TaskCentreRequest, so state held in one is not visible to the others.
 */
package com.vallator.hotkidclub.ceo.mvvm.viewmodel

import androidx.lifecycle.ViewModel

import com.vallator.hotkidclub.ceo.cp.presenter.AddressRequest
import com.vallator.hotkidclub.ceo.cp.presenter.AfterSaleRequest
import com.vallator.hotkidclub.ceo.cp.presenter.CommonResultRequest
import com.vallator.hotkidclub.ceo.cp.presenter.CustomerRequest
import com.vallator.hotkidclub.ceo.cp.presenter.EvaluateRequest
import com.vallator.hotkidclub.ceo.cp.presenter.InventoryCheckRequest
import com.vallator.hotkidclub.ceo.cp.presenter.OrderRequest
import com.vallator.hotkidclub.ceo.cp.presenter.ProfitRequest
import com.vallator.hotkidclub.ceo.cp.presenter.TaskCentreRequest

class GlobalViewModel : ViewModel() {
    /**
     * 售后列表
     */
    val mAfterSaleRequest by lazy { AfterSaleRequest() }

    /**
     * 订单
     */
    val mOrderRequest by lazy { OrderRequest() }

    /**
     * 客户
     */
    val mCustomerState by lazy { CustomerRequest() }

    /**
     * 收益
     */
    val mProfitState by lazy { ProfitRequest() }

    /**
     * 评价
     */
    val mEvaluateState by lazy { EvaluateRequest() }

    /**
     * 公共结果
     */
    val mCommonResultState by lazy { CommonResultRequest() }

    /**
     * 盘点库存
     */
    val mInventoryCheckState by lazy { InventoryCheckRequest() }

    /**
     *任务中心
     */
    val mTaskState by lazy { TaskCentreRequest() }

    /**
     *消息中心
     */
    val mMsgState by lazy { TaskCentreRequest() }

    /**
     *合伙人
     */
    val mPartnerState by lazy { TaskCentreRequest() }

    /**
     * Default lazy is synchronized, so concurrent first reads still build only one AddressRequest.
     */
    val mAddressState by lazy {
        AddressRequest()
    }


}

/*
 * Defines the view contract for an order-detail screen that is built on BaseActivity with an
 * AgentOrderDetailPresenter. Subclasses must implement three abstract methods: one shows logistics
 * data with its carrier list, one shows an error message, and one shows an order's details.
 */
package com.vallator.hotkidclub.ceo.plan

import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

abstract class AbstractOrderDetailActivity : BaseActivity<AgentOrderDetailPresenter>() {

    /**
     * 更新物流信息
     * @orderLogisticsList 物流数据
     * @companyCode mapData物流公司数据
     */
    abstract fun updateOrderLogisticsList(orderLogisticsList: DeliveryData, companyCode: List<DeliveryBean>)

    /**
     * 显示请求错误提醒
     */
    abstract fun onHttpError(error : String)

    /**
     * 显示订单详情
     */
    abstract fun onShowOrderDetails(data : OrderBean)
}

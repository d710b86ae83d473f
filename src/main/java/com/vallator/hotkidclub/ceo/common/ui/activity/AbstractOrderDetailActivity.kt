package com.vallator.hotkidclub.ceo.common.ui.activity

import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

/**
 * Description: 抽象订单详情
 */
abstract class AbstractOrderDetailActivity : BaseActivity<AgentOrderDetailPresenter>() {
    /**
     * 显示网络请求错误
     */
    abstract fun onHttpError(error: String)

    /**
     * 显示订单详情
     */
    abstract fun onShowOrderDetails(data: OrderBean)

    /**
     * 更新订单物流信息
     * @param orderLogisticsList
     * @param companyCode
     */
    abstract fun updateOrderLogisticsList(
        orderLogisticsList: DeliveryData,
        companyCode: List<DeliveryBean>
    )

}

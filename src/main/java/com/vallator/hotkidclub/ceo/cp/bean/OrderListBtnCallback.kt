package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean

interface OrderListBtnCallback {
    /**
     * @param orderBean     orderBean
     * @param result        检测投币人脸结果，需要执行的操作
     */
    fun coinPaymentDetect(orderBean: OrderBean, result: OrderCheckCoinFaceListener)
}

/*
 * Provides static entry points, callable from Java through @JvmStatic, that all open
 * SmallBOpinionTypeActivity from whichever activity AppManager reports as current. The order and
 * after-sale arguments are accepted but never read, so every variant lands on the same screen.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.activity.order

import com.vallator.hotkidclub.ceo.common.bean.AferSaleBean
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.feedback.SmallBOpinionTypeActivity
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager

class ToContactService {
    companion object {
        /***
         * 这里传一个占位参数：OrderBean = null
         */
        @JvmStatic
        fun inToUnicornByOrderInfo(orderInfo: OrderBean? = null) {
            SmallBOpinionTypeActivity.start(AppManager.getAppManager().currentActivity())
        }

        @JvmStatic
        fun inToUnicornByAfterSaleList(bean: AferSaleBean? = null) {
            inToUnicorn()
        }

        @JvmStatic
        fun inToUnicornByAfterSaleDetail(bean: AfterSaleDetailBean? = null) {
            inToUnicorn()
        }

        @JvmStatic
        fun inToUnicorn() {
            SmallBOpinionTypeActivity.start(AppManager.getAppManager().currentActivity())
        }
    }
}

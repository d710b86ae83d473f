/*
 * Passes the list of recharge activities from a response wrapper to an optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class GetRechargeActivityCallback(private val success: ((List<RechargeActiveBean>?) -> Unit)?) {

  suspend operator fun invoke(response: ObjectBaseListBeanWithNull<RechargeActiveBean>) {
      // Null is not filtered out here; the receiving callback decides how to treat it.
      success?.invoke(response.data)
  }
}

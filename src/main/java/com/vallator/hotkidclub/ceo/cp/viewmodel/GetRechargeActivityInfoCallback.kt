/*
 * Gives a single, possibly null recharge activity from a response wrapper to an optional success
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class GetRechargeActivityInfoCallback(private val success: ((RechargeActiveBean?) -> Unit)?) {

  suspend operator fun invoke(response: ObjectBaseBeanWithNull<RechargeActiveBean>) {
      // Nothing happens when the callback itself is null.
      success?.invoke(response.data)
  }
}

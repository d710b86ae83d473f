/*
 * Hands the wrapped, possibly null data of a response to an optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class GetBalanceInfoCallback(private val success: ((PreRechargeManagerBean?) -> Unit)?) {

  suspend operator fun invoke(response: ObjectBaseBeanWithNull<PreRechargeManagerBean>) {
      // Null data is passed on unchanged, so the callback must handle null.
      success?.invoke(response.data)
  }
}

/*
 * Forwards the list carried by a response wrapper to an optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class GetPartnerBalanceInfoCallback(private val success: ((List<AccountBalanceInfo>?) -> Unit)?) {

  suspend operator fun invoke(response: ObjectBaseListBeanWithNull<AccountBalanceInfo>) {
      // The list is passed on as it is, so both null and empty lists reach the callback.
      success?.invoke(response.data)
  }
}

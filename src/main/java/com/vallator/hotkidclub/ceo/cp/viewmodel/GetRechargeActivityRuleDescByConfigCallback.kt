/*
 * Passes the nullable string data of a response to an optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal class GetRechargeActivityRuleDescByConfigCallback(private val success: ((String?) -> Unit)?) {

  suspend operator fun invoke(bean: ObjectStringBean) {
      success?.invoke(bean.data)
  }
}

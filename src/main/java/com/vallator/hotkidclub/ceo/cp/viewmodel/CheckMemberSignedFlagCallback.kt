/*
 * Passes a response bean's boolean data to an optional success callback, and does nothing when no
 * callback is set.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class CheckMemberSignedFlagCallback(private val success: ((Boolean) -> Unit)?) {

  suspend operator fun invoke(bean: ObjectBooleanBean) {
      success?.invoke(bean.data)
  }
}

/*
 * Exposes one argument-free navigation action to the re-edit view. The private constructor keeps
 * the class from being instantiated.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class AccountAuditEnterpriseProgressFragmentDirections private constructor() {
  companion object {
    public fun gotoReEditorView(): NavDirections =
        ActionOnlyNavDirections(R.id.goto_re_editor_view)
  }
}

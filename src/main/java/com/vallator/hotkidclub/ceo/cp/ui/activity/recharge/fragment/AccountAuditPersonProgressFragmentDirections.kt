/*
 * Exposes the re-edit navigation action as a NavDirections value that carries no arguments, unlike
 * the bundle-based navigate call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class AccountAuditPersonProgressFragmentDirections private constructor() {
  companion object {
    fun gotoReEditorView(): NavDirections = ActionOnlyNavDirections(R.id.goto_re_editor_view)
  }
}

/*
 * Defines the one outgoing action from the editor fragment, goto_info_audit_view, carrying
 * progress in a Bundle. The private constructor leaves the companion's gotoInfoAuditView as the
 * only factory.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class InfoInsertEditorProgressFragmentDirections private constructor() {
  private data class GotoInfoAuditView(
    val progress: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.goto_info_audit_view

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("progress", this.progress)
      return result
    }
  }

  companion object {
    /**
     * A call with no argument sends a progress of 0.
     */
    fun gotoInfoAuditView(progress: Int = 0): NavDirections = GotoInfoAuditView(progress)
  }
}

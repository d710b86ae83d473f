/*
 * Defines the one outgoing action from the audit fragment, goto_info_edit_view, carrying progress
 * in a Bundle. The private constructor leaves the companion's gotoInfoEditView as the only way to
 * create it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class InfoAuditProgressFragmentDirections private constructor() {
  private data class GotoInfoEditView(
    val progress: Int = 0
  ) : NavDirections {
    override val actionId: Int get() = R.id.goto_info_edit_view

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
    fun gotoInfoEditView(progress: Int = 0): NavDirections = GotoInfoEditView(progress)
  }
}

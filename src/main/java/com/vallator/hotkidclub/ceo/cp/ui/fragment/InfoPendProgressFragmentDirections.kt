/*
 * Builds the navigation action to the info success view, packing the integer progress argument
 * (default 0) into a Bundle under the same key InfoPendProgressFragmentArgs uses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class InfoPendProgressFragmentDirections private constructor() {
  private data class GotoInfoSuccessView(
    val progress: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.goto_info_success_view

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("progress", this.progress)
        return result
      }
  }

  companion object {
    fun gotoInfoSuccessView(progress: Int = 0): NavDirections = GotoInfoSuccessView(progress)
  }
}

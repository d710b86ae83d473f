/*
 * Builds the navigation actions that leave the manager screen. One goes to the detail screen and
 * carries actId in a Bundle under "actId", the key SmallBArrangeActivityDetailFragmentArgs reads;
 * the other carries no arguments. Instances come only from the companion, since the constructor is
 * private.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBArrangeActivityManagerFragmentDirections private constructor() {
  private data class ActionToNavArrangeActivityDetailFragment(
    val actId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_navArrangeActivityDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("actId", this.actId)
        return result
      }
  }

  companion object {
    /**
     * Calling this with no argument still puts "" in the bundle, so the detail screen sees an
     * empty id rather than a missing one.
     */
    fun actionToNavArrangeActivityDetailFragment(actId: String = ""): NavDirections =
        ActionToNavArrangeActivityDetailFragment(actId)

    fun actionToNavMyArrangeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_navMyArrangeFragment)
  }
}

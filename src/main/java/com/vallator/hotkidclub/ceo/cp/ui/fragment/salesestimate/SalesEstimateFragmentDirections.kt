/*
 * Builds the navigation actions that lead away from the sales-estimate screen. Each action is a
 * private data class that pairs an action id with a Bundle of its arguments, and callers reach
 * them only through the companion factories.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import android.os.Bundle

import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class SalesEstimateFragmentDirections private constructor() {
  /**
   * Carries a single title into the sales-estimate list, falling back to "0" when the caller
   * passes none.
   */
  private data class ActionToSalesEstimateList(
    val title: String = "0"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_sales_estimate_list

    /**
     * A new Bundle is built on every read, so no two reads share one instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionToPresaleFragment(
    val estimateType: Int = -1,
    val productGroupId: String = "-1",
    val productGroupName: String = "-1"
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_presaleFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the ones the destination reads. estimate_type is stored as an Int,
        // while both product-group fields are Strings, with defaults of -1 and "-1".
        result.putInt("estimate_type", this.estimateType)
        result.putString("product_groupId", this.productGroupId)
        result.putString("product_groupName", this.productGroupName)
        return result
      }
  }

  companion object {
    fun actionToSalesEstimateList(title: String = "0"): NavDirections =
        ActionToSalesEstimateList(title)

    fun actionToPresaleFragment(
      estimateType: Int = -1,
      productGroupId: String = "-1",
      productGroupName: String = "-1"
    ): NavDirections = ActionToPresaleFragment(estimateType, productGroupId, productGroupName)
  }
}

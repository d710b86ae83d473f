/*
 * Builds the navigation action from this screen to the shop-car fragment and packs the same three
 * arguments under the keys that CollegePresaleProductFragmentArgs reads. The private constructor
 * and private action class leave the companion factory as the only way to get one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.os.Bundle
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class CollegePresaleProductFragmentDirections private constructor() {
    private data class ActionToShopCarFragment(val estimateType: Int = -1, val productGroupId: String = "-1", val productGroupName : String = "-1") : NavDirections {
        override val actionId: Int
            get() {
                return R.id.action_to_shop_car_fragment
            }

        /**
         * Builds a new Bundle on every read and always puts in all three keys, including default
         * values.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("estimate_type", this.estimateType)
                result.putString("product_groupId", this.productGroupId)
                result.putString("product_groupName", this.productGroupName)
                return result
            }
    }

    companion object {
        fun actionToShopCarFragment(estimateType: Int = -1, productGroupId: String = "-1", productGroupName : String = "-1"): NavDirections {
            return CollegePresaleProductFragmentDirections.ActionToShopCarFragment(
                estimateType, productGroupId, productGroupName
            )
        }
    }
}

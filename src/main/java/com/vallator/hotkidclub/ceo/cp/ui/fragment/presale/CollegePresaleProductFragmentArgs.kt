/*
 * Carries three navigation arguments for a presale product screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "estimate_type", "product_groupId" and
 * "product_groupName". Reading works key by key. A missing key falls back to the constructor's
 * defaults: -1 for the integer and "-1" for both strings. A key that is present but holds null
 * throws IllegalArgumentException. CollegePresaleProductFragmentDirections writes the same key
 * strings, so renaming a key on only one side makes the reader silently use the defaults.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CollegePresaleProductFragmentArgs(
    val estimateType: Int = -1,
    val productGroupId: String = "-1",
    val productGroupName: String = "-1"
) : NavArgs {
    /**
     * Writes all three fields every time, so fromBundle on this result always takes the
     * present-key branches and returns equal values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("estimate_type", this.estimateType)
        result.putString("product_groupId", this.productGroupId)
        result.putString("product_groupName", this.productGroupName)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("estimate_type", this.estimateType)
        result.set("product_groupId", this.productGroupId)
        result.set("product_groupName", this.productGroupName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CollegePresaleProductFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = CollegePresaleProductFragmentArgs::class.java.getClassLoader()
            val estimateType: Int
            // getInt on a missing key would return 0, so the explicit check is what makes an
            // absent key yield -1 rather than 0.
            if (bundle.containsKey("estimate_type")) {
                estimateType = bundle.getInt("estimate_type")
            } else {
                estimateType = -1
            }

            // A present key with a null value fails fast instead of taking the "-1" default; only
            // a missing key defaults.
            val productGroupId: String? = if (bundle.containsKey("product_groupId")) {
                bundle.getString("product_groupId")
                    ?: throw IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.")
            } else{
                "-1"
            }

            val productGroupName = if (bundle.containsKey("product_groupName")) {
                bundle.getString("product_groupName")
                    ?: throw IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value.")
            }else{
                "-1"
            }

            return CollegePresaleProductFragmentArgs(estimateType, productGroupId!!, productGroupName!!)
        }

        /**
         * Follows the same missing-key and null rules as fromBundle, reading through the handle's
         * get and contains.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CollegePresaleProductFragmentArgs {
            val estimateType: Int
            if (savedStateHandle.contains("estimate_type")) {
                // A SavedStateHandle can hold null under a present key, which an Int field cannot
                // take, so that case throws.
                val storedEstimateType = savedStateHandle.get<Int>("estimate_type") as Int?
                    ?: throw IllegalArgumentException("Argument \"estimate_type\" of type integer does not support null values")
                estimateType = storedEstimateType
            } else {
                estimateType = -1
            }

            var productGroupId: String
            if (savedStateHandle.contains("product_groupId")) {
                productGroupId = savedStateHandle.get<String>("product_groupId") as String?
                    ?: throw IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value")
            } else {
                productGroupId = "-1"
            }

            val productGroupName = if (savedStateHandle.contains("product_groupName")) {
                savedStateHandle.get<String>("product_groupName") as String?
                    ?: throw IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value")
            } else {
                "-1"
            }

            return CollegePresaleProductFragmentArgs(estimateType, productGroupId!!, productGroupName!!)
        }
    }
}

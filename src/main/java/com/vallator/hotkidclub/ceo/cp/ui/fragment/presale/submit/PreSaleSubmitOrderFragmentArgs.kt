/*
 * Holds the submit screen's three navigation arguments as a NavArgs data class and converts them
 * to and from a Bundle or a SavedStateHandle. It uses the keys estimate_type, product_groupId and
 * product_groupName. A missing key falls back to -1 or "-1", matching the constructor defaults. A
 * key that is present but holds null is rejected with IllegalArgumentException.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.submit

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PreSaleSubmitOrderFragmentArgs(
    // 第一次预估还是第二次预测
    val estimateType: Int = -1,
    val productGroupId: String = "-1",
    val productGroupName: String = "-1"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("estimate_type", this.estimateType)
        result.putString("product_groupId", this.productGroupId)
        result.putString("product_groupName", this.productGroupName)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // This uses the same keys as toBundle, so fromSavedStateHandle reads back exactly these
        // values.
        val result = SavedStateHandle()
        result.set("estimate_type", this.estimateType)
        result.set("product_groupId", this.productGroupId)
        result.set("product_groupName", this.productGroupName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreSaleSubmitOrderFragmentArgs {
            // The class loader is set before any read, so the Bundle unpacks its contents with
            // this class's loader.
            bundle.classLoader = PreSaleSubmitOrderFragmentArgs::class.java.classLoader
            val __estimateType : Int
            if (bundle.containsKey("estimate_type")) {
                // getInt returns 0 when the stored value is not an Int, so only a missing key
                // yields -1.
                __estimateType = bundle.getInt("estimate_type")
            } else {
                __estimateType = -1
            }
            val __productGroupId : String?
            if (bundle.containsKey("product_groupId")) {
                __productGroupId = bundle.getString("product_groupId")
                // Having the key is not enough: a key that holds null throws instead of defaulting
                // to "-1".
                if (__productGroupId == null) {
                    throw IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productGroupId = "-1"
            }
            val __productGroupName : String?
            if (bundle.containsKey("product_groupName")) {
                __productGroupName = bundle.getString("product_groupName")
                if (__productGroupName == null) {
                    throw IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __productGroupName = "-1"
            }
            return PreSaleSubmitOrderFragmentArgs(__estimateType, __productGroupId, __productGroupName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreSaleSubmitOrderFragmentArgs {
            val __estimateType : Int?
            if (savedStateHandle.contains("estimate_type")) {
                // Unlike fromBundle, a stored null type is rejected here, because the handle can
                // hold null under any key.
                __estimateType = savedStateHandle["estimate_type"]
                if (__estimateType == null) {
                    throw IllegalArgumentException("Argument \"estimate_type\" of type integer does not support null values")
                }
            } else {
                __estimateType = -1
            }
            val __productGroupId : String?
            if (savedStateHandle.contains("product_groupId")) {
                __productGroupId = savedStateHandle["product_groupId"]
                if (__productGroupId == null) {
                    throw IllegalArgumentException("Argument \"product_groupId\" is marked as non-null but was passed a null value")
                }
            } else {
                __productGroupId = "-1"
            }
            val __productGroupName : String?
            if (savedStateHandle.contains("product_groupName")) {
                __productGroupName = savedStateHandle["product_groupName"]
                if (__productGroupName == null) {
                    throw IllegalArgumentException("Argument \"product_groupName\" is marked as non-null but was passed a null value")
                }
            } else {
                __productGroupName = "-1"
            }
            // For example, a handle that holds only estimate_type 1 gives (1, "-1", "-1").
            return PreSaleSubmitOrderFragmentArgs(__estimateType, __productGroupId, __productGroupName)
        }
    }
}

/*
 * Converts the single actId navigation argument between a Bundle or SavedStateHandle and a typed
 * value, always under the key "actId". Reading treats a missing key as an empty string but throws
 * IllegalArgumentException when the key is present with a null value. As a result, toBundle
 * followed by fromBundle returns the same actId.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SmallBArrangeActivityDetailFragmentArgs(
  val actId: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("actId", this.actId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("actId", this.actId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmallBArrangeActivityDetailFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents.
      bundle.setClassLoader(SmallBArrangeActivityDetailFragmentArgs::class.java.classLoader)
      val __actId : String?
      if (bundle.containsKey("actId")) {
        __actId = bundle.getString("actId")
        if (__actId == null) {
          throw IllegalArgumentException("Argument \"actId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __actId = ""
      }
      return SmallBArrangeActivityDetailFragmentArgs(actId = __actId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SmallBArrangeActivityDetailFragmentArgs {
      val __actId : String?
      if (savedStateHandle.contains("actId")) {
        // Same rule as fromBundle: a missing key gives "", and a key mapped to null throws.
        __actId = savedStateHandle["actId"]
        if (__actId == null) {
          throw IllegalArgumentException("Argument \"actId\" is marked as non-null but was passed a null value")
        }
      } else {
        __actId = ""
      }
      return SmallBArrangeActivityDetailFragmentArgs(actId = __actId)
    }
  }
}

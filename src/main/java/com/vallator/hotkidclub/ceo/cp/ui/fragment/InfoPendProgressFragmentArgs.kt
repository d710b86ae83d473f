/*
 * Moves the integer progress argument of the pending-progress screen between a Bundle or
 * SavedStateHandle and a typed value, always under the key progress. If the key is missing, both
 * read paths yield 0. The to methods write the same key the from methods read, so a round trip
 * keeps the value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoPendProgressFragmentArgs(
  val progress: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("progress", this.progress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("progress", this.progress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoPendProgressFragmentArgs {
      bundle.setClassLoader(InfoPendProgressFragmentArgs::class.java.classLoader)
      val __progress : Int
      if (bundle.containsKey("progress")) {
        __progress = bundle.getInt("progress")
      } else {
        __progress = 0
      }
      return InfoPendProgressFragmentArgs(__progress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InfoPendProgressFragmentArgs {
      val __progress : Int?
      if (savedStateHandle.contains("progress")) {
        // A key that is present with a null value is rejected here, while an absent key falls back
        // to 0.
        __progress = savedStateHandle["progress"]
        if (__progress == null) {
          throw IllegalArgumentException("Argument \"progress\" of type integer does not support null values")
        }
      } else {
        __progress = 0
      }
      return InfoPendProgressFragmentArgs(__progress)
    }
  }
}

/*
 * Holds the audit fragment's single integer navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "progress". Both readers use 0 when the key is
 * missing, so an argument that was never set reads as 0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoAuditProgressFragmentArgs(
  val progress: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("progress", this.progress)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["progress"] = this.progress
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InfoAuditProgressFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(InfoAuditProgressFragmentArgs::class.java.classLoader)
      val __progress : Int
      if (bundle.containsKey("progress")) {
        __progress = bundle.getInt("progress")
      } else {
        __progress = 0
      }
      return InfoAuditProgressFragmentArgs(__progress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InfoAuditProgressFragmentArgs {
      val __progress : Int?
      if (savedStateHandle.contains("progress")) {
        __progress = savedStateHandle["progress"]
        // A key that is present but holds null throws an exception instead of falling back to 0.
        if (__progress == null) {
          throw IllegalArgumentException("Argument \"progress\" of type integer does not support null values")
        }
      } else {
        __progress = 0
      }
      return InfoAuditProgressFragmentArgs(__progress)
    }
  }
}

/*
 * Holds the editor fragment's integer navigation argument and converts it to and from a Bundle or
 * a SavedStateHandle under the key "progress". Each reader checks that the key exists before
 * reading and returns 0 when it does not.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoInsertEditorProgressFragmentArgs(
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
    fun fromBundle(bundle: Bundle): InfoInsertEditorProgressFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(InfoInsertEditorProgressFragmentArgs::class.java.classLoader)
      val __progress : Int
      if (bundle.containsKey("progress")) {
        __progress = bundle.getInt("progress")
      } else {
        __progress = 0
      }
      return InfoInsertEditorProgressFragmentArgs(__progress)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        InfoInsertEditorProgressFragmentArgs {
      val __progress : Int?
      if (savedStateHandle.contains("progress")) {
        __progress = savedStateHandle["progress"]
        // A stored null is rejected with an exception, because the constructor needs a non-null
        // Int.
        if (__progress == null) {
          throw IllegalArgumentException("Argument \"progress\" of type integer does not support null values")
        }
      } else {
        __progress = 0
      }
      return InfoInsertEditorProgressFragmentArgs(__progress)
    }
  }
}

/*
 * Holds the root fragment's title argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "title".
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SalesEstimateRootFragmentArgs(
  val title: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  /**
   * Returns a new handle holding only the title, so title "5" becomes the single entry "title" ->
   * "5".
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SalesEstimateRootFragmentArgs {
      bundle.setClassLoader(SalesEstimateRootFragmentArgs::class.java.classLoader)
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        __title = "0"
      }
      return SalesEstimateRootFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SalesEstimateRootFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "0"
      }
      return SalesEstimateRootFragmentArgs(__title)
    }
  }
}

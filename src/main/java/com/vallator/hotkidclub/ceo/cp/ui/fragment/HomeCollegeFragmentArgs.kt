/*
 * Holds the title argument and converts it to and from a Bundle or a SavedStateHandle under the
 * key "title". A missing key yields the default "0", while a key present with a null value throws
 * IllegalArgumentException.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeCollegeFragmentArgs(
  val title: String = "0"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeCollegeFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.classLoader = HomeCollegeFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key takes the same "0" default as the constructor, so fromBundle(Bundle())
        // equals HomeCollegeFragmentArgs().
        __title = "0"
      }
      return HomeCollegeFragmentArgs(__title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeCollegeFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        // Read as a nullable String so that a stored null can be caught and rejected below.
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        __title = "0"
      }
      return HomeCollegeFragmentArgs(__title)
    }
  }
}

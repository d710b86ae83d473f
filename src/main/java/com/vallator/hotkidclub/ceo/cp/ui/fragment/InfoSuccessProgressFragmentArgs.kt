/*
 * Converts the single integer navigation argument "progress" between a typed value and a Bundle or
 * SavedStateHandle. A missing key always falls back to 0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class InfoSuccessProgressFragmentArgs(
    val progress: Int = 0
) : NavArgs {
    /**
     * toBundle and fromBundle round-trip the value: progress 5 is written under "progress" and
     * read back as 5.
     */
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
        fun fromBundle(bundle: Bundle): InfoSuccessProgressFragmentArgs {
            bundle.setClassLoader(InfoSuccessProgressFragmentArgs::class.java.classLoader)
            val __progress : Int
            if (bundle.containsKey("progress")) {
                __progress = bundle.getInt("progress")
            } else {
                __progress = 0
            }
            return InfoSuccessProgressFragmentArgs(__progress)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                InfoSuccessProgressFragmentArgs {
            // A key that is present but holds null is rejected with IllegalArgumentException
            // rather than defaulted, unlike an absent key, which yields 0.
            val __progress : Int?
            if (savedStateHandle.contains("progress")) {
                __progress = savedStateHandle["progress"]
                if (__progress == null) {
                    throw IllegalArgumentException("Argument \"progress\" of type integer does not support null values")
                }
            } else {
                __progress = 0
            }
            return InfoSuccessProgressFragmentArgs(__progress)
        }
    }
}

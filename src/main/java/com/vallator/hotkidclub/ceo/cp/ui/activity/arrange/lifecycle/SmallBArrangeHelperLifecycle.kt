/*
 * Sets up image capture for an arrange screen and acts as a lifecycle observer that hands every
 * DataFilterDelegate call to the injected delegate. The lifecycle overrides only call the default
 * implementations and add nothing. onCamera picks between a camera-only capture and a gallery
 * picker, and both are started from the held activity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.lifecycle

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils

/**
 * Implementation by delegation (by delegate) means this class does not implement any
 * DataFilterDelegate method itself; callers reach the injected delegate's methods through it.
 */
class SmallBArrangeHelperLifecycle(val activity: Activity, private val delegate: DataFilterDelegate
) : DefaultLifecycleObserver, DataFilterDelegate by delegate {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    //拍照
    fun onCamera(
        requestCode: Int,
        isOnlyCamera: Boolean = false,
        isCamera: Boolean = true
    ) {
        // With the default arguments (false, true), the else branch runs and the gallery picker
        // opens with isCamera true; the camera-only path runs only when isOnlyCamera is passed as
        // true.
        if (isOnlyCamera) {
            ImageUtils.pickFromCamera(
                activity,
                requestCode
            )
            return
        } else {
            // The same requestCode is passed on both paths, so the activity's result handling
            // cannot tell camera results from gallery results by code alone.
            ImageUtils.pickFromGallery(
                activity,
                requestCode,
                isCamera = isCamera,
            )
        }
    }

}

package com.vallator.hotkidclub.ceo.widget.floatingview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.AppActivityManager

/**
 * App-wide floating bubbles, one per tag: the default one ("continue the saved visit") and "AI"
 * (the assistant). show() keeps the bubble on whatever page of the app is resumed, hide() takes it
 * away; a tap goes to the listener set with setOnClickListener, with the bubble's root view.
 */
class FloatWindow private constructor(private val tag: String) {

    companion object {
        private const val DEFAULT_TAG = "default_float_window_tag"
        private val windows = HashMap<String, FloatWindow>()
        private var callbacksRegistered = false

        @JvmStatic
        fun get(): FloatWindow = get(DEFAULT_TAG)

        @JvmStatic
        fun get(tag: String): FloatWindow {
            registerCallbacks()
            return windows.getOrPut(tag) { FloatWindow(tag) }
        }

        /**
         * Follows the resumed page so a visible bubble moves along with the user.
         */
        private fun registerCallbacks() {
            if (callbacksRegistered) return
            val application = try {
                AppActivityManager.getInstance().application
            } catch (e: UninitializedPropertyAccessException) {
                return
            }
            callbacksRegistered = true
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    windows.values.forEach { if (it.visible) it.attach(activity) }
                }

                override fun onActivityPaused(activity: Activity) {
                    windows.values.forEach { it.detach() }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    private var visible = false
    private var view: View? = null
    private var clickListener: View.OnClickListener? = null

    fun show() {
        visible = true
        AppActivityManager.getInstance().resumedActivity?.let { attach(it) }
    }

    fun hide() {
        visible = false
        detach()
    }

    fun isShowing(): Boolean = visible

    fun setOnClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    private fun attach(activity: Activity) {
        val decor = activity.window?.decorView as? ViewGroup ?: return
        if (view?.parent === decor) return
        detach()
        val layout = if (tag == "AI") R.layout.float_window_ai else R.layout.float_window_visit
        val bubble = LayoutInflater.from(activity).inflate(layout, decor, false)
        bubble.setOnClickListener { clickListener?.onClick(it) }
        val margin = (16 * activity.resources.displayMetrics.density).toInt()
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.END or Gravity.BOTTOM
        ).apply {
            setMargins(margin, margin, margin, margin * if (tag == "AI") 10 else 6)
        }
        decor.addView(bubble, params)
        view = bubble
    }

    private fun detach() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }
}

/*
 * An AlertDialog built from a caller-supplied layout, with one cancel view and one confirm view
 * looked up by the given ids. Tapping either one dismisses the dialog and then runs the callback
 * registered through eventCancel or eventSure. If no callback was registered, it is skipped.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

/**
 *  —————————————————————————公共左右按钮Dialog——————————————————————————
 *
 *
 *
 * */
class CommonLeftRightDialog(activity: Activity, layoutId: Int, cancelId: Int, sureId: Int) : AlertDialog(activity) {

    private var eventSure: (() -> Unit)? = null

    private var eventCancel: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(activity).inflate(layoutId, null)
        this.setView(view)
        this.setCancelable(true)
        this.window?.run {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // The wrapper lambdas read click only when tapped, after the property below has been
        // initialized. An id missing from the layout simply gets no listener.
        view?.findViewById<View?>(cancelId)?.setOnClickListener { click(it) }
        view?.findViewById<View?>(sureId)?.setOnClickListener { click(it) }
    }

    private val click: (View) -> Unit = {
        when (it.id) {
            cancelId -> {
                this.dismiss()
                eventCancel?.invoke()
            }
            sureId -> {
                this.dismiss()
                eventSure?.invoke()
            }
        }
    }

    fun eventSure(call: (() -> Unit)) {
        this.eventSure = call
    }


    fun eventCancel(call: (() -> Unit)) {
        this.eventCancel = call
    }

}

/*
 * Factory that returns a new, empty, mutable list of dialog attribute click listeners on every
 * call.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets

import com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog.DialogAttributeOnClickListener

internal object DialogAttributeListFactory : Function0<ArrayList<DialogAttributeOnClickListener>> {
    override fun invoke(): ArrayList<DialogAttributeOnClickListener> {
        return arrayListOf()
    }
}

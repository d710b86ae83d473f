/*
 * Base of the view models that stand for one row of a QuickAdapter list: the row binds it as its
 * "item" variable, and a tap on the row reaches onItemClick.
 */
package com.vallator.hotkidclub.ceo.mvvm.rv

import android.app.Application
import android.view.View

import com.vallator.hotkidclub.ceo.BR
import com.vallator.hotkidclub.ceo.mvvm.interfaces.VariableId
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModel

open class BaseItemViewModel(app: Application) : BaseViewModel(app), VariableId {

    override fun id() = BR.item

    /**
     * Called when the row is tapped; rows that do nothing on a tap keep this empty body.
     */
    open fun onItemClick(view: View) {}
}

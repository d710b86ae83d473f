/*
 * Extends BaseViewModel and answers VariableId.id() with the fixed value 2.
 */
package com.vallator.hotkidclub.ceo.mvvm.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.mvvm.interfaces.VariableId

open class BaseLayoutViewModel(app: Application): BaseViewModel(app), VariableId{

    override fun id() = 2
}

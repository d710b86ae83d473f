/*
 * Ignores the requested class and always returns the one view model it was built with, by an
 * unchecked cast.
 */
package com.vallator.hotkidclub.ceo.mvvm.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class BaseViewModelFactory(app: Application, private val viewModel: BaseRepositoryViewModel<*>) : ViewModelProvider.AndroidViewModelFactory(app) {

    /**
     * 直接返回传入的viewModel实例
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModel as T
    }
}

/*
 * View model of the MVVM pages that talk to the server: a BaseLayoutViewModel (dialog and finish
 * flags, bundle, binding variable id) that also holds the page's repository as mRepo. Requests run
 * through the launch and response helpers of mvvm.network.
 */
package com.vallator.hotkidclub.ceo.mvvm.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.mvvm.interfaces.BaseRepository

open class BaseRepositoryViewModel<R : BaseRepository>(app: Application, val mRepo: R) : BaseLayoutViewModel(app)

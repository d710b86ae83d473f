/*
 * Screen lifecycle hooks, plus helpers binding a BaseViewModel's dialog and finish flags to a
 * BaseMActivity.
 */
package com.vallator.hotkidclub.ceo.mvvm.interfaces

import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseViewModel

/**
 * 页面状态
 **/

interface ViewState {
    fun beforeSetView()

    fun onViewInit()

    fun onEvent()

    /**
     * 设置 dialogState
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("dialogStateOf")
    fun BaseViewModel.dialogState(baseActivity: BaseMActivity) {
        // Tied to the activity's lifecycle, so observation stops once it is destroyed.
        isDialogShow.observe(baseActivity) {
            if (it) {
                baseActivity.showDialog()
            } else {
                baseActivity.dismissDialog()
            }
        }
    }

    /**
     * Same as BaseViewModel.dialogState, called with the view model as an argument.
     */
    fun dialogState(viewModel: BaseViewModel, baseActivity: BaseMActivity) {
        viewModel.dialogState(baseActivity)
    }

    /**
     * Same as BaseViewModel.finish, called with the view model as an argument.
     */
    fun finish(viewModel: BaseViewModel, baseActivity: BaseMActivity) {
        viewModel.finish(baseActivity)
    }

    /**
     * 设置 结束页面
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("finishOf")
    fun BaseViewModel.finish(baseActivity: BaseMActivity) {
        isFinish.observe(baseActivity) { isFinish ->
            if (isFinish) {
                // The flag is then reset so an observer later receiving the stored true does not
                // finish again.
                baseActivity.finish()
                //finish 发生后，finish 标志置为 false
                this.isFinish.value = false
            }
        }
    }
}

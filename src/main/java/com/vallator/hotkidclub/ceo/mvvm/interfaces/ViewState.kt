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
    fun dialogState(viewModel: BaseViewModel, baseActivity: BaseMActivity) {
        // Tied to the activity's lifecycle, so observation stops once it is destroyed.
        viewModel.isDialogShow.observe(baseActivity) {
            if (it) {
                baseActivity.showDialog()
            } else {
                baseActivity.dismissDialog()
            }
        }
    }

    /**
     * 设置 结束页面
     */
    fun finish(model: BaseViewModel, baseActivity: BaseMActivity) {
        model.isFinish.observe(baseActivity) { isFinish ->
            if (isFinish) {
                // The flag is then reset so an observer later receiving the stored true does not
                // finish again.
                baseActivity.finish()
                //finish 发生后，finish 标志置为 false
                model.isFinish.value = false
            }
        }
    }
}

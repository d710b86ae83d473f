package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.truely

/**
 * Saves the adapter's target settings and closes the activity once the update completes.
 */
internal class TargetSettingUpdater(val activity: SmallTaskSettingActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // Sends selectIfType only when target settings exist and the task's showFlag holds;
            // otherwise 0.
            mRealVM.updateTargetSetting(mAdapter.data, if (mTargetSetting.isNotEmpty() && mTask?.showFlag.truely()) selectIfType else 0) { this.finish() }
        }
    }
}

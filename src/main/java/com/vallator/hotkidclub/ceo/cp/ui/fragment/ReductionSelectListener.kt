/*
 * Selection callback for reduction tags that rewrites mReductionType and mReductionId. When
 * isNotNull holds for the current id, it also resets the left adapter and reloads the tab list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.mvvm.isNotNull

private class ReductionSelectListener(private val activityContext: BookingManagerFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {

    override fun invoke(index: Int, selectIndexList: List<Int>, init: Boolean, code: Boolean) {
        if (activityContext.mReductionId.isNotNull()) {
            // Only the first selected index is read, and an empty list throws here.
            if (selectIndexList[0] == 0) {// 下标 0 表示清空满减选择
                activityContext.mReductionType = ""
                activityContext.mReductionId = ""
            } else {
                // Slot 0 is the clear option, so selection n reads mReductionTag[n - 1]; for
                // example, selection 2 reads mReductionTag[1].
                val tag = activityContext.mReductionTag[selectIndexList[0] - 1]
                // An activityChoiceType of 2 gives type "2", and any other value gives "1".
                activityContext.mReductionType = if (tag.activityChoiceType == 2) "2" else "1"
                activityContext.mReductionId = tag.actReductionId
            }
            activityContext.mLeftAdapter.setResetCode()
            activityContext.requestTabList(true)
        } else {
            // This branch clears both fields without resetting the adapter or reloading tabs.
            activityContext.mReductionType = ""
            activityContext.mReductionId = ""
        }
    }
}

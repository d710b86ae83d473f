/*
 * Opens the change-activities sheet for the current activityId, using the list as converted by the
 * fragment, and commits the user's choice through ActivityIdChangeHandler. A null or empty list
 * shows a no-data toast instead.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog.ChangeActivitiesBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast

class ShowChangeActivitiesDialog(
    private val fragment: SmallCarFragment,
    private val activityId: String
) : (List<ActList>?) -> Unit {
    override fun invoke(it: List<ActList>?) {
        if (!it.isNullOrEmpty()) {
            ChangeActivitiesBottomDialog.Builder(fragment.context)
                .setData(activityId, fragment.buildChangeActivitiesData(it))
                .setOnConformClick(ActivityIdChangeHandler(fragment))
                .show()
        } else {
            "暂无活动数据".showToast()
        }
    }

}

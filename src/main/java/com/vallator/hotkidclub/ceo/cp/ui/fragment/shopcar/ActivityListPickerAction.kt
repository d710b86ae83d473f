/*
 * Takes the activity list fetched for a product and either opens a bottom dialog to switch the
 * product's activity or shows a toast when the list is empty.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import com.vallator.hotkidclub.ceo.cp.bean.ActList
import com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar.dialog.ChangeActivitiesBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 切换当前产品的活动
 */
class ActivityListPickerAction(private val fragment: SmallShopCarFragment, private val activityId: String) : (List<ActList> ) -> Unit {

    override fun invoke(value: List<ActList>) {
        if (value.isNotEmpty()) {
            // The current activityId is passed along with rows built by the fragment, and
            // confirming hands the chosen id to ProductActivityIdChangeAction.
            ChangeActivitiesBottomDialog.Builder(fragment.context)
                    .setData(activityId, fragment.buildChangeActivitiesData(value))
                    .setOnConformClick(ProductActivityIdChangeAction(fragment))
                    .show()
        } else {
            "暂无活动数据".showToast()
        }
    }
}

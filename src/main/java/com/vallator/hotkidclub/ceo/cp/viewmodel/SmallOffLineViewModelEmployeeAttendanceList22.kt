/*
 * Prepares a paged attendance list for the callback, setting each nested record's local selection
 * before it delivers the records and page count.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

internal fun SmallOffLineViewModel.`employeeAttendanceListSuccess`(
    it: ObjectBaseBean<CommonBeanList<AttendanceManagerBean>>,
    success: ((List<AttendanceManagerBean>, pages: Int) -> Unit)?
) {

    it.data.run {
        records.forEach {
            it.recordList?.forEach {
                // Sets local selection to the response's selected value so that UI edits start
                // from it.
                it.localSelected = it.selected
            }
        }
        success?.invoke(records, pages)
    }
}

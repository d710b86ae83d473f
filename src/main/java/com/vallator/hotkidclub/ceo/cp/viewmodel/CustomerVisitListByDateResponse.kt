/*
 * Merges one page of visit records into the view model's mVisitList, then rebuilds mVisitShowList
 * by grouping every accumulated record under its createTime formatted as MM-dd. It reports the
 * grouped list with the page count.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitShowBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun handleCustomerVisitListByDateResponse(
    response: ObjectBaseBeanWithNull<CommonBeanList<CustomerVisitBean>>,
    currentPage: Int,
    model: SmallBCustomerViewModel,
    success: ((MutableList<CustomerVisitShowBean>, Int) -> Unit)?
) {
    // Page 1 resets the list. Later pages append, so the groups cover every page loaded so far.
    if (currentPage == 1) {
        model.mVisitList.clear()
    }
    val formatYMDHMS = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
    val formatMD = DateTimeFormat.forPattern("MM-dd")
    val data = response.data
    data?.records?.let {
        model.mVisitList.addAll(it)
    }
    // toSet keeps the order in which each MM-dd first appears in mVisitList.
    model.mVisitList.map {
        DateTime.parse(it.createTime, formatYMDHMS).toString(formatMD)
    }.toSet().let { showDates ->
        model.mVisitShowList.clear()
        showDates.forEach { date ->
            model.mVisitShowList.add(
                CustomerVisitShowBean(
                    date,
                    model.mVisitList.filter {
                        date == DateTime.parse(
                            it.createTime,
                            formatYMDHMS
                        ).toString(formatMD)
                    }
                )
            )
        }
    }
    // The page count falls back to 0 when the response carries no data.
    success?.invoke(model.mVisitShowList, response.data?.pages ?: 0)
}

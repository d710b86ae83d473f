/*
 * Orders WorkToolBean items ascending by their type field, using compareValues for the natural
 * ordering.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean

class SmallPreConfirmOrderActivityTypeComparator : Comparator<WorkToolBean> {
    override fun compare(first: WorkToolBean, second: WorkToolBean): Int {
        return compareValues(first.type, second.type)
    }
}

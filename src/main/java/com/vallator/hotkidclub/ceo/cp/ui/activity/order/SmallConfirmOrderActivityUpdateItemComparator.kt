/*
 * Comparator that orders WorkToolBean items by their type field.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean

/** 按 type 升序排列 */
class SmallConfirmOrderActivityUpdateItemComparator:Comparator<WorkToolBean> {
    /**
     * Equal types return zero, which leaves their relative order to the sorting routine.
     */
    override fun compare(o1:WorkToolBean, o2:WorkToolBean) = o1.type.compareTo(o2.type)
}

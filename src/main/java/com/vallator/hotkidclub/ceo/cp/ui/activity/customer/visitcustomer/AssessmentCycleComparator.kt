package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerVisitSummary

/**
 * Orders summaries by the position of their assessment cycle in [order]; cycles not in the list go last.
 */
class AssessmentCycleComparator(private val order: List<Int>) : Comparator<ObjectCustomerVisitSummary> {
    override fun compare(o1: ObjectCustomerVisitSummary, o2: ObjectCustomerVisitSummary): Int {
        // Null cycles are looked up as 0; unlisted cycles all map to Int.MAX_VALUE, so they tie
        // with each other.
        val index1 = order.indexOf(o1.assessmentCycle ?: 0).takeIf { it >= 0 } ?: Int.MAX_VALUE
        val index2 = order.indexOf(o2.assessmentCycle ?: 0).takeIf { it >= 0 } ?: Int.MAX_VALUE
        return index1.compareTo(index2)
    }
}
